/*
 * Opens a streaming WebSocket to Constants.socketUrl as soon as an instance is constructed, and
 * prints each price update it receives. Outgoing text goes through sendMessage and the connection
 * is ended with closeWebSocket. Incoming text frames go to DataDecoder, and only messages that
 * parse into PricingData have their id, price, time, change and change percent written to standard
 * output. Open, close and failure events are only logged.
 */
package com.tordevex.virtualtraderx.utils;

import android.util.Log;

import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class MyWebSocketClient {
    private WebSocket webSocket;

    public MyWebSocketClient() {
        // Each instance builds its own OkHttpClient, so connection pools and threads are not
        // shared between instances.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url(Constants.socketUrl)
                .build();
        // newWebSocket starts connecting asynchronously and returns at once; text sent before the
        // handshake finishes is queued by OkHttp until the socket opens.
        webSocket = client.newWebSocket(request, new MyWebSocketListener());
    }

    public void sendMessage(String message) {
        webSocket.send(message);
    }

    public void closeWebSocket() {
        // 1000 is the normal-closure status code, and no reason text is sent.
        webSocket.close(1000, null);
    }

    public static class MyWebSocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // WebSocket connection opened
            Log.d("Open","Open");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Received a message from the WebSocket server
            PricingDataOuterClass.PricingData data = DataDecoder.decodeMessage(text);
            if (data == null) {
                return;
            }
            System.out.println("id: "+data.getId());
            System.out.println("price: "+data.getPrice());
            System.out.println("time: "+data.getTime());
            System.out.println("change: "+data.getChange());
            System.out.println("changePercent: "+data.getChangePercent());
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // WebSocket connection closed
            Log.d("Close","Close");
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // WebSocket connection failed
            Log.d("Failure", "Failure");
        }
    }
}
