package com.tordevex.virtualtraderx.tasks;

import com.tordevex.virtualtraderx.api.ApiCaller;

/**
 * Fetches the volume gainers and hands the reply to the listener on the main thread.
 */
public class VolumeGainerTask extends NseTask {

    public VolumeGainerTask(ApiCaller.OnApiResponseListener listener) {
        super(listener);
    }

    @Override
    String path(String... params) {
        // Takes no arguments; any given to execute are ignored.
        return "live-analysis-volume-gainers";
    }
}
