/*
 * Holds a sell order in the nine string fields of the equity sell request plus symbolName, ce_pe,
 * expiry_date and strike_price. The short constructor leaves those four null and the full one sets
 * all thirteen. Getters and setters cover only the nine shared fields, and every value is kept as
 * text without parsing or checks.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class SellOrderRequestFandO {

    /**
     * These four have no getter or setter here; beyond the longer constructor, only code in this
     * package can reach them directly.
     */
    String symbol, exchange, sell_price, quantity, price, isEquity, isIntraday, isBuyOrder, orderType,
            symbolName, ce_pe, expiry_date, strike_price;

    /**
     * Leaves symbolName, ce_pe, expiry_date and strike_price null; choose the thirteen-argument
     * form whenever those fields are needed.
     */
    public SellOrderRequestFandO(String symbol, String exchange, String sell_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.sell_price = sell_price;
        this.quantity = quantity;
        this.price = price;
        this.isEquity = isEquity;
        this.isIntraday = isIntraday;
        this.isBuyOrder = isBuyOrder;
        this.orderType = orderType;
    }

    /**
     * The first nine parameters keep the shorter constructor's order, with sell_price third, so a
     * short call becomes a full one by appending four strings.
     */
    public SellOrderRequestFandO(String symbol, String exchange, String sell_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType, String symbolName, String ce_pe, String expiry_date, String strike_price) {
        this.symbol = symbol;
        this.exchange = exchange;
        this.sell_price = sell_price;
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

    public String getSell_price() {
        return sell_price;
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
     * Stored as passed; this class does not force it to any value for a sell.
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

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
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
