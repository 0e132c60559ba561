package com.tordevex.virtualtraderx.tasks;

import android.os.AsyncTask;

import com.tordevex.virtualtraderx.api.ApiCaller;

import java.io.IOException;

/**
 * Fetches the pre-open market of the list at the spinner position given to execute (NIFTY, FO,
 * BANKNIFTY, SME, OTHERS in that order) and hands the reply to the listener on the main thread.
 */
public class PreMarketTask extends AsyncTask<String, Void, String> {
    private final ApiCaller.OnApiResponseListener listener;
    private static final String[] KEYS = {"NIFTY", "FO", "BANKNIFTY", "SME", "OTHERS"};
    private IOException error;

    public PreMarketTask(ApiCaller.OnApiResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return NseRequest.get("market-data-pre-open?key=" + KEYS[Integer.parseInt(params[0])]);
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
