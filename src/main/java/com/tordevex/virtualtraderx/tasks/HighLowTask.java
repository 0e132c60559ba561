package com.tordevex.virtualtraderx.tasks;

import android.os.AsyncTask;

import com.tordevex.virtualtraderx.api.ApiCaller;

import java.io.IOException;

/**
 * Fetches the 52-week highs (execute("1")) or lows (any other value) and hands the reply to the
 * listener on the main thread.
 */
public class HighLowTask extends AsyncTask<String, Void, String> {
    private final ApiCaller.OnApiResponseListener listener;
    private IOException error;

    public HighLowTask(ApiCaller.OnApiResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return NseRequest.get("live-analysis-52Week?index=" + ("1".equals(params[0]) ? "high" : "low"));
        } catch (IOException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (error != null) {
            listener.onFailure(error);
        } else {
            listener.onSuccess(result);
        }
    }
}
