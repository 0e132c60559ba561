/*
 * Shows one analytics_row per equity analytics record, with the invested, sell and profit-or-loss
 * amounts, the total quantity and an up or down arrow. The list passed to the constructor is held
 * as is and read on every bind and count. Changes to it appear only after the owner notifies the
 * adapter. Amounts go through Helper.advanceCurrencyFormat and the quantity through
 * Helper.getINRFormatValue.
 */
package com.tordevex.virtualtraderx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.AnalyticsResponse;
import com.tordevex.virtualtraderx.utils.Helper;

import java.util.List;

public class AnalyticsAdapter extends RecyclerView.Adapter<AnalyticsAdapter.ViewHolder> {

    private List<AnalyticsResponse.EquityAnalyticsData> items;

    public AnalyticsAdapter(List<AnalyticsResponse.EquityAnalyticsData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.analytics_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnalyticsResponse.EquityAnalyticsData item = items.get(position);
        holder.nameTextView.setText(item.getSymbol());
        // Each amount is turned into text with String.valueOf and parsed back to a double, so the
        // getter's value must read as a number. A null or non-numeric value makes parseDouble
        // throw and the bind fails.
        holder.investedTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getTotal_buy_price()))));
        holder.returnTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getTotal_profit_loss()))));
        holder.selllingV.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getTotal_sell_price()))));
        holder.qtyV.setText(Helper.getINRFormatValue(String.valueOf(item.getTotal_quantity())));

        // Only a strictly positive profit gets the up arrow. A break-even value such as "0" or
        // "0.00" shows the down arrow, the same as a loss. Both branches set the image, so a
        // recycled row never keeps the previous arrow.
        if(Double.parseDouble(item.getTotal_profit_loss())>0) {
            holder.imageupdown.setImageResource(R.drawable.baseline_arrow_drop_up_24);
        }else {
            holder.imageupdown.setImageResource(R.drawable.baseline_arrow_drop_down_24);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are found once per inflated row and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView,investedTextView,returnTextView,selllingV,qtyV;
        ImageView imageupdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name);
            investedTextView = itemView.findViewById(R.id.invested);
            returnTextView = itemView.findViewById(R.id.returnV);
            selllingV = itemView.findViewById(R.id.sellingV);
            qtyV = itemView.findViewById(R.id.qtyV);
            imageupdown = itemView.findViewById(R.id.imageupdown);
        }
    }
}
