/*
 * Holds one order: prices as strings, quantity as a boxed Long, and kind and state as int flags.
 * The fourteen-argument constructor leaves symbolName, ce_pe, expiry_date and strike_price null.
 * The eighteen-argument one sets them as well. Neither constructor sets id, which stays null until
 * setId is called. The getters and setters copy values through with no conversion or checks.
 */
package com.tordevex.virtualtraderx.models;

public class OrderModel {
    String symbol;
    String exchange;
    String buy_price;
    String sell_price;
    /**
     * Unlike the string qty in HoldingModel, quantity here is a Long. Being boxed it can hold
     * null, and unboxing a null in calling code throws NullPointerException.
     */
    Long quantity;

    String price;
    /**
     * isEquity, isIntraday, isBuyOrder and isExecuted are ints rather than booleans, and orderType
     * is an int code. The class puts no limits on their values, so their meaning rests entirely on
     * the code that sets and reads them.
     */
    int isEquity;
    int isIntraday;
    int isBuyOrder;
    int orderType;
    int isExecuted;
    /**
     * The three timestamps are plain strings with no parsing, so their format is whatever the
     * caller stores.
     */
    String created_at;
    String updated_at;
    String executeDateTime;
    /**
     * id is the one field neither constructor assigns; it is only filled through setId.
     */
    String id;
    String symbolName;
    String ce_pe;
    String expiry_date;
    String strike_price;

    /**
     * This constructor suits orders without option details; the four option fields remain null
     * afterwards.
     */
    public OrderModel(String symbol, String exchange, String buy_price, String sell_price, Long quantity,
                      String price, int isEquity, int isIntraday, int isBuyOrder, int orderType, int isExecuted,
                      String created_at, String updated_at, String executeDateTime) {

        this.symbol = symbol;
        this.exchange = exchange;
        this.buy_price = buy_price;
        this.sell_price = sell_price;
        this.quantity = quantity;
        this.price = price;
        this.isEquity = isEquity;
        this.isIntraday = isIntraday;
        this.isBuyOrder = isBuyOrder;
        this.orderType = orderType;
        this.isExecuted = isExecuted;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.executeDateTime = executeDateTime;
    }


    /**
     * The first fourteen parameters match the shorter constructor in the same order, followed by
     * symbolName, ce_pe, expiry_date and strike_price.
     */
    public OrderModel(String symbol, String exchange, String buy_price, String sell_price, Long quantity, String price,
                      int isEquity, int isIntraday, int isBuyOrder, int orderType, int isExecuted, String created_at,
                      String updated_at, String executeDateTime, String symbolName, String ce_pe, String expiry_date, String strike_price) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.buy_price = buy_price;
        this.sell_price = sell_price;
        this.quantity = quantity;
        this.price = price;
        this.isEquity = isEquity;
        this.isIntraday = isIntraday;
        this.isBuyOrder = isBuyOrder;
        this.orderType = orderType;
        this.isExecuted = isExecuted;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.executeDateTime = executeDateTime;
        this.symbolName = symbolName;
        this.ce_pe = ce_pe;
        this.expiry_date = expiry_date;
        this.strike_price = strike_price;
    }

    public String getBuy_price() {
        return buy_price;
    }
    public String getCe_pe() {
        return ce_pe;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExecuteDateTime() {
        return executeDateTime;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    /**
     * Returns null for any order whose id was never set through setId.
     */
    public String getId() {
        return id;
    }

    public int getIsBuyOrder() {
        return isBuyOrder;
    }

    public int getIsEquity() {
        return isEquity;
    }

    public int getIsExecuted() {
        return isExecuted;
    }


    public int getIsIntraday() {
        return isIntraday;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    /**
     * May return null if null was passed to a constructor or to setQuantity.
     */
    public Long getQuantity() {
        return quantity;
    }

    public String getSell_price() {
        return sell_price;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setCe_pe(String ce_pe) {
        this.ce_pe = ce_pe;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExecuteDateTime(String executeDateTime) {
        this.executeDateTime = executeDateTime;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBuyOrder(int isBuyOrder) {
        this.isBuyOrder = isBuyOrder;
    }

    public void setIsEquity(int isEquity) {
        this.isEquity = isEquity;
    }

    public void setIsExecuted(int isExecuted) {
        this.isExecuted = isExecuted;
    }

    public void setIsIntraday(int isIntraday) {
        this.isIntraday = isIntraday;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Accepts null; readers of getQuantity must handle that case before unboxing.
     */
    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
