/*
 * Packs a sell order into nine string fields, including prices, quantity and flags. The
 * constructor sets them together and setters change them one at a time. Values are stored as text
 * exactly as given, with no parsing or checks.
 */
package com.tordevex.virtualtraderx.models.network.request;

public class SellOrderRequest {

    /**
     * A sell order still carries an isBuyOrder field; its value is whatever the caller passes,
     * since nothing here fixes it for a sale.
     */
    String symbol, exchange, sell_price, quantity, price, isEquity, isIntraday, isBuyOrder, orderType;

    /**
     * sell_price takes the third slot where the buy request has buy_price, so the two constructors
     * line up argument for argument.
     */
    public SellOrderRequest(String symbol, String exchange, String sell_price, String quantity, String price, String isEquity, String isIntraday, String isBuyOrder, String orderType) {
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

    /**
     * Returned unchanged; sell_price and price are separate and never derived from each other.
     */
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
