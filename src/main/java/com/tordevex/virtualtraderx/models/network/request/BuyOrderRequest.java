/*
 * Packs a buy order into nine string fields, so prices, quantity and the yes/no flags all travel
 * in whatever text form the caller chose. The constructor sets all nine at once and setters can
 * replace any of them later; nothing here parses, checks or links the values.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class BuyOrderRequest {

    /**
     * buy_price and price are separate fields that the class never compares or derives from each
     * other; each holds exactly what was passed in.
     */
    String symbol, exchange, buy_price, quantity, price, isEquity, isIntraday, isBuyOrder, orderType;

    /**
     * All nine parameters are Strings, so passing quantity where price belongs still compiles;
     * match the order carefully.
     */
    public BuyOrderRequest(String symbol, String exchange, String buy_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.buy_price = buy_price;
        this.quantity = quantity;
        this.price = price;
        this.isEquity = isEquity;
        this.isIntraday = isIntraday;
        this.isBuyOrder = isBuyOrder;
        this.orderType = orderType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExchange() {
        return exchange;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getIsEquity() {
        return isEquity;
    }

    public String getIsIntraday() {
        return isIntraday;
    }

    /**
     * Returns the flag as stored; nothing in this class fixes its value for a buy order.
     */
    public String getIsBuyOrder() {
        return isBuyOrder;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIsEquity(String isEquity) {
        this.isEquity = isEquity;
    }

    public void setIsIntraday(String isIntraday) {
        this.isIntraday = isIntraday;
    }

    public void setIsBuyOrder(String isBuyOrder) {
        this.isBuyOrder = isBuyOrder;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
