/*
 * Holds one trading position's market and order data, entirely as strings, and works out
 * profit-and-loss figures from them on demand. Three constructors fill different subsets of
 * fields. Any field a constructor skips keeps its declared default ("0.00", "0", "" or 0) or stays
 * null. The four calculation methods parse avgPrice, sellAvgPrice, ltp and qty with
 * Double.parseDouble on every call, so the fields each one reads must hold numeric text by then.
 * Only the getters for change and changePercentage replace null with "0"; every other accessor
 * passes values through unchanged.
 */
package com.tordevex.virtualtraderx.models;

public class PositionModel {

    /**
     * Fields declared without a modifier are package-private, so other classes in the models
     * package can read and write them directly, bypassing the setters.
     */
    String        symbol;
    String        invested;
    String        investedSell;
    String        qty;
    String        avgPrice;
    String        sellAvgPrice;
    String        ltp;
    String        exchange;
    /**
     * These defaults survive only when a constructor leaves the field alone. The 5-argument
     * constructor keeps "0.00", but the 11- and 35-argument constructors overwrite it with
     * whatever is passed, null included, because field initializers run before the constructor
     * body.
     */
    String        prevClose  = "0.00";
    String        open       = "0.00";
    String        low;
    String        close;
    String        high;
    String        isEquity;
    String        isIntraday;
    String        symbolName;
    String        ce_pe;
    String        expiry_date;
    String        strike_price;
    String        isIndices;
    String        isBuyOrder;
    String        companyName;
    String        masterSymbolid;
    /**
     * From here down the fields are private and reachable only through accessors. oi_1 through
     * expiryDate start at "0", and ceOrPE and the bid/ask fields start at "".
     */
    private String oi_1           = "0";
    private String chng_in_oi_1   = "0";
    private String volume_1       = "0";
    private String iv_1           = "0";
    private String ltp_1          = "0";
    private String net_chng_1     = "0";
    private String expiryDate     = "0";
    private String ceOrPE         = "";
    private String bidPrice       = "";
    private String bidQty         = "";
    private String askQty         = "";
    private String askPrice       = "";
    /**
     * No constructor sets change or changePercentage, so they read "0" until their setters are
     * called.
     */
    private String change         = "0";
    private String changePercentage = "0";
    /**
     * lotSize is the only numeric field. No constructor assigns it, so it stays 0 until setLotSize
     * is called.
     */
    private long   lotSize        = 0;

    /**
     * Copies all 35 arguments by position with no checks. Every parameter is a String, so swapping
     * two arguments still compiles. change, changePercentage and lotSize keep their defaults.
     */
    public PositionModel(String symbol, String invested, String investedSell, String qty,
                         String avgPrice, String sellAvgPrice, String ltp, String exchange, String prevClose,
                         String open, String low, String close, String high, String isEquity, String isIntraday,
                         String symbolName, String ce_pe, String expiry_date, String strike_price, String isIndices,
                         String isBuyOrder, String companyName, String masterSymbolid, String oi_1, String chng_in_oi_1,
                         String volume_1, String iv_1, String ltp_1, String net_chng_1, String expiryDate,
                         String ceOrPE, String bidPrice, String bidQty, String askQty, String askPrice) {
        this.symbol        = symbol;
        this.invested      = invested;
        this.investedSell  = investedSell;
        this.qty           = qty;
        this.avgPrice      = avgPrice;
        this.sellAvgPrice  = sellAvgPrice;
        this.ltp           = ltp;
        this.exchange      = exchange;
        this.prevClose     = prevClose;
        this.open          = open;
        this.low           = low;
        this.close         = close;
        this.high          = high;
        this.isEquity      = isEquity;
        this.isIntraday    = isIntraday;
        this.symbolName    = symbolName;
        this.ce_pe         = ce_pe;
        this.expiry_date   = expiry_date;
        this.strike_price  = strike_price;
        this.isIndices     = isIndices;
        this.isBuyOrder    = isBuyOrder;
        this.companyName   = companyName;
        this.masterSymbolid = masterSymbolid;
        this.oi_1          = oi_1;
        this.chng_in_oi_1  = chng_in_oi_1;
        this.volume_1      = volume_1;
        this.iv_1          = iv_1;
        this.ltp_1         = ltp_1;
        this.net_chng_1    = net_chng_1;
        this.expiryDate    = expiryDate;
        this.ceOrPE        = ceOrPE;
        this.bidPrice      = bidPrice;
        this.bidQty        = bidQty;
        this.askQty        = askQty;
        this.askPrice      = askPrice;
    }

