package com.tordevex.virtualtraderx.tasks;

import android.net.Uri;

import com.tordevex.virtualtraderx.api.ApiCaller;

/**
 * Fetches the exchange's option chain of one underlying: option-chain-indices for an index
 * (isIndices "1"), option-chain-equities otherwise. The listener gets the body on the main thread.
 */
public class OptionChainTask extends NseTask {

    public OptionChainTask(ApiCaller.OnApiResponseListener listener) {
        super(listener);
    }

    /** execute(symbol, isIndices). */
    @Override
    String path(String... params) {
        // Uri.encode escapes the symbol, so an underlying such as M&M keeps its '&'. Both
        // arguments are required.
        return ("1".equals(params[1]) ? "option-chain-indices" : "option-chain-equities") + "?symbol=" + Uri.encode(params[0]);
    }
}
