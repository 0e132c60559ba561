/*
 * Carries one row of a trending buy/sell list: a stock's identifiers and market figures, all kept
 * as text exactly as supplied, plus an isLow flag. A single constructor sets every field, and
 * nothing is parsed or checked.
 */
package com.tordevex.virtualtraderx.models;

public class TrendingBuySellModel {

    /**
     * isLow is the only field that is not a String. Its getter is isLow() and its setter is
     * setLow, not getIsLow or setIsLow.
     */
    boolean isLow;
    String  change;
    String  stock;
    String  full_name;
    String  changePer;
    String  ltp;
    String  exchange;
    String  vol;
    String  mktCap;

    /**
     * The parameter order differs from the field order: exchange comes third and isLow comes last.
     * Callers must follow this parameter list, not the declarations.
     */
    public TrendingBuySellModel(String stock, String full_name, String exchange, String change,
                                String changePer, String ltp, String vol, String mktCap, boolean isLow) {
        this.stock     = stock;
        this.full_name = full_name;
        this.exchange  = exchange;
        this.change    = change;
        this.changePer = changePer;
        this.ltp       = ltp;
        this.vol       = vol;
        this.mktCap    = mktCap;
        this.isLow     = isLow;
    }

    public String getChange()    { return change; }
    public String getChangePer() { return changePer; }
    public String getExchange()  { return exchange; }
    public String getFull_name() { return full_name; }
    public boolean isLow()       { return isLow; }
    public String getLtp()       { return ltp; }
    public String getMktCap()    { return mktCap; }
    public String getStock()     { return stock; }
    public String getVol()       { return vol; }

    public void setChange(String change)       { this.change = change; }
    public void setChangePer(String changePer) { this.changePer = changePer; }
    public void setExchange(String exchange)   { this.exchange = exchange; }
    public void setFull_name(String full_name) { this.full_name = full_name; }
    public void setLow(boolean low)            { isLow = low; }
    public void setLtp(String ltp)             { this.ltp = ltp; }
    public void setMktCap(String mktCap)       { this.mktCap = mktCap; }
    public void setStock(String stock)         { this.stock = stock; }
    public void setVol(String vol)             { this.vol = vol; }
}