    /**
     * Minimal form. sellAvgPrice stays null, so getChangeTodaySell and getChangeTodaySellPer throw
     * NullPointerException on an object built this way unless setSellAvgPrice is called first.
     */
    public PositionModel(String symbol, String invested, String qty, String avgPrice, String ltp) {
        this.symbol   = symbol;
        this.invested = invested;
        this.qty      = qty;
        this.avgPrice = avgPrice;
        this.ltp      = ltp;
    }

    /**
     * Adds exchange and the day's price fields to the five-argument form. investedSell,
     * sellAvgPrice and the option-style fields still stay null.
     */
    public PositionModel(String symbol, String invested, String qty, String avgPrice,
                         String ltp, String exchange, String prevClose, String open, String low, String close, String high) {
        this.symbol   = symbol;
        this.invested = invested;
        this.qty      = qty;
        this.avgPrice = avgPrice;
        this.ltp      = ltp;
        this.exchange  = exchange;
        this.prevClose = prevClose;
        this.open      = open;
        this.low       = low;
        this.close     = close;
        this.high      = high;
    }

    /**
     * Profit on a buy: (ltp − avgPrice) × qty. For example, ltp "110", avgPrice "100" and qty "5"
     * give 50.0. A null field throws NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    public Double getChangeToday() {
        return (Double.parseDouble(getLtp()) - Double.parseDouble(getAvgPrice())) * Double.parseDouble(getQty());
    }

    /**
     * Profit on a sell, with the difference reversed: (sellAvgPrice − ltp) × qty, so a falling
     * price counts as profit. For example, sellAvgPrice "100", ltp "90" and qty "5" give 50.0.
     */
    public Double getChangeTodaySell() {
        return (Double.parseDouble(getSellAvgPrice()) - Double.parseDouble(getLtp())) * Double.parseDouble(getQty());
    }

    /**
     * The percentage is measured against current value (ltp × qty), not against cost. For example,
     * ltp 110, avgPrice 100 and qty 5 give (550 − 500) / 550 × 100 ≈ 9.09. qty cancels out of the
     * ratio unless it is zero.
     */
    public Double getChangeTodayPer() {
        // Returns 0.0 when ltp is zero to avoid dividing by it. A qty of "0" is not checked: the
        // result is 0/0, which in double arithmetic gives NaN instead of throwing.
        if (Double.parseDouble(getLtp()) == 0) {
            return 0.0;
        } else {
            return (Double.parseDouble(getLtp()) * Double.parseDouble(getQty())
                    - Double.parseDouble(getAvgPrice()) * Double.parseDouble(getQty()))
                    / (Double.parseDouble(getLtp()) * Double.parseDouble(getQty())) * 100;
        }
    }

    /**
     * Also divides by ltp × qty. For example, sellAvgPrice 100, ltp 90 and qty 5 give (500 − 450)
     * / 450 × 100 ≈ 11.11. The ltp-zero and qty-zero cases behave as in getChangeTodayPer.
     */
    public Double getChangeTodaySellPer() {
        if (Double.parseDouble(getLtp()) == 0) {
            return 0.0;
        } else {
            return (Double.parseDouble(getSellAvgPrice()) * Double.parseDouble(getQty())
                    - Double.parseDouble(getLtp()) * Double.parseDouble(getQty()))
                    / (Double.parseDouble(getLtp()) * Double.parseDouble(getQty())) * 100;
        }
    }

