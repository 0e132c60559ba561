/*
 * Renders trending stocks in a RecyclerView of trading_view_row rows. The constructor builds one
 * LayoutInflater from the given context, and onCreateViewHolder reuses it for every row.
 * onBindViewHolder fills symbol, price, market cap, volume and change, passing price and change
 * through Helper.getINRFormatValue. It picks the arrow and colours from the model's isLow flag,
 * not from the sign of any text.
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
import com.tordevex.virtualtraderx.models.TrendingBuySellModel;
import com.tordevex.virtualtraderx.utils.Helper;

import java.util.List;

public class TrendingBuySellAdapter extends RecyclerView.Adapter<TrendingBuySellAdapter.ViewHolder> {

    private final List<TrendingBuySellModel> dataList;
    private final LayoutInflater inflater;
    private final Context context;

    /**
     * The list is kept by reference, so later changes to it need a notify call on this adapter
     * before they appear.
     */
    public TrendingBuySellAdapter(Context context, List<TrendingBuySellModel> dataList) {
        this.dataList = dataList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trading_view_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrendingBuySellModel currentItem = dataList.get(position);

        holder.symbol.setText(currentItem.getStock());
        // Only ltp and change go through the Helper formatter; market cap and volume are shown
        // exactly as the model supplies them.
        holder.ltp.setText(Helper.getINRFormatValue(currentItem.getLtp()));
        holder.marketCap.setText(currentItem.getMktCap());
        holder.volume.setText(currentItem.getVol());
        holder.change.setText(Helper.getINRFormatValue(currentItem.getChange()));
        // Puts the percent sign first, separated by a space, e.g. 2.10 becomes % 2.10.
        holder.percentageText.setText(String.format("%% %s", currentItem.getChangePer()));

        // When isLow is false the row gets the up arrow and green #4caf50 on both change fields;
        // when it is true, the down arrow and red #d50000. These colours are fixed here instead of
        // being read from resources.
        if(!currentItem.isLow()){
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.change.setTextColor(Color.parseColor("#4caf50"));
            holder.percentageText.setTextColor(Color.parseColor("#4caf50"));
        } else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.change.setTextColor(Color.parseColor("#d50000"));
            holder.percentageText.setTextColor(Color.parseColor("#d50000"));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol;
        TextView ltp;
        TextView marketCap;
        TextView volume;
        TextView change;
        ImageView indicator;
        TextView percentageText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            symbol = itemView.findViewById(R.id.symbol);
            ltp = itemView.findViewById(R.id.ltp);
            marketCap = itemView.findViewById(R.id.market_cap);
            volume = itemView.findViewById(R.id.vol_text);
            change = itemView.findViewById(R.id.change);
            indicator = itemView.findViewById(R.id.indicator);
            percentageText = itemView.findViewById(R.id.percentage_text);

        }
    }
}
