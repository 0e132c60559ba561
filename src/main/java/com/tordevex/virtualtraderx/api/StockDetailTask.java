/*
 * Sends one asynchronous quote request. execute builds a GET by putting symbols in place of
 * STOCKNAME in Constants.stockDetailUrl, sends it on a client shared by all instances, and reports
 * back on the main thread. Unlike ApiCaller, a non-2xx reply goes to onFailure as an IOException
 * that carries the body.
 */
package com.tordevex.virtualtraderx.api;

import android.os.Handler;
import android.os.Looper;

import com.tordevex.virtualtraderx.utils.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the quotes of a comma-separated symbol list from Constants.stockDetailUrl and hands the
 * quote JSON to the listener on the main thread. symbol is one of them, named as the page's referer.
 */
public class StockDetailTask {
    /**
     * Static, so every task shares one client and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final ApiCaller.OnApiResponseListener listener;
    private final String symbol;
    private final String symbols;

    public StockDetailTask(ApiCaller.OnApiResponseListener listener, String symbol, String symbols) {
        this.listener = listener;
        this.symbol = symbol;
        this.symbols = symbols;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(Constants.stockDetailUrl.replace("STOCKNAME", symbols))
                .header("User-Agent", "Mozilla/5.0")
                .header("Referer", "https://finance.yahoo.com/quote/" + symbol)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                // The status is captured before close, so the main-thread callback can pick
                // success or failure without touching the closed response.
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (ok) {
                        listener.onSuccess(body);
                    } else {
                        listener.onFailure(new IOException("Quote request failed: " + body));
                    }
                });
            }
        });
    }
}
