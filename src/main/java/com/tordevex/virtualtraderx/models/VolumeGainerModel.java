/*
 * Holds one row of volume data for a symbol as strings, exactly as supplied: price, change,
 * turnover, current volume, and one- and two-week average volumes with their changes. A single
 * ten-argument constructor fills every field, and setters replace them one at a time. Nothing is
 * parsed, computed or validated here, so callers decide what any value means numerically.
 */
package com.tordevex.virtualtraderx.models;

public class VolumeGainerModel {

    /**
     * Fields are package-private, so other classes in the models package can read or change them
     * directly.
     */
    String companyName;
    String ltp;
    String pChange;
    String symbol;
    String turnover;
    String volume;
    String week1AvgVolume;
    String week1volChange;
    String week2AvgVolume;
    String week2volChange;

    /**
     * All ten parameters are Strings, so swapping two of them, such as week1AvgVolume and
     * week1volChange, compiles without error. Arguments must follow this parameter order.
     */
    public VolumeGainerModel(String companyName, String ltp, String pChange, String symbol,
                             String turnover, String volume, String week1AvgVolume, String week1volChange,
                             String week2AvgVolume, String week2volChange) {
        this.companyName    = companyName;
        this.ltp            = ltp;
        this.pChange        = pChange;
        this.symbol         = symbol;
        this.turnover       = turnover;
        this.volume         = volume;
        this.week1AvgVolume = week1AvgVolume;
        this.week1volChange = week1volChange;
        this.week2AvgVolume = week2AvgVolume;
        this.week2volChange = week2volChange;
    }

    /**
     * Accessors return the stored text unchanged, so a null passed in comes back out as null.
     */
    public String getCompanyName()    { return companyName; }
    public String getLtp()            { return ltp; }
    public String getSymbol()         { return symbol; }
    public String getTurnover()       { return turnover; }
    public String getVolume()         { return volume; }
    public String getWeek1AvgVolume() { return week1AvgVolume; }
    public String getWeek1volChange() { return week1volChange; }
    public String getWeek2AvgVolume() { return week2AvgVolume; }
    public String getWeek2volChange() { return week2volChange; }
    public String getpChange()        { return pChange; }

    public void setCompanyName(String companyName)       { this.companyName = companyName; }
    public void setLtp(String ltp)                       { this.ltp = ltp; }
    public void setSymbol(String symbol)                 { this.symbol = symbol; }
    public void setTurnover(String turnover)             { this.turnover = turnover; }
    public void setVolume(String volume)                 { this.volume = volume; }
    public void setWeek1AvgVolume(String week1AvgVolume) { this.week1AvgVolume = week1AvgVolume; }
    public void setWeek1volChange(String week1volChange) { this.week1volChange = week1volChange; }
    public void setWeek2AvgVolume(String week2AvgVolume) { this.week2AvgVolume = week2AvgVolume; }
    public void setWeek2volChange(String week2volChange) { this.week2volChange = week2volChange; }
    public void setpChange(String pChange)               { this.pChange = pChange; }
}