    public String getAskPrice()          { return askPrice; }
    public String getAskQty()            { return askQty; }
    public String getAvgPrice()          { return avgPrice; }
    public String getBidPrice()          { return bidPrice; }
    public String getBidQty()            { return bidQty; }
    public String getCeOrPE()            { return ceOrPE; }
    public String getCe_pe()             { return ce_pe; }
    /**
     * Only this getter and the next one substitute "0" for null; the other getters can return
     * null.
     */
    public String getChange()            { return change == null ? "0" : change; }
    public String getChangePercentage()  { return changePercentage == null ? "0" : changePercentage; }
    public String getChng_in_oi_1()      { return chng_in_oi_1; }
    public String getClose()             { return close; }
    public String getCompanyName()       { return companyName; }
    public String getExchange()          { return exchange; }
    public String getExpiryDate()        { return expiryDate; }
    public String getExpiry_date()       { return expiry_date; }
    public String getHigh()              { return high; }
    public String getInvested()          { return invested; }
    public String getInvestedSell()      { return investedSell; }
    public String getIsBuyOrder()        { return isBuyOrder; }
    public String getIsEquity()          { return isEquity; }
    public String getIsIndices()         { return isIndices; }
    public String getIsIntraday()        { return isIntraday; }
    public String getIv_1()              { return iv_1; }
    public long   getLotSize()           { return lotSize; }
    public String getLow()               { return low; }
    public String getLtp()               { return ltp; }
    public String getLtp_1()             { return ltp_1; }
    public String getMasterSymbolid()    { return masterSymbolid; }
    public String getNet_chng_1()        { return net_chng_1; }
    public String getOi_1()              { return oi_1; }
    public String getOpen()              { return open; }
    public String getPrevClose()         { return prevClose; }
    public String getQty()               { return qty; }
    public String getSellAvgPrice()      { return sellAvgPrice; }
    public String getStrike_price()      { return strike_price; }
    public String getSymbol()            { return symbol; }
    public String getSymbolName()        { return symbolName; }
    public String getVolume_1()          { return volume_1; }

    /**
     * Setters store values as given without parsing them. A bad price or qty shows up only when a
     * calculation method later parses it.
     */
    public void setAskPrice(String askPrice)         { this.askPrice = askPrice; }
    public void setAskQty(String askQty)             { this.askQty = askQty; }
    public void setAvgPrice(String avgPrice)         { this.avgPrice = avgPrice; }
    public void setBidPrice(String bidPrice)         { this.bidPrice = bidPrice; }
    public void setBidQty(String bidQty)             { this.bidQty = bidQty; }
    public void setCeOrPE(String ceOrPE)             { this.ceOrPE = ceOrPE; }
    public void setCe_pe(String ce_pe)               { this.ce_pe = ce_pe; }
    public void setChange(String change)             { this.change = change; }
    public void setChangePercentage(String pct)      { this.changePercentage = pct; }
    public void setChng_in_oi_1(String chng_in_oi_1) { this.chng_in_oi_1 = chng_in_oi_1; }
    public void setClose(String close)               { this.close = close; }
    public void setCompanyName(String companyName)   { this.companyName = companyName; }
    public void setExchange(String exchange)         { this.exchange = exchange; }
    public void setExpiryDate(String expiryDate)     { this.expiryDate = expiryDate; }
    public void setExpiry_date(String expiry_date)   { this.expiry_date = expiry_date; }
    public void setHigh(String high)                 { this.high = high; }
    public void setInvested(String invested)         { this.invested = invested; }
    public void setInvestedSell(String investedSell) { this.investedSell = investedSell; }
    public void setIsBuyOrder(String isBuyOrder)     { this.isBuyOrder = isBuyOrder; }
    public void setIsEquity(String isEquity)         { this.isEquity = isEquity; }
    public void setIsIndices(String isIndices)       { this.isIndices = isIndices; }
    public void setIsIntraday(String isIntraday)     { this.isIntraday = isIntraday; }
    public void setIv_1(String iv_1)                 { this.iv_1 = iv_1; }
    public void setLotSize(long lotSize)             { this.lotSize = lotSize; }
    public void setLow(String low)                   { this.low = low; }
    public void setLtp(String ltp)                   { this.ltp = ltp; }
    public void setLtp_1(String ltp_1)               { this.ltp_1 = ltp_1; }
    public void setMasterSymbolid(String id)         { this.masterSymbolid = id; }
    public void setNet_chng_1(String net_chng_1)     { this.net_chng_1 = net_chng_1; }
    public void setOi_1(String oi_1)                 { this.oi_1 = oi_1; }
    public void setOpen(String open)                 { this.open = open; }
    public void setPrevClose(String prevClose)       { this.prevClose = prevClose; }
    public void setQty(String qty)                   { this.qty = qty; }
    public void setSellAvgPrice(String sellAvgPrice) { this.sellAvgPrice = sellAvgPrice; }
    public void setStrike_price(String strike_price) { this.strike_price = strike_price; }
    public void setSymbol(String symbol)             { this.symbol = symbol; }
    public void setSymbolName(String symbolName)     { this.symbolName = symbolName; }
    public void setVolume_1(String volume_1)         { this.volume_1 = volume_1; }
}
