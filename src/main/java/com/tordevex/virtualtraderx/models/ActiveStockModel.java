/*
 * Holds one record of twelve string values for a stock. The constructor sets all of them at once,
 * and afterwards plain getters and setters read or replace them. Nothing is parsed, checked or
 * derived here, so prices, changes and quantities stay as the text they were given and any
 * arithmetic falls to the caller. An instance shares no state, and its setters may be called in
 * any order after construction.
 */
package com.tordevex.virtualtraderx.models;

public class ActiveStockModel {
    /**
     * The fields have package access, so code in the models package can read or write them
     * directly without going through the setters. Each starts as whatever the constructor
     * received, null included.
     */
    String symbol;
    String series;
    String open;
    String dayHigh;
    String dayLow;
    String lastPrice;
    String previousClose;
    String pChange;
    String quantityTraded;
    String turnoverInLakhs;
    String lastCorpAnnouncementDate;
    String lastCorpAnnouncement;

    /**
     * Copies each argument into the field of the same name with no checks. All twelve parameters
     * are String, so swapping two arguments, such as dayHigh and dayLow, still compiles and only
     * shows up later as wrong values.
     */
    public ActiveStockModel(String symbol,
                            String series,
                            String open,
                            String dayHigh,
                            String dayLow,
                            String lastPrice,
                            String previousClose,
                            String pChange,
                            String quantityTraded,
                            String turnoverInLakhs,
                            String lastCorpAnnouncementDate,
                            String lastCorpAnnouncement) {
        this.symbol = symbol;
        this.series = series;
        this.open = open;
        this.dayHigh = dayHigh;
        this.dayLow = dayLow;
        this.lastPrice = lastPrice;
        this.previousClose = previousClose;
        this.pChange = pChange;
        this.quantityTraded = quantityTraded;
        this.turnoverInLakhs = turnoverInLakhs;
        this.lastCorpAnnouncementDate = lastCorpAnnouncementDate;
        this.lastCorpAnnouncement = lastCorpAnnouncement;
    }

    public String getDayHigh() {
        return dayHigh;
    }

    public String getDayLow() {
        return dayLow;
    }

    public String getLastCorpAnnouncement() {
        return lastCorpAnnouncement;
    }

    public String getLastCorpAnnouncementDate() {
        return lastCorpAnnouncementDate;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getOpen() {
        return open;
    }

    public String getPreviousClose() {
        return previousClose;
    }

    public String getQuantityTraded() {
        return quantityTraded;
    }

    public String getSeries() {
        return series;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTurnoverInLakhs() {
        return turnoverInLakhs;
    }

    /**
     * Returns the stored pChange text exactly as given, with no formatting or sign handling
     * applied here.
     */
    public String getpChange() {
        return pChange;
    }

    /**
     * Each setter replaces one field and leaves the others untouched, so a partly updated record
     * can hold a mix of old and new values.
     */
    public void setDayHigh(String dayHigh) {
        this.dayHigh = dayHigh;
    }

    public void setDayLow(String dayLow) {
        this.dayLow = dayLow;
    }

    public void setLastCorpAnnouncement(String lastCorpAnnouncement) {
        this.lastCorpAnnouncement = lastCorpAnnouncement;
    }

    public void setLastCorpAnnouncementDate(String lastCorpAnnouncementDate) {
        this.lastCorpAnnouncementDate = lastCorpAnnouncementDate;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPreviousClose(String previousClose) {
        this.previousClose = previousClose;
    }

    public void setQuantityTraded(String quantityTraded) {
        this.quantityTraded = quantityTraded;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTurnoverInLakhs(String turnoverInLakhs) {
        this.turnoverInLakhs = turnoverInLakhs;
    }

    public void setpChange(String pChange) {
        this.pChange = pChange;
    }
}
