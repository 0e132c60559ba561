package com.tordevex.virtualtraderx.tasks;

import android.os.AsyncTask;

import com.tordevex.virtualtraderx.api.ApiCaller;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET of one of the exchange's public market APIs on a background thread. The reply, or the
 * error (a reply other than 2xx included), goes to the listener on the main thread.
 */
abstract class NseTask extends AsyncTask<String, Void, String> {
    static final String API = "https://www.nseindia.com/api/";
    private static final OkHttpClient client = new OkHttpClient();
    private final ApiCaller.OnApiResponseListener listener;
    private IOException error;

    NseTask(ApiCaller.OnApiResponseListener listener) {
        this.listener = listener;
    }

    /** The API path, after API, for the arguments given to execute. */
    abstract String path(String... params);

    static String get(String path) throws IOException {
        Request request = new Request.Builder().url(API + path)
                .header("User-Agent", "Mozilla/5.0").header("Accept", "application/json").build();
        // try-with-resources closes the reply, and with it the connection, on every path including
        // the throw.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx reply becomes an IOException, so an error page never reaches onSuccess.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + path);
            }
            return response.body().string();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return get(path(params));
        } catch (IOException e) {
            // Only IOException is caught; a RuntimeException from path, e.g. bad arguments, is not
            // turned into onFailure.
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // error is set only by a failed fetch, so it alone picks the branch.
        if (error != null) {
            listener.onFailure(error);
        } else {
            listener.onSuccess(result);
        }
    }
}
