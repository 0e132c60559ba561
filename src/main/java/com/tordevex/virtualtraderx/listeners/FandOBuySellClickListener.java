/*
 * Callbacks for buy and sell actions, each receiving the chosen FutureAndOptionModel.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.FutureAndOptionModel;

public interface FandOBuySellClickListener {
    void onBuyFandO(FutureAndOptionModel futureAndOptionModel);
    void onSellFandO(FutureAndOptionModel futureAndOptionModel);
}
