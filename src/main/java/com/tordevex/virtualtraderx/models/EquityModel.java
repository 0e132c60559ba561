/*
 * Carries the data for one symbol as strings plus one int flag, and as a Serializable type it can
 * go through Java serialization. The constructor fills the identity and price fields.
 * strike_price, ce_pe, volume, expiry_date, fiftyTwoWeekHigh, fiftyTwoWeekLow, symbolName and
 * marketState start null and are filled only through their setters. No method computes anything,
 * and two getters and two setters all read or write the same isEquity field.
 */
package com.tordevex.virtualtraderx.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape, and adding,
 * removing or retyping a field makes older serialized copies fail to load. Every field is a String
 * or an int, so default serialization covers all of them.
 */
public class EquityModel implements Serializable {
    /**
     * Thirteen package-access Strings share this declaration, all set by the constructor. None is
     * parsed or checked, so numeric ones such as ltp and change stay as text.
     */
    String id,symbol,exchange,masterSymbolid,companyName,ltp,prevClose,open,low, close, high, percentageChange, change;
    String strike_price;

    /**
     * Returns ce_pe as stored, which stays null unless setCe_pe has been called, because the
     * constructor does not assign it.
     */
    public String getCe_pe() {
        return ce_pe;
    }

    String ce_pe;
    String volume;
    String expiry_date;
    /**
     * Stored as an int rather than a boolean, and no method here limits which values it may hold.
     */
    int isEquity;
    String fiftyTwoWeekHigh;
    String fiftyTwoWeekLow;
    String symbolName;
    String marketState;

    /**
     * Assigns the thirteen string fields and isEquity and leaves the eight later fields null. With
     * thirteen String parameters in a row, a swapped pair such as low and high still compiles and
     * stores the values crosswise.
     */
    public EquityModel(String id, String symbol, String exchange, String masterSymbolid, String companyName,
                       String ltp, String prevClose, String open, String low, String close, String high,
                       String percentageChange, String change, int isEquity){
        this.id=id;
        this.symbol=symbol;
        this.exchange=exchange;
        this.masterSymbolid=masterSymbolid;
        this.companyName=companyName;
        this.ltp=ltp;
        this.prevClose=prevClose;
        this.open=open;
        this.low=low;
        this.close=close;
        this.high=high;
        this.percentageChange=percentageChange;
        this.change=change;
        this.isEquity=isEquity;
    }


    public String getChange() {
        return change;
    }

    public String getClose() {
        return close;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getExchange() {
        return exchange;
    }


    public String getExpiry_date() {
        return expiry_date;
    }

    public String getFiftyTwoWeekHigh() {
        return fiftyTwoWeekHigh;
    }

    public String getFiftyTwoWeekLow() {
        return fiftyTwoWeekLow;
    }

    public String getHigh() {
        return high;
    }

    public String getId() {
        return id;
    }

    /**
     * getIsEquity and isEquity below both return this same field, so callers may use either one
     * and get the same value.
     */
    public int getIsEquity() {
        return isEquity;
    }

    public String getLow() {
        return low;
    }

    public String getLtp() {
        return ltp;
    }

    public String getMarketState() {
        return marketState;
    }

    public String getMasterSymbolid() {
        return masterSymbolid;
    }

    public String getOpen() {
        return open;
    }

    public String getPercentageChange() {
        return percentageChange;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getStrike_price() {
        return strike_price;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public String getVolume() {
        return volume;
    }

    public int isEquity() {
        return this.isEquity;
    }

    public void setCe_pe(String ce_pe) {
        this.ce_pe = ce_pe;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * setEquity and setIsEquity both write isEquity, so whichever call runs last decides the
     * stored value.
     */
    public void setEquity(int equity) {
        isEquity = equity;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setFiftyTwoWeekHigh(String fiftyTwoWeekHigh) {
        this.fiftyTwoWeekHigh = fiftyTwoWeekHigh;
    }

    public void setFiftyTwoWeekLow(String fiftyTwoWeekLow) {
        this.fiftyTwoWeekLow = fiftyTwoWeekLow;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEquity(int isEquity) {
        this.isEquity = isEquity;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setMarketState(String marketState) {
        this.marketState = marketState;
    }

    public void setMasterSymbolid(String masterSymbolid) {
        this.masterSymbolid = masterSymbolid;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPercentageChange(String percentageChange) {
        this.percentageChange = percentageChange;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public void setStrike_price(String strike_price) {
        this.strike_price = strike_price;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
