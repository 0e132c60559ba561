/*
 * Lists account transactions in a RecyclerView using transaction_row rows. For each record,
 * onBindViewHolder converts the creation timestamp to a day, short month and year string, copies
 * the balance, amount and message text unchanged, and marks the entry as debit or credit from its
 * type field. The ViewHolder looks up the five text views once per row, so rebinding only sets
 * text and colour.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.TransactionsModel;
import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    private final List<TransactionsModel.Transaction> dataList;
    private final Context context;

    /**
     * Keeps the given list by reference; the context is needed later to resolve the red and green
     * colour resources.
     */
    public TransactionAdapter(Context context, List<TransactionsModel.Transaction> dataList, boolean userAll) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TransactionsModel.Transaction currentItem = dataList.get(position);

        // Define the original date format
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Parse the date string into a Date object
        Date date = new Date();
        // On a parse failure, including a null timestamp, the stack trace is printed and date
        // keeps the time of binding, so the row shows the current day.
        try {
            date = originalFormat.parse(currentItem.getCreated_at());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Define the desired date format for display
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");

        // The month name comes from the device's default locale.
        String formattedDate = targetFormat.format(date);

        holder.transactionDateTime.setText(formattedDate);

        holder.transactionBalance.setText(currentItem.getBalance());
        holder.transactionAmount.setText(currentItem.getTransactionAmount());
        holder.transactionMessage.setText(currentItem.getTransactionMessage());

        // Only the exact, case-sensitive string DEBIT shows Dr. in red; any other value, such as
        // CREDIT or debit, falls through to Cr. in green.
        if(currentItem.getTransactionType().equals("DEBIT")) {
            holder.transactionType.setText("Dr.");
            holder.transactionType.setTextColor(context.getResources().getColor(R.color.red_color));
        } else {
            holder.transactionType.setText("Cr.");
            holder.transactionType.setTextColor(context.getResources().getColor(R.color.green_color));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's text views; transactionAmount maps to the transactionAmt id in the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView transactionMessage;
        MaterialTextView transactionDateTime;
        MaterialTextView transactionBalance;
        MaterialTextView transactionAmount;
        MaterialTextView transactionType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            transactionMessage = itemView.findViewById(R.id.transactionMessage);
            transactionDateTime = itemView.findViewById(R.id.transactionDateTime);
            transactionBalance = itemView.findViewById(R.id.transactionBalance);
            transactionAmount = itemView.findViewById(R.id.transactionAmt);
            transactionType = itemView.findViewById(R.id.transactionType);
        }
    }
}
