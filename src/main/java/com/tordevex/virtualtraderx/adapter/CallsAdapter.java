/*
 * Renders trade calls into calls_row items showing the symbol, the buy or sell side, the range,
 * the stop loss, three targets and an overall status. Each field is driven by a string flag from
 * CallResponseModel.CallItems. Every flag is compared with equalsIgnoreCase, so none of them may
 * be null. Each branch sets the image and, where it varies, the visibility of its icon, because
 * RecyclerView recycles holders and a row would otherwise show the previous call's state. The list
 * is held by reference and read at bind and count time.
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
import com.tordevex.virtualtraderx.models.network.response.CallResponseModel;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.ViewHolder> {

    private List<CallResponseModel.CallItems> items;
    Context context;
    public CallsAdapter(List<CallResponseModel.CallItems> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calls_row, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallResponseModel.CallItems item = items.get(position);
        holder.symbol.setText(item.getSymbol());
        // Only an isBuy value of "1" counts as a buy. "0", "true" or any other text is shown as
        // SELL with the down arrow.
        holder.isbuysell.setText((item.getIsBuy().equalsIgnoreCase("1")?"BUY":"SELL"));
        if(item.getIsBuy().equalsIgnoreCase("1")) {
            holder.buy_sell_status.setImageResource(R.drawable.baseline_arrow_drop_up_24);
        }else {
            holder.buy_sell_status.setImageResource(R.drawable.baseline_arrow_drop_down_24);
        }
        holder.buy_range.setText(item.getBuy_sell_range());
        holder.sl_target.setText(item.getSl());
        holder.target1.setText(item.getTarget_1());
        holder.target2.setText(item.getTarget_2());
        holder.target3.setText(item.getTarget_3());

        // "SL HIT" is matched without trimming, so " SL HIT" with a leading space falls through to
        // the last branch and is shown as written with an up arrow.
        if(item.getCurrent_status().equalsIgnoreCase("SL HIT")){
            holder.callstatus.setText("LOSS");
            holder.call_status_icon.setImageResource(R.drawable.baseline_arrow_drop_down_24);
        }else {
            // A blank or "NA" status means there is no result yet, and both show "-" with the
            // clock icon. Any other text, such as "TARGET 1 HIT", is shown verbatim with the up
            // arrow.
            if(item.getCurrent_status().trim().isEmpty()){
                holder.callstatus.setText("-");
                holder.call_status_icon.setImageResource(R.drawable.baseline_access_time_blue_24);
            }else if(item.getCurrent_status().trim().equalsIgnoreCase("NA")){
                holder.callstatus.setText("-");
                holder.call_status_icon.setImageResource(R.drawable.baseline_access_time_blue_24);
            }
            else{
                holder.callstatus.setText(item.getCurrent_status());
                holder.call_status_icon.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            }
        }

        // A target that is "DONE" shows a check mark. Other targets are hidden with INVISIBLE,
        // which keeps their space, so the target columns stay aligned from row to row. The same
        // rule repeats for targets 2 and 3.
        if(item.getTarget_1_status().equalsIgnoreCase("DONE")){
            holder.target1_status.setVisibility(View.VISIBLE);
            holder.target1_status.setImageResource(R.drawable.baseline_check_circle_24);
        }else {
            holder.target1_status.setImageResource(R.drawable.baseline_access_time_blue_24);
            holder.target1_status.setVisibility(View.INVISIBLE);
        }

        if(item.getTarget_2_status().equalsIgnoreCase("DONE")){
            holder.target2_status.setVisibility(View.VISIBLE);
            holder.target2_status.setImageResource(R.drawable.baseline_check_circle_24);
        }else {
            holder.target2_status.setImageResource(R.drawable.baseline_access_time_blue_24);
            holder.target2_status.setVisibility(View.INVISIBLE);
        }

        if(item.getTarget_3_status().equalsIgnoreCase("DONE")){
            holder.target3_status.setVisibility(View.VISIBLE);
            holder.target3_status.setImageResource(R.drawable.baseline_check_circle_24);
        }else {
            holder.target3_status.setImageResource(R.drawable.baseline_access_time_blue_24);
            holder.target3_status.setVisibility(View.INVISIBLE);
        }

        // The stop-loss icon appears only when the flag is "LOSS". Otherwise it is hidden and its
        // image is left as it was, which is not visible until the next "LOSS" sets it again.
        if(item.getSl_status().equalsIgnoreCase("LOSS")){
            holder.sl_status_icon.setVisibility(View.VISIBLE);
            holder.sl_status_icon.setImageResource(R.drawable.baseline_check_circle_red);
        }else {
            holder.sl_status_icon.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the eight text views and six status icons of one row, looked up once when the row is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol,isbuysell,buy_range,sl_target,target1,target2,target3,callstatus;
        ImageView buy_sell_status,call_status_icon,target1_status,target2_status,target3_status,sl_status_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            isbuysell = itemView.findViewById(R.id.isbuysell);
            buy_range = itemView.findViewById(R.id.buy_range);
            sl_target = itemView.findViewById(R.id.sl_target);
            target1 = itemView.findViewById(R.id.target1);
            target2 = itemView.findViewById(R.id.target2);
            target3 = itemView.findViewById(R.id.target3);
            callstatus = itemView.findViewById(R.id.callstatus);
            buy_sell_status = itemView.findViewById(R.id.buy_sell_status);
            call_status_icon = itemView.findViewById(R.id.call_status_icon);
            target1_status = itemView.findViewById(R.id.target1_status);
            target2_status = itemView.findViewById(R.id.target2_status);
            target3_status = itemView.findViewById(R.id.target3_status);
            sl_status_icon = itemView.findViewById(R.id.sl_status_icon);
        }
    }
}
