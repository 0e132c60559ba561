/*
 * Callback for a click on a PositionModel item.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.PositionModel;

public interface PositionItemClickListener {
    void onItemClick(PositionModel positionModel);
}
