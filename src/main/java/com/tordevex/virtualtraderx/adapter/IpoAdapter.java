/*
 * Shows one row per IPO in a RecyclerView using the ipo_row layout. The symbol, dates, issue
 * price, issue size, lot size, and exchange are copied from each model into the row's text views,
 * with no formatting. The list is kept by reference and read by position. There is no update
 * method and no click handling.
 */
package com.tordevex.virtualtraderx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.IpoModel;

import java.util.List;

public class IpoAdapter extends RecyclerView.Adapter<IpoAdapter.ViewHolder> {

    /**
     * Not copied; if the caller changes the list, it must notify the adapter before rows rebind,
     * or get() may go out of range.
     */
    private final List<IpoModel> dataList;
    private final LayoutInflater inflater;
    private final Context context;

    public IpoAdapter(Context context, List<IpoModel> dataList) {
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public IpoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ipo_row, parent, false);
        return new IpoAdapter.ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull IpoAdapter.ViewHolder holder, int position) {
        // Every field is a string from the model and is set as is, so dates and prices show
        // exactly as the model holds them.
        IpoModel item = dataList.get(position);

        holder.symbol.setText(item.getSymbol());
        holder.openDate.setText(item.getOpenDate());
        holder.closeDate.setText(item.getCloseDate());
        holder.listingDate.setText(item.getListingDate());
        holder.issuePrice.setText(item.getIssuePrice());
        holder.issueSizeCr.setText(item.getIssueSizeCr());
        holder.lotSize.setText(item.getLotSize());
        holder.exchange.setText(item.getExchange());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static, so it holds only view references; it looks up nine views by id, once per inflated
     * row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol, openDate, closeDate, listingDate, issuePrice, issueSizeCr, lotSize, exchange;
        LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.symbol);
            openDate = itemView.findViewById(R.id.open_date);
            closeDate = itemView.findViewById(R.id.close_date);
            listingDate = itemView.findViewById(R.id.listing_date);
            issuePrice = itemView.findViewById(R.id.issue_price);
            issueSizeCr = itemView.findViewById(R.id.issue_size_cr);
            lotSize = itemView.findViewById(R.id.lot_size);
            exchange = itemView.findViewById(R.id.exchange);
            layout = itemView.findViewById(R.id.lineitem);
        }
    }
}
