/*
 * Holds one parsed quote as text. Helper.getParseStockList builds it, and the merge helpers copy
 * its price, change and day range onto list rows. Numeric values come from String.valueOf of a
 * double, so a price of 2950.5 is "2950.5", a volume of 1234567 is "1234567.0", and a missing
 * field is "0.0".
 */
package com.tordevex.virtualtraderx.models.network.response;

/**
 * One quote of the quote feed's result list (quoteResponse.result[]), its numbers kept as the raw
 * values' text.
 */
public class StockDetailYResponse {
    /**
     * marketState is the feed's text as given, and longName falls back to shortName when the feed
     * has no longName.
     */
    String symbol, longName, regularMarketPrice, regularMarketChange, regularMarketChangePercent,
            regularMarketOpen, regularMarketDayHigh, regularMarketDayLow, regularMarketPreviousClose,
            regularMarketVolume, fiftyTwoWeekHigh, fiftyTwoWeekLow, marketState;

    /**
     * Thirteen String arguments in declaration order. getParseStockList passes them in this order,
     * so any reordering here must be matched there.
     */
    public StockDetailYResponse(String symbol, String longName, String regularMarketPrice, String regularMarketChange,
                                String regularMarketChangePercent, String regularMarketOpen, String regularMarketDayHigh,
                                String regularMarketDayLow, String regularMarketPreviousClose, String regularMarketVolume,
                                String fiftyTwoWeekHigh, String fiftyTwoWeekLow, String marketState) {
        this.symbol = symbol;
        this.longName = longName;
        this.regularMarketPrice = regularMarketPrice;
        this.regularMarketChange = regularMarketChange;
        this.regularMarketChangePercent = regularMarketChangePercent;
        this.regularMarketOpen = regularMarketOpen;
        this.regularMarketDayHigh = regularMarketDayHigh;
        this.regularMarketDayLow = regularMarketDayLow;
        this.regularMarketPreviousClose = regularMarketPreviousClose;
        this.regularMarketVolume = regularMarketVolume;
        this.fiftyTwoWeekHigh = fiftyTwoWeekHigh;
        this.fiftyTwoWeekLow = fiftyTwoWeekLow;
        this.marketState = marketState;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getLongName() {
        return longName;
    }

    /**
     * Each merge helper copies this as the row's ltp.
     */
    public String getRegularMarketPrice() {
        return regularMarketPrice;
    }

    public String getRegularMarketChange() {
        return regularMarketChange;
    }

    public String getRegularMarketChangePercent() {
        return regularMarketChangePercent;
    }

    public String getRegularMarketOpen() {
        return regularMarketOpen;
    }

    public String getRegularMarketDayHigh() {
        return regularMarketDayHigh;
    }

    public String getRegularMarketDayLow() {
        return regularMarketDayLow;
    }

    public String getRegularMarketPreviousClose() {
        return regularMarketPreviousClose;
    }

    /**
     * The volume passes through a double, so it ends in ".0"; a caller that needs a whole count
     * must parse it.
     */
    public String getRegularMarketVolume() {
        return regularMarketVolume;
    }

    public String getFiftyTwoWeekHigh() {
        return fiftyTwoWeekHigh;
    }

    public String getFiftyTwoWeekLow() {
        return fiftyTwoWeekLow;
    }

    public String getMarketState() {
        return marketState;
    }
}
