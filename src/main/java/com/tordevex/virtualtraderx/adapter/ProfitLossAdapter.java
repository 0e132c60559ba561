/*
 * Shows closed-trade profit and loss rows, one per ProfitLossData: symbol, buy price, sell price,
 * quantity and the result, with an up or down arrow and green or red text chosen by the result's
 * sign. Each price goes through String.valueOf and Double.parseDouble before currency formatting,
 * so every one of them must be numeric text.
 */
package com.tordevex.virtualtraderx.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.ProfitLossResponse;
import com.tordevex.virtualtraderx.utils.Helper;

import java.util.List;

public class ProfitLossAdapter extends RecyclerView.Adapter<ProfitLossAdapter.ViewHolder> {
    /**
     * Kept by reference; the adapter neither copies nor changes the list.
     */
    private List<ProfitLossResponse.ProfitLossData> items;

    public ProfitLossAdapter(List<ProfitLossResponse.ProfitLossData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProfitLossResponse.ProfitLossData item = items.get(position);
        holder.nameTextView.setText(item.getSymbol());
        // String.valueOf then parseDouble turns whatever the getter returns into a double; text
        // that isn't a number, such as "" or "null", throws NumberFormatException out of binding.
        holder.investedTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getBuy_price()))));
        holder.returnTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getProfitLoss()))));
        holder.selllingV.setText(Helper.advanceCurrencyFormat(Double.parseDouble(String.valueOf(item.getSell_price()))));
        // Quantity goes through the INR formatter as text, not through advanceCurrencyFormat as
        // the prices do.
        holder.qtyV.setText(Helper.getINRFormatValue(String.valueOf(item.getQuantity())));

        // Zero counts as profit: "0" gets the up arrow and green text, "-12.5" the down arrow and
        // red. Both branches set the image and the colour, so a recycled holder keeps nothing from
        // its last row.
        if(Double.parseDouble(item.getProfitLoss())>=0)
        {
            holder.imageupdown.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            holder.returnTextView.setTextColor(holder.itemView.getResources().getColor(R.color.green_color));
        }
        else {
            holder.imageupdown.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            holder.returnTextView.setTextColor(holder.itemView.getResources().getColor(R.color.red_color));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so it holds only the row's view references, found once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        TextView investedTextView;
        TextView returnTextView;
        TextView  selllingV;
        TextView  qtyV;
        ImageView imageupdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name);
            investedTextView = itemView.findViewById(R.id.invested);
            returnTextView = itemView.findViewById(R.id.returnV);
            selllingV = itemView.findViewById(R.id.sellingV);
            qtyV = itemView.findViewById(R.id.qtyV);
            imageupdown = itemView.findViewById(R.id.imageupdown);
        }
    }
}
