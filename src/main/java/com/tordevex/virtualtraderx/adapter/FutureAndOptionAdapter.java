/*
 * Binds a list of futures-and-options rows into a RecyclerView using the row_equity layout. Each
 * row shows the symbol, last price, change and percent change, a border coloured by the CE flag,
 * and an up or down arrow. The adapter keeps the caller's list object and refills it in place in
 * updateList, then redraws every row. A tap on a row passes the model at the tapped position to
 * the click listener.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.listeners.FutureOptionClickListener;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.util.List;

public class FutureAndOptionAdapter extends RecyclerView.Adapter<FutureAndOptionAdapter.ViewHolder> {

    /**
     * Kept by reference, so updateList's clear and addAll change the caller's list as well;
     * onBindViewHolder and clicks read it by position.
     */
    private final List<FutureAndOptionModel> dataList;
    /**
     * Public and not final, so it can be replaced or set to null after construction; the click
     * handler checks for null on each tap.
     */
    public FutureOptionClickListener futureOptionClickListener;
    private final Context context;

    public FutureAndOptionAdapter(Context context, List<FutureAndOptionModel> dataList, FutureOptionClickListener futureOptionClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.futureOptionClickListener = futureOptionClickListener;
    }

    @NonNull
    @Override
    public FutureAndOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_equity, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull FutureAndOptionAdapter.ViewHolder holder, int position) {
        // Throws if the position is past the end of dataList, so the list must not shrink without
        // a notify call.
        FutureAndOptionModel item = dataList.get(position);

        holder.symbol.setText(item.getSymbolName());
        holder.ltp.setText(item.getLtp());
        double changePercent = item.getCalucatedPercentage();
        // getChange is a string parsed here; a non-numeric value throws NumberFormatException and
        // null throws NullPointerException, which stops the bind.
        double changeAmount = Double.parseDouble(item.getChange());
        // Uses the default locale's symbols, so on some devices the decimal separator prints as a
        // comma; for example, 1.5 shows as "1.50" or "1,50".
        DecimalFormat df = new DecimalFormat("0.00");
        String formattedPercent = String.format("%s%%", df.format(changePercent));


        // The percent is wrapped in brackets, so 1.5 becomes "(1.50%)".
        holder.percentageText.setText("(" + formattedPercent + ")");
        holder.change.setText(String.format("%s", df.format(changeAmount)));

        // Matching ignores case, so "ce" also gives the blue border; any other value, such as
        // "PE", gives red, and a null flag throws.
        if(item.getCeOrPE().equalsIgnoreCase("CE")){
            holder.borderLine.setBackgroundColor(context.getResources().getColor(R.color.blue_primary_day));
        }else{
            holder.borderLine.setBackgroundColor(context.getResources().getColor(R.color.red_color));
        }


        // The test is strictly greater than zero, so a 0.00 change gets the down arrow and red
        // text.
        if (item.getCalucatedPercentage() > 0.00) {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.percentageText.setTextColor(context.getResources().getColor(R.color.green_color_light));
        } else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.percentageText.setTextColor(context.getResources().getColor(R.color.red_color));
        }

    }

    /**
     * Clears first and then copies; passing the adapter's own list would empty it before the copy.
     */
    public void updateList(List<FutureAndOptionModel> updatedList) {
        dataList.clear();
        dataList.addAll(updatedList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * An inner (non-static) class so the click handler can reach the adapter's dataList and
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol, change, percentageText, ltp;
        ImageView indicator;
        View borderLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            change = itemView.findViewById(R.id.change);
            borderLine = itemView.findViewById(R.id.borderLine);
            indicator = itemView.findViewById(R.id.indicator);
            percentageText = itemView.findViewById(R.id.percentage_text);
            ltp = itemView.findViewById(R.id.ltp);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (futureOptionClickListener != null) {
                        // NO_POSITION is returned while the row is being removed or the adapter is
                        // mid-update; such taps are ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            futureOptionClickListener.onItemClick(dataList.get(position));
                        }
                    }
                }
            });
        }
    }
}
