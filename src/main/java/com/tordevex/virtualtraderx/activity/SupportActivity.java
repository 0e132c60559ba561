/*
 * Shows a chat with support. loadData fetches every message and rebuilds the list, scrolled to the
 * newest one. sendToServer posts a single message and, on success, calls loadData again, so the
 * sent message appears only once the server returns it. Both calls share one progress bar, and a
 * failed send puts the text back into the input field.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ChatAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.network.request.MessageRequest;
import com.tordevex.virtualtraderx.models.network.response.MessageResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private EditText editTextMessage;
    private Button buttonSend;
    /**
     * Replaced by a new list on every load, along with the adapter, rather than being appended to.
     */
    private List<MessageResponse.Message> messages;
    private ChatAdapter adapter;
    ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // Hide the ActionBar if it exists
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        recyclerView = findViewById(R.id.recycler_view_chat);
        editTextMessage = findViewById(R.id.edit_text_message);
        progress = findViewById(R.id.progress);
        buttonSend = findViewById(R.id.button_send);

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String messageText = editTextMessage.getText().toString().trim();
                // The text is trimmed, so a whitespace-only message is ignored. The input is
                // cleared at once, before the server replies, and restored if the send fails.
                if (!messageText.isEmpty()) {
                    //  Send message
                    sendToServer(messageText);
                    // Clear input field
                    editTextMessage.setText("");
                }
            }
        });

        loadData();
    }

    /**
     * Send messages to the server.
     * @param messageText The message text to be sent.
     */
    private void sendToServer(String messageText) {
        progress.setVisibility(View.VISIBLE);
        ApiCaller.callApiWithPost(SupportActivity.this,
                Constants.sendMessage,
                SharedPreferencesManager.getToken(SupportActivity.this),
                new MessageRequest(messageText),
                new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                progress.setVisibility(View.GONE);
                // A full reload, rather than a local append, keeps the list in the server's order.
                loadData();
            }

            @Override
            public void onFailure(IOException e) {
                progress.setVisibility(View.GONE);
                // The unsent message goes back into the input and the user is told.
                editTextMessage.setText(messageText);
                Helper.showErrorMessage(SupportActivity.this, recyclerView, e.getMessage());
            }
        });
    }

    private void loadData() {
        // The same progress bar serves sends and loads; after a successful send it is hidden and
        // then shown again here until the reload finishes.
        progress.setVisibility(View.VISIBLE);

        ApiCaller.callApiGet(SupportActivity.this,
                Constants.messages,
                SharedPreferencesManager.getToken(SupportActivity.this),
                new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                //Ads
                Helper.showAds(SupportActivity.this,
                        SupportActivity.this);
                // The whole message list is rebuilt from this reply each time, with a fresh
                // adapter and layout manager.
                MessageResponse response = Helper.convertJSONToObject(responseBody, MessageResponse.class);

                messages = new ArrayList<>();
                messages.addAll(response.getMessages());
                adapter = new ChatAdapter(messages);
                recyclerView.setLayoutManager(new LinearLayoutManager(SupportActivity.this));
                recyclerView.setAdapter(adapter);
                // Scroll to the last message
                recyclerView.scrollToPosition(messages.size() - 1);
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(IOException e) {
                // A failed load leaves the previously shown messages in place.
                progress.setVisibility(View.GONE);
            }
        });


    }
}
