/*
 * Displays volume-gainer stocks in a RecyclerView of volume_gainer_row rows. Each bind copies
 * symbol, price, turnover, volume and both weekly average volumes as given, puts a percent sign
 * before the price change, and passes the two weekly volume-change values through formatDecimal. A
 * minus sign in the price change chooses the down arrow and red text, and anything else the up
 * arrow and green. The inflater is built once from the constructor's context and reused for every
 * row.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.VolumeGainerModel;

import java.text.DecimalFormat;
import java.util.List;

public class VolumeGainerAdapter extends RecyclerView.Adapter<VolumeGainerAdapter.ViewHolder> {

    private final List<VolumeGainerModel> dataList;
    private final LayoutInflater inflater;

    public VolumeGainerAdapter(Context context, List<VolumeGainerModel> dataList) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.volume_gainer_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VolumeGainerModel currentItem = dataList.get(position);

        holder.symbol.setText(currentItem.getSymbol());
        holder.ltp.setText(currentItem.getLtp());
        holder.turnOverData.setText(currentItem.getTurnover());
        holder.volumeData.setText(currentItem.getVolume());
        // Puts the percent sign first, e.g. 1.8 becomes % 1.8; the raw value, not this string, is
        // what the sign test below reads.
        holder.changePercentageData.setText(String.format("%% %s", currentItem.getpChange()));
        holder.avgData1.setText(currentItem.getWeek1AvgVolume());
        holder.changeData1.setText(formatDecimal(currentItem.getWeek1volChange()));
        holder.avgData2.setText(currentItem.getWeek2AvgVolume());
        holder.changeData2.setText(formatDecimal(currentItem.getWeek2volChange()));

        // The test is on the text: a minus sign anywhere means a fall, so 0 counts as a rise. Only
        // the percentage text is recoloured; the volume-change fields keep their layout colour.
        if(!currentItem.getpChange().contains("-")){
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.changePercentageData.setTextColor(Color.parseColor("#4caf50"));
        } else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.changePercentageData.setTextColor(Color.parseColor("#d50000"));
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Rounds a numeric string to two decimals, e.g. 3.456 becomes 3.46 and 12 becomes 12.00. Text
     * that is not a number, such as N/A, is returned unchanged so the row still shows something.
     * DecimalFormat follows the default locale, so some devices print a comma as the separator.
     */
    private String formatDecimal(String value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        try {
            double num = Double.parseDouble(value);
            return decimalFormat.format(num);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Caches the ten views of one row; the 1 and 2 suffixes pair each weekly average with its
     * change value.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol;
        TextView turnOverData;
        TextView volumeData;
        TextView ltp;
        TextView changePercentageData;
        TextView avgData1;
        TextView changeData1;
        ImageView indicator;
        TextView avgData2;
        TextView changeData2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            symbol = itemView.findViewById(R.id.symbol);
            turnOverData = itemView.findViewById(R.id.turn_over_data);
            volumeData = itemView.findViewById(R.id.volume_data);
            ltp = itemView.findViewById(R.id.ltp);
            changePercentageData = itemView.findViewById(R.id.change_percentage_data);
            avgData1 = itemView.findViewById(R.id.avg_data_1);
            changeData1 = itemView.findViewById(R.id.change_data_1);
            indicator = itemView.findViewById(R.id.indicator);
            avgData2 = itemView.findViewById(R.id.avg_data_2);
            changeData2 = itemView.findViewById(R.id.change_data_2);

        }
    }
}
