/*
 * Holds a buy order in the same nine string fields as the equity buy request plus four more:
 * symbolName, ce_pe, expiry_date and strike_price. Two constructors choose between a short form
 * that leaves those four null and a full form that sets all thirteen. Getters and setters cover
 * only the nine shared fields, and no value is parsed or checked.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class BuyOrderRequestFandO {

    /**
     * These four have no getter or setter here; beyond the longer constructor, only code in this
     * package can reach them directly.
     */
    String symbol, exchange, buy_price, quantity, price, isEquity, isIntraday, isBuyOrder, orderType,
            symbolName, ce_pe, expiry_date, strike_price;

    /**
     * Leaves symbolName, ce_pe, expiry_date and strike_price null, so use this form only when
     * those fields are not wanted.
     */
    public BuyOrderRequestFandO(String symbol, String exchange, String buy_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType) {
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

    /**
     * Sets all thirteen fields as given. Its first nine parameters match the shorter constructor
     * in order, so a call moves from one form to the other by appending four strings.
     */
    public BuyOrderRequestFandO(String symbol, String exchange, String buy_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType, String symbolName, String ce_pe, String expiry_date, String strike_price) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.buy_price = buy_price;
        this.quantity = quantity;
        this.price = price;
        this.isEquity = isEquity;
        this.isIntraday = isIntraday;
        this.isBuyOrder = isBuyOrder;
        this.orderType = orderType;
        this.symbolName = symbolName;
        this.ce_pe = ce_pe;
        this.expiry_date = expiry_date;
        this.strike_price = strike_price;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getExchange() {
        return exchange;
    }

    /**
     * Kept apart from price and never reconciled with it here.
     */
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
