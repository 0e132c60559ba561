package com.tordevex.virtualtraderx.tasks;

import android.os.AsyncTask;

import com.tordevex.virtualtraderx.api.ApiCaller;

import java.io.IOException;

/**
 * Fetches the volume gainers and hands the reply to the listener on the main thread.
 */
public class VolumeGainerTask extends AsyncTask<String, Void, String> {
    private final ApiCaller.OnApiResponseListener listener;
    private IOException error;

    public VolumeGainerTask(ApiCaller.OnApiResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return NseRequest.get("live-analysis-volume-gainers");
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
