/*
 * Holds a list of ProfitLossData trades, each with a symbol, a quantity and buy and sell prices
 * stored as strings. Only getProfitLoss does any arithmetic, and it works the result out again on
 * every call.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class ProfitLossResponse {
    List<ProfitLossData> data;

    public List<ProfitLossData> getData() {
        return data;
    }

    public void setData(List<ProfitLossData> data) {
        this.data = data;
    }

    public static class ProfitLossData {
        String buy_price;
        String quantity;
        String sell_price;
        String symbol;

        /**
         * Computes (sell − buy) × quantity as doubles and returns it as text. For example, sell
         * 120, buy 100 and quantity 5 give 20 × 5 = 100.0, returned as "100.0"; a sell price below
         * the buy price gives a negative value. A null field throws NullPointerException, and
         * non-numeric text throws NumberFormatException.
         */
        public String getProfitLoss()
        {
            double profitLoss=(Double.parseDouble(sell_price)-Double.parseDouble(buy_price))*Double.parseDouble(quantity);
            return String.valueOf(profitLoss);
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
