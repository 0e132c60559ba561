/*
 * Lists rewards, one row per RewardData, showing the rewarded user's name and picture, the reward
 * text and a fixed trophy image. Each row reads the nested user object, so getUser() must be
 * non-null for binding to succeed.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.RewardResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
    /**
     * Held by reference and never changed here; after the owner edits the list it must call the
     * adapter's notify methods so that RecyclerView redraws.
     */
    private final List<RewardResponse.RewardData> dataList;
    private final Context context;

    public RewardAdapter(Context context, List<RewardResponse.RewardData> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RewardAdapter.ViewHolder holder, int position) {

        RewardResponse.RewardData item = dataList.get(position);

        holder.name.setText(item.getUser().getName());
        holder.rewardText.setText(item.getRewardText());
        // Every row gets the same trophy image, whatever the reward.
        holder.trophy.setImageResource(R.drawable.ace_t);
        // A user without a picture gets the placeholder, replacing (and cancelling any load of) the
        // picture of a recycled holder's previous user.
        if (item.getUser().getProfile_pic() != null && !item.getUser().getProfile_pic().isEmpty()) {
            // Picasso shows userx until the picture loads and ties the request to this ImageView,
            // so a later load into the same view replaces an earlier one still pending.
            Picasso.get().load(item.getUser().getProfile_pic()).placeholder(R.drawable.userx).into(holder.profile_pic);
        } else {
            Picasso.get().cancelRequest(holder.profile_pic);
            holder.profile_pic.setImageResource(R.drawable.userx);
        }
    }

    /**
     * Static, so it holds only view references, found once when the holder is created and reused
     * across rebinds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView name;
        MaterialTextView rewardText;
        ImageView trophy;
        MaterialCardView rank_card;
        LinearLayout cardBg;
        MaterialCardView cardImageBg;
        ImageView profile_pic;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            rewardText = itemView.findViewById(R.id.reward_text);
            trophy = itemView.findViewById(R.id.rankTrophy);
            rank_card = itemView.findViewById(R.id.rank_card);
            cardBg = itemView.findViewById(R.id.cardBg);
            cardImageBg = itemView.findViewById(R.id.cardImageBg);
            profile_pic = itemView.findViewById(R.id.profile_pic);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
