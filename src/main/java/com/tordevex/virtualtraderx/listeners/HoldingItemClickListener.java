/*
 * Callback for a click on a HoldingModel item.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.HoldingModel;

public interface HoldingItemClickListener {
    void onItemClick(HoldingModel holdingModel);
}
