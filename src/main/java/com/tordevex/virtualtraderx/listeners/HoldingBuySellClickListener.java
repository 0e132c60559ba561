/*
 * Callbacks for buy and sell actions, each receiving the chosen HoldingModel.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.HoldingModel;

public interface HoldingBuySellClickListener {
    void onBuyEquity(HoldingModel holdingModel);
    void onSellEquity(HoldingModel holdingModel);
}
