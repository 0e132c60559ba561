/*
 * Callback that receives a price update as a single string.
 */
package com.tordevex.virtualtraderx.listeners;

public interface StockPriceListener {
    void onPriceUpdate(String priceLtp);
}
