/*
 * Holds one row of market data as strings. It has a block of symbol and price fields, a block of
 * fields with a _1 suffix, expiry, bid and ask values, and an isEquityRow flag. Three constructors
 * fill different subsets, and the field initializers decide what the other fields hold.
 * getCalucatedPercentage is the only method that computes anything, deriving a percentage from
 * change and ltp. Every other method reads or writes a single field.
 */
package com.tordevex.virtualtraderx.models;

public class FutureAndOptionModel {

    /**
     * The eight fields from strike_price through expiryDate start as the text "0". Field
     * initializers run before any constructor body, so the 25-argument constructor overwrites them
     * while the other two constructors keep "0".
     */
    private String strike_price = "0";

    private String oi_1 = "0";

    private String chng_in_oi_1 = "0";

    private String volume_1 = "0";

    private String iv_1 = "0";

    private String ltp_1 = "0";


    private String net_chng_1 = "0";

    private String expiryDate = "0";

    /**
     * symbolName, ceOrPE, the bid and ask fields and exchange default to the empty string. Unlike
     * the "0" defaults above, an empty string makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String  symbolName = "";

    private String ceOrPE = "";

    private String  bidPrice = "";
    private String  bidQty= "";


    private String  askQty= "";

    private String  askPrice= "";
    /**
     * These nine fields have no initializer, so they stay null after the no-argument constructor.
     * getCalucatedPercentage cannot run on such an instance until setChange and setLtp have been
     * called.
     */
    String symbol,ltp,prevClose,open,low, close, high, percentageChange, change;

    private String exchange="";


    /**
     * Sets every field, including those with defaults, so passing null here replaces a "0" or ""
     * default with null. Its 25 parameters are mostly String in a fixed order, so a swapped pair
     * such as bidPrice and askPrice still compiles.
     */
    public FutureAndOptionModel(String symbol, String ltp, String prevClose, String open, String low, String close, String high, String percentageChange, String change, boolean isEquityRow, String strike_price, String oi_1, String chng_in_oi_1, String volume_1, String iv_1, String ltp_1, String net_chng_1, String expiryDate, String symbolName, String ceOrPE, String bidPrice, String bidQty, String askQty, String askPrice, String exchange) {
        this.symbol = symbol;
        this.ltp = ltp;
        this.prevClose = prevClose;
        this.open = open;
        this.low = low;
        this.close = close;
        this.high = high;
        this.percentageChange = percentageChange;
        this.change = change;
        this.isEquityRow = isEquityRow;
        this.strike_price = strike_price;
        this.oi_1 = oi_1;
        this.chng_in_oi_1 = chng_in_oi_1;
        this.volume_1 = volume_1;
        this.iv_1 = iv_1;
        this.ltp_1 = ltp_1;
        this.net_chng_1 = net_chng_1;
        this.expiryDate = expiryDate;
        this.symbolName = symbolName;
        this.ceOrPE = ceOrPE;
        this.bidPrice = bidPrice;
        this.bidQty = bidQty;
        this.askQty = askQty;
        this.askPrice = askPrice;
        this.exchange = exchange;
    }

    /**
     * Leaves every field at its initializer: the "0" and "" defaults, null for the nine price
     * fields and false for isEquityRow. Callers fill the rest through setters.
     */
    public FutureAndOptionModel() {
    }

    /**
     * Sets only the nine price fields and isEquityRow. Everything else keeps its initializer, so
     * getStrike_price() returns "0" and getBidPrice() returns "".
     */
    public FutureAndOptionModel(String symbol, String ltp, String prevClose, String open, String low, String close, String high, String percentageChange, String change, boolean isEquityRow) {
        this.symbol = symbol;
        this.ltp = ltp;
        this.prevClose = prevClose;
        this.open = open;
        this.low = low;
        this.close = close;
        this.high = high;
        this.percentageChange = percentageChange;
        this.change = change;
        this.isEquityRow = isEquityRow;
    }
    /**
     * Returns change as a percentage of the price before the move, ltp minus change. For example,
     * change -5 and ltp 95 give -5 / (95 + 5) * 100 = -5.0, and change 5 and ltp 105 give 5.0.
     * Both strings are parsed with Double.parseDouble, so a null change or ltp throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public double getCalucatedPercentage(){

            double  percentage=(((Double.parseDouble(getChange()))/(Double.parseDouble(getLtp())-Double.parseDouble(getChange())))*100);
            // Only NaN is mapped to 0.0. NaN appears when change and ltp are both zero, since 0 /
            // (0 - 0) is 0/0, so a row with zero values reports 0.0.
            if(Double.isNaN(percentage))
            {
                return  0.0;
            }else{

                return  percentage;
            }
        }

    public String getAskPrice() {
        return askPrice;
    }

    public String getAskQty() {
        return askQty;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getBidQty() {
        return bidQty;
    }

    public String getCeOrPE() {
        return ceOrPE;
    }

    public String getChange() {
        return change;
    }

    public String getChng_in_oi_1() {
        return chng_in_oi_1;
    }

    public String getClose() {
        return close;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getHigh() {
        return high;
    }

    public String getIv_1() {
        return iv_1;
    }

    public String getLow() {
        return low;
    }

    public String getLtp() {
        return ltp;
    }

    public String getLtp_1() {
        return ltp_1;
    }

    public String getNet_chng_1() {
        return net_chng_1;
    }

    public String getOi_1() {
        return oi_1;
    }

    public String getOpen() {
        return open;
    }

    /**
     * Returns the stored percentageChange text, which is separate from getCalucatedPercentage, so
     * the two can differ if the stored text was not derived from change and ltp.
     */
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

    public String getVolume_1() {
        return volume_1;
    }

    public boolean isEquityRow() {
        return isEquityRow;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setAskQty(String askQty) {
        this.askQty = askQty;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidQty(String bidQty) {
        this.bidQty = bidQty;
    }

    public void setCeOrPE(String ceOrPE) {
        this.ceOrPE = ceOrPE;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChng_in_oi_1(String chng_in_oi_1) {
        this.chng_in_oi_1 = chng_in_oi_1;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setEquityRow(boolean equityRow) {
        isEquityRow = equityRow;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setIv_1(String iv_1) {
        this.iv_1 = iv_1;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setLtp_1(String ltp_1) {
        this.ltp_1 = ltp_1;
    }

    public void setNet_chng_1(String net_chng_1) {
        this.net_chng_1 = net_chng_1;
    }

    public void setOi_1(String oi_1) {
        this.oi_1 = oi_1;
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

    public void setVolume_1(String volume_1) {
        this.volume_1 = volume_1;
    }

    /**
     * Declared after the methods but still an ordinary instance field. It is false unless the 10-
     * or 25-argument constructor or setEquityRow sets it.
     */
    boolean isEquityRow;


}
