/*
 * Lists chat messages in a single item_message layout, placing each bubble at the end or the start
 * of its row according to the sender. onCreateViewHolder always builds a MessageViewHolder, which
 * is what lets the cast in onBindViewHolder hold. The sender label is mapped from send_by. Every
 * message must carry a send_by value, since it is compared without a null check.
 */
package com.tordevex.virtualtraderx.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.response.MessageResponse;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MessageResponse.Message> messages;

    public ChatAdapter(List<MessageResponse.Message> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageResponse.Message message = messages.get(position);

        // The cast holds because this adapter has one view type and creates only
        // MessageViewHolder.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        messageViewHolder.textViewMessage.setText(message.getMessage());

        // "USER" becomes "You" and "ADMIN" becomes "Admin", ignoring case. Any other sender, such
        // as "support", is shown exactly as sent.
        messageViewHolder.textViewUsername.setText(message.getSend_by().equalsIgnoreCase("USER")?"You":(message.getSend_by().equalsIgnoreCase("ADMIN")?"Admin":message.getSend_by() ));

        // Own messages go to the end side, everyone else's to the start side
        if(message.getSend_by().equalsIgnoreCase("USER")){
            // Fresh LinearLayout params are built on each bind, and both branches set them because
            // a recycled row would otherwise keep the last side. The gravity takes effect when
            // main_chat sits in a LinearLayout. The new params replace those from the layout file,
            // leaving only the wrap_content size and the gravity.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END;
            messageViewHolder.main_chat.setLayoutParams(layoutParams);
        }else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START;
            messageViewHolder.main_chat.setLayoutParams(layoutParams);
        }


    }



    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Found once per inflated row: the sender label, the message body, and the container whose
     * gravity chooses the side.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView textViewUsername;
        TextView textViewMessage;
        LinearLayout main_chat;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewUsername = itemView.findViewById(R.id.text_view_username);
            textViewMessage = itemView.findViewById(R.id.text_view_message);
            main_chat = itemView.findViewById(R.id.main_chat);
        }
    }
}
