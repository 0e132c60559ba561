/*
 * Shows the leaderboard: each user's name, rank number, avatar and percentage profit or loss, plus
 * a tier badge derived from that percentage. The percentage arrives as text; it is parsed to a
 * double to choose the tier and checked for a minus sign to choose the text colour. Binding runs
 * inside one try block, so a failure partway through leaves the later views untouched.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.RankResponse;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    private final List<RankResponse.RankData> dataList;
    private final Context context;

    public RankingAdapter(Context context, List<RankResponse.RankData> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingAdapter.ViewHolder holder, int position) {
        // Any exception ends binding for this row silently: a percentage of "abc" makes
        // parseDouble throw after name and points are set, so the tier, rank number, avatar and
        // colour keep whatever the recycled holder showed before.
        try {

            RankResponse.RankData item = dataList.get(position);


            holder.name.setText(item.getUser_name());

            // The raw text goes into the label unchanged: "12.5" shows as "P/L : 12.5 % ".
            holder.points.setText("P/L : " + item.getPercentage_profit_loss() + " % ");

            // Parse profitLoss as a double
            double profitLoss = Double.parseDouble(item.getPercentage_profit_loss());

            // Set rank and trophy based on profit/loss
            if (profitLoss < 30){
                holder.rank.setText("SILVER");
                holder.trophy.setImageResource(R.drawable.silver_t);
                holder.rank_card.setCardBackgroundColor(context.getResources().getColor(R.color.grey_color));
                holder.rank.setTextColor(context.getResources().getColor(R.color.bgColor));
                ContextCompat.getColor(context, R.color.grey_color);
            }
            else if(profitLoss >= 30 && profitLoss < 50) {
                holder.rank.setText("GOLD");
                holder.trophy.setImageResource(R.drawable.gold_t);
                holder.rank_card.setCardBackgroundColor(context.getResources().getColor(R.color.orange_color));
                holder.rank.setTextColor(context.getResources().getColor(R.color.black));
                String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.orange_color)));

            }
            else if(profitLoss >= 50 && profitLoss < 60) {
                holder.rank.setText("DIAMOND");
                holder.trophy.setImageResource(R.drawable.diamond_t);
                holder.rank_card.setCardBackgroundColor(context.getResources().getColor(R.color.blue_color));
                holder.rank.setTextColor(context.getResources().getColor(R.color.bgColor));
                String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.blue_color)));

            }else if(profitLoss >= 60 && profitLoss < 80)
            {
                holder.rank.setText("ACE");
                holder.trophy.setImageResource(R.drawable.ace_t);
                holder.rank_card.setCardBackgroundColor(context.getResources().getColor(R.color.orange_color_dark));
                holder.rank.setTextColor(context.getResources().getColor(R.color.bgColor));
                String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.orange_color_dark)));

            }
            else {
                holder.rank.setText("EXPERT");
                holder.trophy.setImageResource(R.drawable.expert_t);
                holder.rank_card.setCardBackgroundColor(context.getResources().getColor(R.color.red_color));
                holder.rank.setTextColor(context.getResources().getColor(R.color.bgColor));
                String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.red_color)));


            }

            holder.rankNo.setText(item.getRank());
            // Only a non-empty URL is handed to Picasso, which shows userx until the picture
            // arrives.
            if (item.getProfile_pic() != null && !item.getProfile_pic().isEmpty()) {
                Picasso.get().load(item.getProfile_pic()).placeholder(R.drawable.userx).into(holder.profile_pic);
            } else {
                // Set a default placeholder image if no profile picture is available
                holder.profile_pic.setImageResource(R.drawable.userx);
            }

            // The colour follows the text, not the parsed value: any "-" in the string makes it
            // red, so "-0.00" is red even though it parses to zero and ranks SILVER.
            if(!item.getPercentage_profit_loss().contains("-"))
            {
                holder.points.setTextColor(context.getResources().getColor(R.color.green_color));
            }
            else {
                holder.points.setTextColor(context.getResources().getColor(R.color.red_color));
            }


        }catch (Exception e)
        {

        }
    }

    /**
     * Static, so it holds only view references, found once per holder and reused across rebinds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView name;
        MaterialTextView points;
        MaterialTextView rank;
        MaterialTextView rankNo;
        ImageView trophy;
        MaterialCardView rank_card;
        LinearLayout cardBg;
        MaterialCardView cardImageBg;
        ImageView profile_pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            points = itemView.findViewById(R.id.rank_profit);
            rank = itemView.findViewById(R.id.rankTag);
            trophy = itemView.findViewById(R.id.rankTrophy);
            rank_card = itemView.findViewById(R.id.rank_card);
            rankNo = itemView.findViewById(R.id.rank_no);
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
