/*
 * Holds nine strings for one symbol, set together by the constructor and afterwards read or
 * replaced one at a time. The strings are change, comapnyName, ltp, new52WHL, pChange, prev52WHL,
 * prevClose, prevHLDate and symbol. No field is parsed or compared, so any check between new52WHL
 * and prev52WHL, or between change and pChange, is left to the caller.
 */
package com.tordevex.virtualtraderx.models;

public class High_Low_Model {
    /**
     * Nine package-access Strings share one declaration, so code in the same package can read them
     * without the getters. Each holds whatever the constructor or a setter last stored, null
     * included.
     */
    String  change,
            comapnyName,
            ltp,
            new52WHL,
            pChange,
            prev52WHL,
            prevClose,
            prevHLDate,
            symbol;

    /**
     * Assigns each parameter to its field in the order change, comapnyName, ltp, new52WHL,
     * pChange, prev52WHL, prevClose, prevHLDate, symbol. All nine are String, so passing them in
     * another order, such as symbol first, compiles and stores the values in the wrong fields.
     */
    public High_Low_Model(String change,
                          String comapnyName,
                          String ltp,
                          String new52WHL,
                          String pChange,
                          String prev52WHL,
                          String prevClose,
                          String prevHLDate,
                          String symbol) {
        this.change = change;
        this.comapnyName = comapnyName;
        this.ltp = ltp;
        this.new52WHL = new52WHL;
        this.pChange = pChange;
        this.prev52WHL = prev52WHL;
        this.prevClose = prevClose;
        this.prevHLDate = prevHLDate;
        this.symbol = symbol;
    }

    public String getChange() {
        return change;
    }

    public String getComapnyName() {
        return comapnyName;
    }

    public String getLtp() {
        return ltp;
    }

    public String getNew52WHL() {
        return new52WHL;
    }

    public String getPrev52WHL() {
        return prev52WHL;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public String getPrevHLDate() {
        return prevHLDate;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * pChange is kept apart from change, and nothing here derives one from the other, so the two
     * can hold unrelated values.
     */
    public String getpChange() {
        return pChange;
    }

    /**
     * Each setter replaces one field only, so after partial updates the record can mix old and new
     * values.
     */
    public void setChange(String change) {
        this.change = change;
    }

    public void setComapnyName(String comapnyName) {
        this.comapnyName = comapnyName;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setNew52WHL(String new52WHL) {
        this.new52WHL = new52WHL;
    }

    public void setPrev52WHL(String prev52WHL) {
        this.prev52WHL = prev52WHL;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public void setPrevHLDate(String prevHLDate) {
        this.prevHLDate = prevHLDate;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setpChange(String pChange) {
        this.pChange = pChange;
    }
}
