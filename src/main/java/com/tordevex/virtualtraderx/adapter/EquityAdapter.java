/*
 * Displays equity quotes in row_equity cards and keeps them current from a live pricing feed.
 * Binding reads each EquityModel's symbol, price and change strings. updateItemBySymbol writes new
 * prices into the matching model and schedules a redraw of that row on the main thread through a
 * shared Handler, while updateList swaps the whole list. The list is final and is the
 * constructor's reference, so both update paths change it in place. Taps and long presses are
 * forwarded to the EquityClickListener with the row's model, except that taps on the two index
 * rows are dropped.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.listeners.EquityClickListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EquityAdapter extends RecyclerView.Adapter<EquityAdapter.ViewHolder> {
    private final List<EquityModel> dataList;
    private final Context context;
    /**
     * Posting through the main Looper lets price updates arrive on any thread while RecyclerView
     * notifications still happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public EquityClickListener equityClickListener;


    public EquityAdapter(Context context, List<EquityModel> dataList,EquityClickListener equityClickListener) {
        this.dataList = dataList;
        this.context = context;
        this.equityClickListener = equityClickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_equity, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EquityModel model = dataList.get(position);
        // Index tickers get display names. Other symbols lose their exchange suffixes, so
        // "INFY.NS" shows as "INFY" and "TCS.BO" as "TCS".
        holder.symbol.setText(model.getSymbol().equalsIgnoreCase("^NSEI") ? "NIFTY 50" : model.getSymbol().equalsIgnoreCase("^BSESN") ? "SENSEX" :model.getSymbol().replace(".NS","").replace(".BO",""));
        holder.ltp.setText(Helper.getINRFormatValue(model.getLtp()));
        // The change and percentage must be numeric strings; a null or text value throws here and
        // the bind fails.
        double percentageValue = Double.parseDouble(model.getPercentageChange());
        double changeValue = Double.parseDouble(model.getChange());

        // Locale.US fixes the decimal separator as '.', so on a device using a comma locale 1.5
        // still formats as "1.50" and the percentage reads "(1.50%)".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String formattedPChange = df.format(percentageValue);
        String percentageString = String.format("%s%%", formattedPChange);
        holder.percentageText.setText("(" + percentageString + ")");
        String formattedCChange = df.format(changeValue);
        holder.change.setText(Helper.getINRFormatValue(String.format("%s",formattedCChange)));

        // Set text color and indicator based on percentage change
        if(!model.getPercentageChange().contains("-")){
            // This branch is chosen from the raw string, not the parsed value. Any '-' gives the
            // down arrow and the red colour, while "0" counts as a rise.
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.percentageText.setTextColor(context.getResources().getColor(R.color.green_color_light));
        }else {
            holder.indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.percentageText.setTextColor(context.getResources().getColor(R.color.red_color));
        }
    }

    /**
     * Searches linearly, with exchange suffixes stripped from both sides and case ignored, so a
     * feed symbol "RELIANCE" matches a model "reliance.NS". Only the first match is updated, and
     * no match does nothing. Prices are stored as their String.valueOf text, which
     * onBindViewHolder later parses back.
     */
    public void updateItemBySymbol(String symbol, PricingDataOuterClass.PricingData newItem) {
        for (int i = 0; i < dataList.size(); i++) {
            EquityModel model = dataList.get(i);
            if (model.getSymbol().replace(".NS","").replace(".BO","").equalsIgnoreCase(symbol.replace(".NS","").replace(".BO",""))) {
                // Update the item at the found position
                model.setLtp(String.valueOf(newItem.getPrice()));
                model.setChange(String.valueOf(newItem.getChange()));
                model.setPercentageChange(String.valueOf(newItem.getChangePercent()));
                // The posted lambda needs an effectively final copy of the loop index.
                int finalI = i;
                // Notify the adapter that the item at this position has been changed
                handler.post(() -> notifyItemChanged(finalI));
                return; // Exit the loop once the item is found and updated
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The class is non-static so its listeners can reach dataList and equityClickListener. The
     * listener is read at click time, so it can be set or replaced after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView symbol,change,percentageText,ltp;
        ImageView indicator;
        MaterialCardView maincard;

        @SuppressLint("ResourceAsColor")
        public ViewHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            change = itemView.findViewById(R.id.change);
            percentageText = itemView.findViewById(R.id.percentage_text);
            indicator = itemView.findViewById(R.id.indicator);
            maincard = itemView.findViewById(R.id.maincard);
            ltp = itemView.findViewById(R.id.ltp);
            // Set click listener for item view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (equityClickListener != null) {
                        // getAdapterPosition returns NO_POSITION while a row is being removed or
                        // before layout catches up, and such clicks are ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Taps on the ^NSEI and ^BSESN rows are dropped. The long press below
                            // is not filtered and reaches the listener for every row.
                            if(!dataList.get(position).getSymbol().equalsIgnoreCase("^NSEI") && !dataList.get(position).getSymbol().equalsIgnoreCase("^BSESN") )
                            equityClickListener.onItemClick(dataList.get(position));
                        }
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (equityClickListener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            equityClickListener.onLongClick(dataList.get(position));
                        }
                    }
                    return true; // Return true to indicate that the long click is consumed
                }
            });
        }
    }
    /**
     * Clears and refills the same list object the adapter reads, then redraws every row. Unlike
     * updateItemBySymbol it notifies directly, so callers must be on the main thread.
     */
    public void updateList(List<EquityModel> newList) {
        dataList.clear();
        dataList.addAll(newList);
        notifyDataSetChanged();
    }
}
