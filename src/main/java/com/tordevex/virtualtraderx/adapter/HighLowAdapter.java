/*
 * Shows stocks at new 52-week highs or lows in a RecyclerView using the row_52_high_low layout. A
 * single isHigh flag, fixed at construction, picks the labels for every row. Each row shows the
 * symbol, last price, new and previous extreme, previous close, change, and percent change. Rows
 * have no click handling.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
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
import com.tordevex.virtualtraderx.models.High_Low_Model;

import java.text.DecimalFormat;
import java.util.List;

public class HighLowAdapter extends RecyclerView.Adapter<HighLowAdapter.ViewHolder> {

    private final List<High_Low_Model> dataList;
    private final LayoutInflater inflater;
    /**
     * The same label choice applies to the whole list; showing both highs and lows needs two
     * adapters.
     */
    private final boolean isHigh;

    public HighLowAdapter(Context context, List<High_Low_Model> dataList, boolean isHigh) {
        this.dataList = dataList;
        this.isHigh = isHigh;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HighLowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_52_high_low, parent, false);
        return new HighLowAdapter.ViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull HighLowAdapter.ViewHolder holder, int position) {
        High_Low_Model item = dataList.get(position);

        holder.symbol.setText(item.getSymbol());
        holder.ltp.setText(item.getLtp());

        // The values from getNew52WHL, getPrev52WHL, and getPrevClose are shown as given, with no
        // formatting.
        holder.new52HData.setText(item.getNew52WHL());

        if (isHigh) {
            holder.prevLowHighText.setText("New 52W High");
            holder.textHighLow.setText("Prev High");
        } else {
            holder.prevLowHighText.setText("New 52W Low");
            holder.textHighLow.setText("Prev Low");
        }

        holder.prevHighData.setText(item.getPrev52WHL());
        holder.prevCloseData.setText(item.getPrevClose());

        DecimalFormat df = new DecimalFormat("0.00");

        // pChange and change arrive as strings; non-numeric or null values throw here and stop the
        // bind.
        double changePercent = Double.parseDouble(item.getpChange());
        double changeAmount = Double.parseDouble(item.getChange());

        // The pattern puts the percent sign first, so 2.5 shows as "% 2.50" and -1.234 as "%
        // -1.23".
        holder.percentageText.setText(String.format("%% %s", df.format(changePercent)));
        holder.change.setText(df.format(changeAmount));

        // Direction comes from a "-" in the raw string, not the parsed number, so "-0.00" gets the
        // down arrow and red, while "0" gets the up arrow and green.
        if (item.getpChange().contains("-")) {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.percentageText.setTextColor(Color.parseColor("#d50000"));
        } else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.percentageText.setTextColor(Color.parseColor("#4caf50"));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static, so it holds only view references and cannot reach the list; this is why rows carry
     * no click handling.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol, new52HData, prevLowHighText, prevHighData, prevCloseData
                , textHighLow, change, percentageText, ltp;
        ImageView indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            new52HData = itemView.findViewById(R.id.new_52_h_data);
            prevLowHighText = itemView.findViewById(R.id.prev_low_high_text);
            prevHighData = itemView.findViewById(R.id.prev_high_data);
            prevCloseData = itemView.findViewById(R.id.prev_close_data);
            textHighLow = itemView.findViewById(R.id.text_high_low);
            change = itemView.findViewById(R.id.change);
            indicator = itemView.findViewById(R.id.indicator);
            percentageText = itemView.findViewById(R.id.percentage_text);
            ltp = itemView.findViewById(R.id.ltp);
        }
    }
}
