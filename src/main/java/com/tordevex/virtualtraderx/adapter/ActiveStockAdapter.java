/*
 * Binds each ActiveStockModel in the list passed to the constructor to an inflated active_stock
 * row in a RecyclerView. The adapter keeps that list reference instead of making a copy. The row
 * count and contents therefore follow whatever the owner does to the list, and the owner must
 * notify the adapter after changing it. Each bind writes the text fields straight from the model.
 * It derives the percentage text, its arrow and its colour from the pChange string.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.ActiveStockModel;

import java.text.DecimalFormat;
import java.util.List;

public class ActiveStockAdapter extends RecyclerView.Adapter<ActiveStockAdapter.ViewHolder> {
    private final List<ActiveStockModel> dataList;
    private final LayoutInflater inflater;

    public ActiveStockAdapter(Context context, List<ActiveStockModel> dataList) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.active_stock, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActiveStockModel item = dataList.get(position);
        holder.symbol.setText(item.getSymbol());
        holder.ltp.setText(item.getLastPrice());
        holder.prevClose.setText(item.getPreviousClose());
        holder.tradedQty.setText(item.getQuantityTraded());

        // pChange must be a numeric string, since parseDouble throws on null or text. The pattern
        // pads to two decimals, so "1.5" shows as "% 1.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String formattedPChange = df.format(Double.parseDouble(item.getpChange()));
        holder.percentageText.setText(String.format("%% %s",formattedPChange));

        // The direction comes from the raw string, not the parsed number: "-0.4" gets the down
        // arrow, while "0" or "2.1" get the up arrow. Both branches set the icon and the colour,
        // because a recycled holder would otherwise keep the previous row's look.
        if(!item.getpChange().contains("-")){
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.percentageText.setTextColor(Color.parseColor("#4caf50"));
        }else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.percentageText.setTextColor(Color.parseColor("#d50000"));
        }




    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks up the row's views once when the row is inflated, so binding never searches the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol,ltp,tradedQty,prevClose;
        TextView percentageText;
        ImageView indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            ltp = itemView.findViewById(R.id.ltp);
            tradedQty = itemView.findViewById(R.id.traded_qty_text);
            prevClose = itemView.findViewById(R.id.prev_close_text);
            percentageText = itemView.findViewById(R.id.percentage_text);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }


}
