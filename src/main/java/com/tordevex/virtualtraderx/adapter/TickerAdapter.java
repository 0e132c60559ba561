/*
 * Feeds a RecyclerView of ticker rows: each TickerTopScrollModel becomes one row_marquee_ticker
 * row showing symbol, last price, point change and percentage change. The text of the percentage
 * value decides both the arrow icon and the colour of the two change fields. A null list counts as
 * empty.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.TickerTopScrollModel;

import java.util.List;

public class TickerAdapter extends RecyclerView.Adapter {
    Context context;

    private final List<TickerTopScrollModel> itemList;

    public TickerAdapter(RecyclerView recyclerView, Context context, List<TickerTopScrollModel> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Null entries are reported as view type 1 and real ones as 0, while onCreateViewHolder
     * inflates the same layout whatever the type.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marquee_ticker, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TickerTopScrollModel model = itemList.get(position);
        // The cast is needed because the class extends the raw Adapter type, and it holds because
        // onCreateViewHolder only creates MyViewHolder.
        MyViewHolder marqueeViewHolder = (MyViewHolder) holder;
        marqueeViewHolder.symbol.setText(model.getSymbol());
        marqueeViewHolder.price.setText(model.getLtP());
        // Appends a percent sign to the raw value, e.g. 1.25 becomes 1.25%.
        marqueeViewHolder.change_per.setText(String.format("%s%%", model.getPer()));
        marqueeViewHolder.change.setText(model.getPtsC());

        // Any minus sign in the percentage string, e.g. -0.40, selects the down arrow and red
        // text; everything else, including 0.00, gets the up arrow and light green.
        if(model.getPer().contains("-")){
            marqueeViewHolder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            marqueeViewHolder.change.setTextColor(context.getResources().getColor(R.color.red_color));
            marqueeViewHolder.change_per.setTextColor(context.getResources().getColor(R.color.red_color));
        } else {
            marqueeViewHolder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            marqueeViewHolder.change.setTextColor(context.getResources().getColor(R.color.green_color_light));
            marqueeViewHolder.change_per.setTextColor(context.getResources().getColor(R.color.green_color_light));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Caches the five views of one row so binding does not search the layout again; change_per
     * holds the percentage text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TextView price;
        public final TextView change;
        public final TextView change_per;
        public final ImageView indicator;

        public MyViewHolder(View view) {
            super(view);
            symbol = view.findViewById(R.id.symbol);
            price = view.findViewById(R.id.ltp);
            change = view.findViewById(R.id.change);
            change_per = view.findViewById(R.id.percentage_text);
            indicator = view.findViewById(R.id.indicator);
        }
    }
}
