package com.tordevex.virtualtraderx.models;

/** One entry of the scrolling ticker strip: symbol, last price, change % and change in points, as text. */
public class TickerTopScrollModel {
    String symbol, ltP, per, ptsC;

    /**
     * Order is symbol, last price, change %, change in points; all strings, so a swap still
     * compiles.
     */
    public TickerTopScrollModel(String symbol, String ltP, String per, String ptsC) {
        this.symbol = symbol;
        this.ltP = ltP;
        this.per = per;
        this.ptsC = ptsC;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLtP() {
        return ltP;
    }

    public String getPer() {
        return per;
    }

    public String getPtsC() {
        return ptsC;
    }
}
