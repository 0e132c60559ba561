package com.tordevex.virtualtraderx.tasks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tordevex.virtualtraderx.api.ApiCaller;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the exchange's option chain of one underlying: option-chain-indices for an index
 * (isIndices "1"), option-chain-equities otherwise. The listener gets the body on the main thread.
 */
public class OptionChainTask {
    private static final OkHttpClient client = new OkHttpClient();
    private final ApiCaller.OnApiResponseListener listener;

    public OptionChainTask(ApiCaller.OnApiResponseListener listener) {
        this.listener = listener;
    }

    public void execute(String symbol, String isIndices) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = "https://www.nseindia.com/api/" + ("1".equals(isIndices) ? "option-chain-indices" : "option-chain-equities")
                + "?symbol=" + Uri.encode(symbol);
        Request request = new Request.Builder().url(url)
                .header("User-Agent", "Mozilla/5.0")
                .header("Accept", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (ok) {
                        listener.onSuccess(body);
                    } else {
                        listener.onFailure(new IOException("Option chain request failed: " + response.code()));
                    }
                });
            }
        });
    }
}
