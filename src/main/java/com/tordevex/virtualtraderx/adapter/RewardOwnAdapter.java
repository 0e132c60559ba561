/*
 * Shows a list of reward records in a RecyclerView, one row_reward_own row per record.
 * onCreateViewHolder inflates the row and ViewHolder caches its two text views. onBindViewHolder
 * then turns each record's creation timestamp into a short day, month and year string and sets it
 * beside the reward text.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.RewardOwnResponse;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RewardOwnAdapter extends RecyclerView.Adapter<RewardOwnAdapter.ViewHolder> {

    private final List<RewardOwnResponse.RewardDataOwn> dataList;
    private final Context context;

    /**
     * Keeps the caller's list by reference, so items added or removed later appear only after the
     * owning code notifies this adapter.
     */
    public RewardOwnAdapter(Context context, List<RewardOwnResponse.RewardDataOwn> dataList, boolean userAll) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward_own, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardOwnResponse.RewardDataOwn currentItem = dataList.get(position);

        // Define the original date format
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Parse the date string into a Date object
        Date date = new Date();
        // If the timestamp is null or not in year-month-day hour:minute:second form, the exception
        // is printed and date keeps its starting value, the moment of binding, so the row shows
        // the current day.
        try {
            date = originalFormat.parse(currentItem.getCreated_at());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Define the desired date format for display
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
        // MMM gives the month's short name in the device's default locale, so the same record can
        // read differently on devices set to other languages.
        String formattedDate = targetFormat.format(date);

        holder.rewardDate.setText(formattedDate);
        holder.rewardText.setText(currentItem.getRewardText());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView rewardText;
        MaterialTextView rewardDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rewardText = itemView.findViewById(R.id.reward_text);
            rewardDate = itemView.findViewById(R.id.rewardDate);
        }
    }
}
