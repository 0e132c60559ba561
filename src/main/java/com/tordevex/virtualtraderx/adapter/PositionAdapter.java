/*
 * Shows open trading positions in a RecyclerView list, one row per PositionModel, and refreshes
 * rows as live quotes arrive. onBindViewHolder uses the row's buy flag to pick buy-side or
 * sell-side figures. It fills in price, quantity, invested amount, average price and today's
 * change, and colours the order line and the change text. updateItemBySymbol writes an incoming
 * quote into every matching equity model in the shared list, then posts a redraw of each such row
 * to the main thread, where onBindViewHolder reads the new values. A row click hands the model at
 * the clicked position to the listener.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.listeners.PositionItemClickListener;
import com.tordevex.virtualtraderx.models.PositionModel;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so the owner and the adapter see the same models;
     * updateItemBySymbol changes them in place, and binding and clicks index into the list by
     * adapter position.
     */
    private final List<PositionModel> dataList;
    private final Context context;

    /**
     * Public and may be reassigned or null; the click handler checks it for null on every click,
     * so setting it to null turns row clicks off.
     */
    public PositionItemClickListener positionItemClickListener;
    /**
     * Bound to the main looper so that redraw requests from updateItemBySymbol run on the UI
     * thread, whichever thread delivers the quote.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PositionAdapter(Context context, List<PositionModel> dataList, PositionItemClickListener positionItemClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.positionItemClickListener = positionItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_position, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PositionAdapter.ViewHolder holder, int position) {
        PositionModel item = dataList.get(position);

        // Flags are strings compared to "1" ignoring case: equity rows show the trading symbol,
        // every other value (such as "0" or "") shows the display name instead.
        if (item.getIsEquity().equalsIgnoreCase("1")) {
            holder.symbol.setText(item.getSymbol());
        }
        else {
           holder.symbol.setText(item.getSymbolName());
        }


        holder.ltp.setText(Helper.getINRFormatValue(item.getLtp()));



        // Both branches set both badges, so exactly one is visible and a recycled holder never
        // keeps the previous row's badge.
        if (item.getIsIntraday().equalsIgnoreCase("1")) {
            holder.isMis.setVisibility(View.VISIBLE);
            holder.isNrml.setVisibility(View.GONE);
        }
        else {
            holder.isMis.setVisibility(View.GONE);
            holder.isNrml.setVisibility(View.VISIBLE);

        }
        // Buy rows take invested amount, average price and change from the buy-side fields and get
        // a blue order line; sell rows use the sell-side fields and a red line.
        if (item.getIsBuyOrder().equalsIgnoreCase("1")) {
            holder.invested.setText(Helper.getINRFormatValue(item.getInvested()));
            holder.avgPrice.setText(Helper.getINRFormatValue(item.getAvgPrice()));
            holder.orderLine.setBackgroundColor(context.getResources().getColor(R.color.blue_primary_day));
            //change values

            double changePer = item.getChangeTodayPer();
            double change = item.getChangeToday();

            // US symbols fix the decimal separator to a dot whatever the device locale, with
            // exactly two decimals: a change of 1.236 becomes "1.24" and a percent of -0.5 becomes
            // "(-0.50%)".
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            String formattedChangePer = String.format("%s%%", df.format(changePer));
            holder.changeTodayPer.setText("("+formattedChangePer+")");
            // The change is rounded to two decimals first, and that string, not the raw double,
            // goes to the INR formatter.
            holder.changeToday.setText(Helper.getINRFormatValue(String.format("%s", df.format(change))));

        }
        else {
            holder.invested.setText(Helper.getINRFormatValue(item.getInvestedSell()));
            holder.avgPrice.setText(Helper.getINRFormatValue(item.getSellAvgPrice()));
            holder.orderLine.setBackgroundColor(context.getResources().getColor(R.color.red_color));

            double changePer = item.getChangeTodaySellPer();
            double change = item.getChangeTodaySell();

            // Same two-decimal, dot-separated formatting as the buy branch, applied to the
            // sell-side change values.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            String formattedChangePer = String.format("%s%%", df.format(changePer));
            holder.changeTodayPer.setText("("+formattedChangePer+")");
            holder.changeToday.setText(Helper.getINRFormatValue(String.format("%s", df.format(change))));

        }
        holder.qty.setText(Helper.getINRFormatValue(item.getQty()));

        // The colour follows the percent shown: the buy side's on buy rows, the sell side's on sell
        // rows.
        if ((item.getIsBuyOrder().equalsIgnoreCase("1") ? item.getChangeTodayPer() : item.getChangeTodaySellPer()) >= 0.0) {
            holder.changeToday.setTextColor(context.getResources().getColor(R.color.green_color_light));
            holder.changeTodayPer.setTextColor(context.getResources().getColor(R.color.green_color_light));
        } else {
            holder.changeToday.setTextColor(context.getResources().getColor(R.color.red_color));
            holder.changeTodayPer.setTextColor(context.getResources().getColor(R.color.red_color));
        }
    }

    /**
     * Matches the quote to every equity row whose symbol, with the ".NS"/".BO" suffixes removed,
     * equals it ignoring case (an intraday and a delivery row of one symbol both move), then
     * updates those rows' price and change and redraws them. F&O rows take their price from the
     * option chain, not from this equity quote.
     */
    public void updateItemBySymbol(String symbol, PricingDataOuterClass.PricingData item) {
        for (int i = 0; i < dataList.size(); i++) {
            PositionModel data = dataList.get(i);
            // replace strips every occurrence, not only a trailing suffix: "TCS.NS" and "tcs.BO"
            // both reduce to TCS/tcs and match ignoring case. The loop has no break, so each
            // matching row is updated.
            String symbVal= data.getSymbol().replace(".NS","").replace(".BO","");
            String symbVal2= symbol.replace(".NS","").replace(".BO","");
            if (data.getIsEquity().equalsIgnoreCase("1") && symbVal.equalsIgnoreCase(symbVal2)) {
                // Values are stored as text via String.valueOf (a price of 2450.5 becomes
                // "2450.5"); the model changes on the calling thread and only the redraw is
                // posted.
                data.setLtp(String.valueOf(item.getPrice()));
                data.setChange(String.valueOf(item.getChange()));
                data.setChangePercentage(String.valueOf(item.getChangePercent()));
                // Copied into an effectively final local because the lambda cannot capture the
                // loop variable, which changes.
                int finalI = i;
                handler.post(()-> notifyItemChanged(finalI));
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size(); // Return the number of items in the dataset
    }

    /**
     * Non-static so its click handler can read the adapter's dataList and listener; the views are
     * looked up once per holder and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol;
        MaterialTextView changeToday;
        MaterialTextView changeTodayPer;
        MaterialTextView qty;
        MaterialTextView avgPrice;
        MaterialTextView invested;
        MaterialTextView ltp;
        View orderLine;
        MaterialTextView isNrml;
        MaterialTextView isMis;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            changeToday = itemView.findViewById(R.id.holdingChange);
            changeTodayPer = itemView.findViewById(R.id.holdingChangePercentageToday);
            qty = itemView.findViewById(R.id.qty_holding);
            avgPrice = itemView.findViewById(R.id.avg_holding);
            invested = itemView.findViewById(R.id.invested_holding);
            ltp = itemView.findViewById(R.id.ltp);
            orderLine = itemView.findViewById(R.id.orderLine);
            isNrml = itemView.findViewById(R.id.isnrml);
            isMis = itemView.findViewById(R.id.ismis);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (positionItemClickListener != null) {
                        // Use getAdapterPosition() to ensure correct item position
                        int position = getAdapterPosition();
                        // NO_POSITION comes back while the row is being removed or not yet laid
                        // out; such a click is dropped rather than indexing dataList with -1.
                        if (position != RecyclerView.NO_POSITION) {
                            positionItemClickListener.onItemClick(dataList.get(position));
                        }
                    }
                }
            });
        }
    }


}
