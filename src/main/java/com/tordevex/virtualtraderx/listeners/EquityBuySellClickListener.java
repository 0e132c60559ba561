/*
 * Callbacks for buy and sell actions, each receiving the chosen EquityModel.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.EquityModel;

public interface EquityBuySellClickListener {
    void onBuyEquity(EquityModel equityModel);
    void onSellEquity(EquityModel equityModel);
}
