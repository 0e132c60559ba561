package com.tordevex.virtualtraderx.tasks;

import android.os.AsyncTask;

import com.tordevex.virtualtraderx.utils.ActiveStockListener;

import org.json.JSONObject;

/**
 * Fetches the most active securities by volume and by value and hands both replies to the
 * listener on the main thread, as one object under "volumess" and "valuess".
 */
public class ActiveStockTask extends AsyncTask<Void, Void, JSONObject> {
    private final ActiveStockListener listener;
    private String error;

    public ActiveStockTask(ActiveStockListener listener) {
        this.listener = listener;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        try {
            JSONObject result = new JSONObject();
            // The two fetches run one after the other on the background thread; if either fails,
            // the listener gets neither.
            result.put("volumess", new JSONObject(NseTask.get("live-analysis-most-active-securities?index=volume")));
            result.put("valuess", new JSONObject(NseTask.get("live-analysis-most-active-securities?index=value")));
            return result;
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" rather than passing null
            // on.
            error = String.valueOf(e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Success always returns a non-null object, so null alone marks failure.
        if (result == null) {
            listener.onFailed(error);
        } else {
            listener.onSucess(result);
        }
    }
}
