/*
 * Callback for a click on an item backed by MasterSymbol.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.network.MasterSymbol;

public interface ItemClickListener {
    void onItemClick(MasterSymbol masterSymbol);
}
