/*
 * Renders orders in a RecyclerView using the order_row layout, either as history or as today's
 * orders. The isHistory flag, fixed at construction, switches the time column between a date and a
 * clock time. Numeric codes on each order pick the labels and colours for side, product, order
 * type, and status. A tap on the row's main layout passes the order to a pending-order listener,
 * but only the four-argument constructor sets one.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.listeners.PendingOrderClick;
import com.tordevex.virtualtraderx.models.OrderModel;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private final List<OrderModel> dataList;
    private final Context context;
    PendingOrderClick pendingOrderClick;
    boolean isHistory;

    /**
     * Only this constructor sets the listener; with the other, taps do nothing.
     */
    public OrderAdapter(Context context, List<OrderModel> dataList, boolean isHistory, PendingOrderClick pendingOrderClick) {
        this.dataList = dataList;
        this.context = context;
        this.isHistory = isHistory;
        this.pendingOrderClick = pendingOrderClick;
    }

    public OrderAdapter(Context context, List<OrderModel> dataList, boolean isHistory) {
        this.dataList = dataList;
        this.context = context;
        this.isHistory = isHistory;
    }

    @NonNull
    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_row, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull OrderAdapter.ViewHolder holder, int position) {
        OrderModel item = dataList.get(position);


        // Equity orders (isEquity 1) show the symbol; all other values show the symbol name
        // instead.
        if (item.getIsEquity() == 1) {
            holder.symbol.setText(item.getSymbol());
        } else {
            holder.symbol.setText(item.getSymbolName());
        }


        // Built on every bind with the default locale; the execution time is expected as
        // year-month-day plus 24-hour time.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        // Stays the current time if parsing fails, including on a null or badly formed string, so
        // such rows show now instead of the order's time.
        Date date = new Date();
        try {
            date = inputFormat.parse(item.getExecuteDateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // History shows day, short month name, and year; otherwise a clock time such as 14:07:09
        // is shown, using the same parsed Date.
        if (isHistory) {

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

            String newTime = outputFormat.format(date);

            holder.orderTime.setText(newTime);
        } else {
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");

            String newTime = outputFormat.format(date);

            holder.orderTime.setText(newTime);
        }

        // Only the value 1 means buy; any other value is treated as sell and shows the sell price.
        if (item.getIsBuyOrder() == 1) {
            holder.orderAvgPrice.setText(item.getBuy_price());
            holder.orderBuySell.setText("BUY");


            holder.orderBuySell.setBackgroundColor(context.getResources().getColor(R.color.blue_primary_day));
        } else {
            holder.orderAvgPrice.setText(item.getSell_price());
            holder.orderBuySell.setBackgroundColor(context.getResources().getColor(R.color.red_color));
            holder.orderBuySell.setText("SELL");

        }

        // Delivery (isIntraday 0) is shown as CNC and intraday as MIS.
        if (item.getIsIntraday() == 0) {
            holder.productType.setText("CNC");
            holder.productType.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.productType.setText("MIS");
            holder.productType.setTextColor(context.getResources().getColor(R.color.red_color));
        }

        // The same quantity is printed on both sides, so 25 shows as "25/25".
        holder.orderQty.setText(item.getQuantity() + "/" + item.getQuantity());


        // orderType 0 shows LIMIT and every other value shows MARKET.
        if (item.getOrderType() == 0) {
            holder.orderType.setText("LIMIT");
        } else {
            holder.orderType.setText("MARKET");
        }

        // Only the codes 0, 1, -1, and -2 set the status. For any other code the text and
        // background are left unset, so a recycled row keeps whatever the last order bound to it
        // showed.
        if (item.getIsExecuted() == 0) {
            holder.orderStatus.setText("OPEN");
            holder.orderStatus.setBackgroundColor(context.getResources().getColor(R.color.red_color));
        } else if (item.getIsExecuted() == 1) {
            holder.orderStatus.setText("COMPLETED");
            holder.orderStatus.setBackgroundColor(context.getResources().getColor(R.color.green_color));
        } else if (item.getIsExecuted() == -1) {
            holder.orderStatus.setText("CANCELLED");
            holder.orderStatus.setBackgroundColor(context.getResources().getColor(R.color.red_color));
        } else if (item.getIsExecuted() == -2) {
            holder.orderStatus.setText("REJECTED");
            holder.orderStatus.setBackgroundColor(context.getResources().getColor(R.color.red_color));
        }


    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * An inner class so the click lambda can read dataList and the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol, orderAvgPrice, orderQty, orderType, orderBuySell, orderStatus, orderTime;

        MaterialTextView productType;

        LinearLayout mainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            orderAvgPrice = itemView.findViewById(R.id.buy_sell_avgtext);
            orderQty = itemView.findViewById(R.id.buy_sell_qty);
            orderType = itemView.findViewById(R.id.orderType);
            orderBuySell = itemView.findViewById(R.id.buy_sell_text);
            orderStatus = itemView.findViewById(R.id.order_status);
            orderTime = itemView.findViewById(R.id.buy_sell_time);
            productType = itemView.findViewById(R.id.order_type);

            mainLayout = itemView.findViewById(R.id.mainLayout);
            // The click is attached to mainLayout, not the whole item view, so only taps inside
            // that layout reach the listener.
            mainLayout.setOnClickListener(v -> {
                if (pendingOrderClick != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        pendingOrderClick.onClickPendingOrder(dataList.get(position));
                    }
                }
            });
        }
    }


}
