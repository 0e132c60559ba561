/*
 * Binds a list of news items to RecyclerView rows. onBindViewHolder fills the text fields, clears
 * the thumbnail, then decodes the item's base64 image text into a bitmap when there is one, and
 * wires the row's tap to the listener given through setOnItemClickListener. The list is kept by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.databinding.NewsRowBinding;
import com.tordevex.virtualtraderx.models.network.response.NewsModel;

import java.util.List;

/**
 * News rows: title, source, date and the thumbnail decoded from the item's base64 JPEG data; a tap
 * hands the item and its position to the click listener.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, NewsModel obj, int position);
    }

    private final List<NewsModel> items;
    private final Context context;
    /**
     * Optional: taps do nothing while it is null. It is read at tap time, so a listener set after
     * the rows were bound still gets their taps.
     */
    private OnItemClickListener onItemClickListener;

    public NewsAdapter(Context context, RecyclerView view, List<NewsModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewsRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsModel item = items.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.categoryName.setText(item.getSource());
        holder.binding.date.setText(item.getDate());
        // Cleared first because holders are recycled; without it, a row with no image, or one that
        // fails to decode, would show the previous item's thumbnail.
        holder.binding.image.setImageBitmap(null);
        if (item.getImages() != null && !item.getImages().isEmpty()) {
            try {
                // The page writes '=' padding as the script escape \x3d.
                byte[] bytes = Base64.decode(item.getImages().replace("\\x3d", "="), Base64.DEFAULT);
                holder.binding.image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        holder.binding.lytParent.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens, so it reflects inserts or removals
                // made after binding.
                onItemClickListener.onItemClick(view, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final NewsRowBinding binding;

        public ViewHolder(NewsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
