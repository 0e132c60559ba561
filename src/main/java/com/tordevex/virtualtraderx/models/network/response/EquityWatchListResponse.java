/*
 * Wraps a list of MasterSymbol entries for an equity watchlist. The only state is that list, set
 * either in the constructor or through setMasterSymbols.
 */
package com.tordevex.virtualtraderx.models.network.response;

import com.tordevex.virtualtraderx.models.network.MasterSymbol;

import java.util.List;

public class EquityWatchListResponse {
    /**
     * The list reference is stored and returned as given.
     */
    List<MasterSymbol>masterSymbols;

    public EquityWatchListResponse(List<MasterSymbol> masterSymbols) {
        this.masterSymbols = masterSymbols;
    }

    public List<MasterSymbol> getMasterSymbols() {
        return masterSymbols;
    }

    public void setMasterSymbols(List<MasterSymbol> masterSymbols) {
        this.masterSymbols = masterSymbols;
    }
}
