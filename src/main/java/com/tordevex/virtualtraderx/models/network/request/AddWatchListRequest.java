/*
 * Carries the fields for adding one symbol to a watch list: master symbol id, symbol, exchange,
 * company name and an equity flag, all filled by the constructor and open to change through the
 * setters.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class AddWatchListRequest {

    String masterSymbolid, symbol, exchange, companyName;
    /**
     * A primitive, so it is never null; the constructor always sets it from its argument.
     */
    boolean isEquity;

    public AddWatchListRequest(String masterSymbolid, String symbol, String exchange, String companyName, boolean isEquity) {
        this.masterSymbolid = masterSymbolid;
        this.symbol = symbol;
        this.exchange = exchange;
        this.companyName = companyName;
        this.isEquity = isEquity;
    }

    public String getMasterSymbolid() {
        return masterSymbolid;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExchange() {
        return exchange;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Uses a get prefix rather than is, so callers read the flag as getIsEquity().
     */
    public boolean getIsEquity() {
        return isEquity;
    }

    public void setMasterSymbolid(String masterSymbolid) {
        this.masterSymbolid = masterSymbolid;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIsEquity(boolean isEquity) {
        this.isEquity = isEquity;
    }
}
