/*
 * Callbacks for a normal click and a long click on an EquityModel item.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.EquityModel;

public interface EquityClickListener {
    void onItemClick(EquityModel equityModel);
    void onLongClick(EquityModel equityModel);
}
