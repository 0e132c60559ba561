package com.tordevex.virtualtraderx.tasks;

import com.tordevex.virtualtraderx.api.ApiCaller;

/**
 * Fetches the pre-open market of the list at the spinner position given to execute (NIFTY, FO,
 * BANKNIFTY, SME, OTHERS in that order) and hands the reply to the listener on the main thread.
 */
public class PreMarketTask extends NseTask {
    private static final String[] KEYS = {"NIFTY", "FO", "BANKNIFTY", "SME", "OTHERS"};

    public PreMarketTask(ApiCaller.OnApiResponseListener listener) {
        super(listener);
    }

    @Override
    String path(String... params) {
        // params[0] must be 0 to 4 in decimal; other text throws NumberFormatException, other
        // numbers ArrayIndexOutOfBoundsException.
        return "market-data-pre-open?key=" + KEYS[Integer.parseInt(params[0])];
    }
}
