/*
 * Holds one holding's quote and position data, all as strings, and computes price changes by
 * parsing those strings as doubles on each call. The three constructors fill different subsets of
 * the fields; the option and display fields are filled only through setters. The two percentage
 * methods return 0.0 when parsing fails. The two absolute-change methods have no such guard, so a
 * null or non-numeric ltp, prevClose, avgPrice or qty throws out of them.
 */
package com.tordevex.virtualtraderx.models;

public class HoldingModel {
    String symbol;
    String exchange;
    String invested;
    String qty;
    String avgPrice;
    String ltp;
    String prevClose;
    /**
     * These three defaults keep open, masterSymbolid and companyName non-null after the
     * seven-argument constructor, which never assigns them; every other field it skips stays null.
     */
    String open="0.00";
    String masterSymbolid="";
    String companyName="";
    String low;
    String close;
    String high;
    String isEquity;
    /**
     * symbolName, ce_pe, expiry_date and strike_price are set by no constructor, so they are null
     * until their setters are called.
     */
    String symbolName;
    String ce_pe;
    String expiry_date;
    String strike_price;

    /**
     * isIndices, change and changePercentage are also filled only by setters. change and
     * changePercentage are stored text and are not updated by getChangeToday or getChangeTodayPer,
     * which recompute from ltp and prevClose.
     */
    String isIndices;
    String change;
    String changePercentage;



    /**
     * This is the only constructor that assigns isEquity.
     */
    public HoldingModel(String symbol, String exchange, String invested, String qty, String avgPrice, String ltp, String prevClose, String open, String masterSymbolid, String companyName, String low, String close, String high, String isEquity) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.invested = invested;
        this.qty = qty;
        this.avgPrice = avgPrice;
        this.ltp = ltp;
        this.prevClose = prevClose;
        this.open = open;
        this.masterSymbolid = masterSymbolid;
        this.companyName = companyName;
        this.low = low;
        this.close = close;
        this.high = high;
        this.isEquity = isEquity;
    }

    /**
     * The argument order differs from the other two constructors: exchange comes last here but
     * second there, so a positional swap compiles silently.
     */
    public HoldingModel(String symbol, String invested, String qty, String avgPrice, String ltp, String prevClose, String exchange) {
        this.symbol = symbol;
        this.invested = invested;
        this.qty = qty;
        this.avgPrice = avgPrice;
        this.ltp = ltp;
        this.prevClose = prevClose;
        this.exchange = exchange;
    }

    /**
     * This matches the fourteen-argument constructor except that isEquity is left null.
     */
    public HoldingModel(String symbol, String exchange, String invested, String qty, String avgPrice, String ltp, String prevClose, String open, String masterSymbolid, String companyName, String low, String close, String high) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.invested = invested;
        this.qty = qty;
        this.avgPrice = avgPrice;
        this.ltp = ltp;
        this.prevClose = prevClose;
        this.open = open;
        this.masterSymbolid = masterSymbolid;
        this.companyName = companyName;
        this.low = low;
        this.close = close;
        this.high = high;
    }

    /**
     * The result is the per-unit price difference, not scaled by qty. Example: ltp "105.5" and
     * prevClose "100" give 5.5. There is no try, so a null or unparsable value throws
     * NullPointerException or NumberFormatException to the caller.
     */
    public Double getChangeToday(){ return (Double.parseDouble(getLtp()) - Double.parseDouble(getPrevClose())); }

    /**
     * The change over the previous close. Example: ltp 105, prevClose 100 gives 5/100*100 = 5.0.
     */
    public Double getChangeTodayPer(){
        try {
            // The catch only covers parse failures, because double division by zero does not
            // throw. A prevClose of "0" therefore yields Infinity, or NaN when ltp is also "0",
            // rather than 0.0.
            return  ((Double.parseDouble(getLtp()) - Double.parseDouble(getPrevClose()))/Double.parseDouble(getPrevClose()))*100;
        }catch (Exception e){
            return 0.0;
        }

    }


    public Double getChangeAll(){
       // The cost side comes from avgPrice times qty; the invested field is not consulted.
       // Example: ltp 110, avgPrice 100, qty 3 gives (110-100)*3 = 30.0. Bad input throws, as in
       // getChangeToday.
       return  (Double.parseDouble(getLtp()) - Double.parseDouble(getAvgPrice())) * Double.parseDouble(getQty());

    }

    /**
     * The gain over the cost. qty appears on both sides and cancels when it is non-zero, so the
     * result equals (ltp-avgPrice)/avgPrice*100. Example: ltp 110, avgPrice 100 gives 10.0.
     */
    public Double getChangeAllPer(){
        try {
            // When qty or avgPrice is "0", the denominator is zero and the result is NaN or
            // Infinity, which the catch does not intercept.
            return  ((Double.parseDouble(getLtp())* Double.parseDouble(getQty())) - (Double.parseDouble(getAvgPrice())* Double.parseDouble(getQty()) ))/(Double.parseDouble(getAvgPrice())* Double.parseDouble(getQty()))*100;
        }catch (Exception e){
            return 0.0;
        }

    }


    @Override
    public String toString() {
        // Every field is printed, including those no constructor sets; unset ones appear as the
        // text null.
        return "HoldingModel{" +
                "symbol='" + symbol + '\'' +
                ", exchange='" + exchange + '\'' +
                ", invested='" + invested + '\'' +
                ", qty='" + qty + '\'' +
                ", avgPrice='" + avgPrice + '\'' +
                ", ltp='" + ltp + '\'' +
                ", prevClose='" + prevClose + '\'' +
                ", open='" + open + '\'' +
                ", masterSymbolid='" + masterSymbolid + '\'' +
                ", companyName='" + companyName + '\'' +
                ", low='" + low + '\'' +
                ", close='" + close + '\'' +
                ", high='" + high + '\'' +
                ", isEquity='" + isEquity + '\'' +
                ", symbolName='" + symbolName + '\'' +
                ", ce_pe='" + ce_pe + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", strike_price='" + strike_price + '\'' +
                ", isIndices='" + isIndices + '\'' +
                ", change='" + change + '\'' +
                ", changePercentage='" + changePercentage + '\'' +
                '}';
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getCe_pe() {
        return ce_pe;
    }

    public String getChange() {
        return change;
    }

    public String getChangePercentage() {
        return changePercentage;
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

    public String getHigh() {
        return high;
    }

    public String getInvested() {
        return invested;
    }

    public String getIsEquity() {
        return isEquity;
    }

    public String getIsIndices() {
        return isIndices;
    }

    public String getLow() {
        return low;
    }

    public String getLtp() {
        return ltp;
    }

    public String getMasterSymbolid() {
        return masterSymbolid;
    }

    public String getOpen() {
        return open;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getQty() {
        return qty;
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

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setCe_pe(String ce_pe) {
        this.ce_pe = ce_pe;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangePercentage(String changePercentage) {
        this.changePercentage = changePercentage;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setInvested(String invested) {
        this.invested = invested;
    }

    public void setIsEquity(String isEquity) {
        this.isEquity = isEquity;
    }

    public void setIsIndices(String isIndices) {
        this.isIndices = isIndices;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setMasterSymbolid(String masterSymbolid) {
        this.masterSymbolid = masterSymbolid;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public void setQty(String qty) {
        this.qty = qty;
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
}
