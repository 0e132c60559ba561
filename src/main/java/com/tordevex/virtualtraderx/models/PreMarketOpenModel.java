/*
 * Holds one pre-open row, set through the constructor and read by the adapter via its getters.
 * Seven of the seventeen fields have getters; the rest are reachable only inside the package.
 */
package com.tordevex.virtualtraderx.models;

/**
 * One row of the pre-open market, every value kept as the text given; value is the turnover in
 * lakhs.
 */
public class PreMarketOpenModel {
    /**
     * Package-private, so classes in the models package can read them directly. Numbers stay as
     * text, so the adapter shows them exactly as given.
     */
    String symbol, identifier, series, purpose, lastPrice, change, pChange, previousClose, quantity,
            value, marketCap, yearHigh, yearLow, totalBuyQuantity, totalSellQuantity, finalQuantity,
            lastUpdateTime;

    /**
     * The arguments go to the fields in declaration order. All seventeen are Strings, so swapping
     * two arguments still compiles.
     */
    public PreMarketOpenModel(String symbol, String identifier, String series, String purpose,
                              String lastPrice, String change, String pChange, String previousClose,
                              String quantity, String value, String marketCap, String yearHigh,
                              String yearLow, String totalBuyQuantity, String totalSellQuantity,
                              String finalQuantity, String lastUpdateTime) {
        this.symbol = symbol;
        this.identifier = identifier;
        this.series = series;
        this.purpose = purpose;
        this.lastPrice = lastPrice;
        this.change = change;
        this.pChange = pChange;
        this.previousClose = previousClose;
        this.quantity = quantity;
        this.value = value;
        this.marketCap = marketCap;
        this.yearHigh = yearHigh;
        this.yearLow = yearLow;
        this.totalBuyQuantity = totalBuyQuantity;
        this.totalSellQuantity = totalSellQuantity;
        this.finalQuantity = finalQuantity;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getSymbol() { return symbol; }
    public String getLastPrice() { return lastPrice; }
    public String getChange() { return change; }
    /**
     * The adapter reads the sign of this text to choose the arrow and colour.
     */
    public String getpChange() { return pChange; }
    public String getPreviousClose() { return previousClose; }
    public String getQuantity() { return quantity; }
    public String getValue() { return value; }
}
