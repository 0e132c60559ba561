/*
 * Lists profile menu entries, each with an icon, a title and an optional tint, and turns a tap on
 * an entry's card into an action. The tap runs the entry's callback if it has one, otherwise it
 * opens the activity class the entry names, using the adapter's context.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.ProfileMenuItem;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {

    private List<ProfileMenuItem> menuItems;
    private Context context;

    public ProfileMenuAdapter(List<ProfileMenuItem> menuItems, Context context) {
        this.menuItems = menuItems;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the row takes its theme
        // from that context.
        View view = LayoutInflater.from(context).inflate(R.layout.menu_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfileMenuItem item = menuItems.get(position);
        holder.title.setText(item.getTitle());
        holder.icon.setImageResource(item.getImageIcon());
        // Zero means no tint; a holder recycled from a tinted row has its old filter cleared.
        if (item.getColorIcon() != 0) {
            holder.icon.setColorFilter(context.getResources().getColor(item.getColorIcon()));
        } else {
            holder.icon.clearColorFilter();
        }
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        MaterialCardView maincard;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menu_icon);
            title = itemView.findViewById(R.id.menu_title);
            maincard = itemView.findViewById(R.id.maincard);


            maincard.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // The position is read at tap time because recycling changes which entry the
                // holder shows; NO_POSITION, while a row is being removed, is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    // A callback takes precedence over an activity; an entry that has neither does
                    // nothing when tapped.
                    if (menuItems.get(position).getCallBackMethods() != null) {
                        menuItems.get(position).getCallBackMethods().execute();
                    }
                    else if (menuItems.get(position).getActivity() != null) {
                        // The activity is started from the adapter's context with no extras or
                        // flags.
                        Intent intent = new Intent(context, menuItems.get(position).getActivity());
                        context.startActivity(intent);

                    }

                }
            });

        }
    }
}
