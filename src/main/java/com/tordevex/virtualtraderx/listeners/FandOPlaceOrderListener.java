/*
 * Callbacks that hand over a finished buy or sell order request, each using its own FandO request
 * type.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequestFandO;

public interface FandOPlaceOrderListener {
    void onPlaceBuyFandO(BuyOrderRequestFandO buyOrderRequestFandO);
    void onPlaceSellFandO(SellOrderRequestFandO sellOrderRequestFandO);
}
