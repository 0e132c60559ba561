/*
 * Lists portfolio holdings in a RecyclerView using the row_holding layout. Each row shows price,
 * quantity, average price, amount invested, and today's and overall change in amount and percent.
 * Most amounts pass through Helper.getINRFormatValue. updateItemBySymbol takes a live price
 * update, writes the new last price into the matching model, and schedules a redraw of that row on
 * the main thread. updateList swaps the whole list. A tap on a row passes its model to the click
 * listener.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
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
import com.tordevex.virtualtraderx.listeners.HoldingItemClickListener;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class HoldingAdapter extends RecyclerView.Adapter<HoldingAdapter.ViewHolder> {

    /**
     * Kept by reference and changed in place by both updateList and updateItemBySymbol, so the
     * caller's list sees the same changes.
     */
    private final List<HoldingModel> dataList;
    public HoldingItemClickListener holdingItemClickListener;
    private final Context context;

    /**
     * Tied to the main looper so row notifications always run on the UI thread, whatever thread
     * calls updateItemBySymbol.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HoldingAdapter(Context context, List<HoldingModel> dataList, HoldingItemClickListener holdingItemClickListener) {
        this.dataList = dataList;
        this.holdingItemClickListener = holdingItemClickListener;
        this.context = context;
    }

    /**
     * Scans the list in order and updates only the first match, then returns; if no symbol
     * matches, nothing changes. Only the last price is written; the other row values come from the
     * model's getters when the row rebinds.
     */
    public void updateItemBySymbol(String symbol, PricingDataOuterClass.PricingData pricingData) {
        for (int i = 0; i < dataList.size(); i++) {
            HoldingModel item = dataList.get(i);
            // Both sides lose the literal ".NS"/".BO" suffix before the case-insensitive compare.
            if (item.getSymbol().replace(".NS","")
                    .replace(".BO","").equalsIgnoreCase(symbol.replace(".NS","")
                            .replace(".BO",""))) {
                // The model changes at once on the calling thread, while the redraw runs later on
                // the main thread.
                item.setLtp(String.valueOf(pricingData.getPrice()));
                int finalI = i;  // effectively final
                // The index is taken now, but notifyItemChanged runs later; the row rebinds from
                // whatever the list holds at that index then.
                handler.post(() -> notifyItemChanged(finalI));
                return;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holding, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HoldingModel item = dataList.get(position);

        holder.symbol.setText(item.getSymbol());
        // getLtp holds the value from the last price update, as a string, shown through the INR
        // formatter.
        holder.ltp.setText(Helper.getINRFormatValue(item.getLtp()));

        double changeTodayPer = item.getChangeTodayPer();
        double changeAllPer = item.getChangeAllPer();

        double changeToday = item.getChangeToday();
        double changeAll = item.getChangeAll();

        // Locale.US fixes the dot as the decimal separator, so the text passed to
        // Helper.getINRFormatValue looks like "-3.46" on every device; without it some locales
        // would produce "-3,46".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formattedTodayPer = String.format("%s%%", df.format(changeTodayPer));
        String formattedAllPer = String.format("%s%%", df.format(changeAllPer));

        holder.changeAllPer.setText("(" + formattedAllPer + ")");
        holder.changeTodayPer.setText("(" + formattedTodayPer + ")");

        // Amounts are rounded to two places before INR formatting; for example, -3.456 becomes
        // "-3.46".
        holder.changeToday.setText(Helper.getINRFormatValue(String.format("%s", df.format(changeToday))));
        holder.changeAll.setText(Helper.getINRFormatValue(String.format("%s", df.format(changeAll))));

        holder.invested.setText(Helper.getINRFormatValue(item.getInvested()));
        holder.avgPrice.setText(Helper.getINRFormatValue(item.getAvgPrice()));
        // The quantity also goes through the INR formatter, the same as the money fields.
        holder.qty.setText(Helper.getINRFormatValue(item.getQty()));

        // Uses >= so a zero change shows green; each pair of change fields is coloured from its
        // own percent value.
        if (item.getChangeAllPer() >= 0.0) {
            holder.changeAll.setTextColor(context.getResources().getColor(R.color.green_color_light));
            holder.changeAllPer.setTextColor(context.getResources().getColor(R.color.green_color_light));
        } else {
            holder.changeAll.setTextColor(context.getResources().getColor(R.color.red_color));
            holder.changeAllPer.setTextColor(context.getResources().getColor(R.color.red_color));
        }

        if (item.getChangeTodayPer() >= 0.0) {
            holder.changeToday.setTextColor(context.getResources().getColor(R.color.green_color_light));
            holder.changeTodayPer.setTextColor(context.getResources().getColor(R.color.green_color_light));
        } else {
            holder.changeToday.setTextColor(context.getResources().getColor(R.color.red_color));
            holder.changeTodayPer.setTextColor(context.getResources().getColor(R.color.red_color));
        }

    }

    /**
     * Clears first and then copies; passing the adapter's own list would empty it. Every row is
     * redrawn.
     */
    public void updateList(List<HoldingModel> updatedList) {
        dataList.clear();
        dataList.addAll(updatedList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol, changeToday, changeTodayPer;
        MaterialTextView changeAllPer, changeAll;
        MaterialTextView qty, avgPrice, invested, ltp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            changeToday = itemView.findViewById(R.id.holdingChange);
            changeTodayPer = itemView.findViewById(R.id.holdingChangePercentageToday);
            changeAllPer = itemView.findViewById(R.id.profit_loss_holding_percentage);
            changeAll = itemView.findViewById(R.id.profit_loss_holding);
            qty = itemView.findViewById(R.id.qty_holding);
            avgPrice = itemView.findViewById(R.id.avg_holding);
            invested = itemView.findViewById(R.id.invested_holding);
            ltp = itemView.findViewById(R.id.ltp);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holdingItemClickListener != null) {
                        // Ignores taps while the row has no adapter position, such as during
                        // removal.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            holdingItemClickListener.onItemClick(dataList.get(position));
                        }
                    }
                }
            });
        }
    }
}
