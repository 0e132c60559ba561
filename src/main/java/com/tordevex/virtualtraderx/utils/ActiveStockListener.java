/*
 * Callback pair that reports either a JSON object of stocks or a failure message.
 */
package com.tordevex.virtualtraderx.utils;

import org.json.JSONObject;

public interface ActiveStockListener {
    void onSucess(JSONObject stocks);
    void onFailed(String msg);
}
