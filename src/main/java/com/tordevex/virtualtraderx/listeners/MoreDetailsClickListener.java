/*
 * Callback for a click that passes along one EquityModel.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.EquityModel;

public interface MoreDetailsClickListener {
    void onClick(EquityModel equityModel);
}
