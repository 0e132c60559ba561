/*
 * Shows pre-open market rows in a RecyclerView, copying each model's text fields into the row
 * binding unchanged. The sign of the percent-change text picks the arrow and the colour of the
 * percentage label.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.databinding.PreMarketOpenBinding;
import com.tordevex.virtualtraderx.models.PreMarketOpenModel;

import java.util.List;

/**
 * Pre-open rows: symbol, pre-open price, previous close, change, quantity and value in lakhs.
 */
public class PreMarketOpenAdapter extends RecyclerView.Adapter<PreMarketOpenAdapter.ViewHolder> {

    private final List<PreMarketOpenModel> dataList;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    public PreMarketOpenAdapter(Context context, List<PreMarketOpenModel> dataList) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PreMarketOpenBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreMarketOpenModel item = dataList.get(position);
        holder.binding.symbol.setText(item.getSymbol());
        // The pre-open price is shown in the ltp field.
        holder.binding.ltp.setText(item.getLastPrice());
        holder.binding.prevCloseData.setText(item.getPreviousClose());
        holder.binding.change.setText(item.getChange());
        // %% is a literal percent sign, so a pChange of "1.25" shows as "% 1.25".
        holder.binding.percentageText.setText(String.format("%% %s", item.getpChange()));
        holder.binding.quantityData.setText(item.getQuantity());
        holder.binding.valueData.setText(item.getValue());

        // Anything without a minus sign counts as a rise, "0.00" included: "1.25" gets the up
        // arrow in green, and "-0.80" gets the down arrow in red. Both branches set both the image
        // and the colour, so a recycled row never keeps the other state.
        if (!item.getpChange().contains("-")) {
            holder.binding.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.binding.percentageText.setTextColor(Color.parseColor("#4caf50"));
        } else {
            holder.binding.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.binding.percentageText.setTextColor(Color.parseColor("#d50000"));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's views are reached through the generated binding.
         */
        final PreMarketOpenBinding binding;

        public ViewHolder(PreMarketOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
