package com.tordevex.virtualtraderx.tasks;

import com.tordevex.virtualtraderx.api.ApiCaller;

/**
 * Fetches the 52-week highs (execute("1")) or lows (any other value) and hands the reply to the
 * listener on the main thread.
 */
public class HighLowTask extends NseTask {

    public HighLowTask(ApiCaller.OnApiResponseListener listener) {
        super(listener);
    }

    @Override
    String path(String... params) {
        // execute() with no argument throws ArrayIndexOutOfBoundsException here.
        return "live-analysis-52Week?index=" + ("1".equals(params[0]) ? "high" : "low");
    }
}
