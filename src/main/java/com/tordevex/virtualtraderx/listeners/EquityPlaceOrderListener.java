/*
 * Callbacks that hand over a finished buy or sell order request, using separate request types for
 * buying and selling.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequest;

public interface EquityPlaceOrderListener {
    void onPlaceBuyEquity(BuyOrderRequest buyOrderRequest);
    void onPlaceSellEquity(SellOrderRequest sellOrderRequest);
}
