/*
 * Groups per-symbol analytics totals into two lists, one under Equity and one under FandO. Both
 * live in an AnalyticsMaster, which AnalyticsResponse holds as its single data field. Every total
 * is kept as a String, so callers must parse any total before doing arithmetic with it.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class AnalyticsResponse {
    AnalyticsMaster data;

    public AnalyticsMaster getData() {
        return data;
    }

    public void setData(AnalyticsMaster data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an AnalyticsResponse. Every total is stored
     * exactly as given, with no parsing or checks, so a blank or non-numeric value only fails
     * later in the caller that parses it.
     */
    public static class EquityAnalyticsData{
        String symbol;
        String total_buy_price;
        String total_profit_loss;
        String total_quantity;
        String total_sell_price;

        public String getSymbol() {
            return symbol;
        }

        public String getTotal_buy_price() {
            return total_buy_price;
        }

        public String getTotal_profit_loss() {
            return total_profit_loss;
        }

        public String getTotal_quantity() {
            return total_quantity;
        }

        public String getTotal_sell_price() {
            return total_sell_price;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTotal_buy_price(String total_buy_price) {
            this.total_buy_price = total_buy_price;
        }

        public void setTotal_profit_loss(String total_profit_loss) {
            this.total_profit_loss = total_profit_loss;
        }

        public void setTotal_quantity(String total_quantity) {
            this.total_quantity = total_quantity;
        }

        public void setTotal_sell_price(String total_sell_price) {
            this.total_sell_price = total_sell_price;
        }
    }

    /**
     * Inner rather than static, so a new instance needs an enclosing AnalyticsResponse, written as
     * response.new AnalyticsMaster().
     */
    public class AnalyticsMaster{
        /**
         * The field name starts with a capital letter, so setEquity can assign it without this,
         * because its parameter differs only in case.
         */
        List<EquityAnalyticsData> Equity;

        /**
         * Uses the same element type as Equity, so one per-symbol parser or adapter can serve both
         * lists.
         */
        List<EquityAnalyticsData>FandO;

        public List<EquityAnalyticsData> getEquity() {
            return Equity;
        }

        public List<EquityAnalyticsData> getFandO() {
            return FandO;
        }

        public void setEquity(List<EquityAnalyticsData> equity) {
            Equity = equity;
        }

        public void setFandO(List<EquityAnalyticsData> fandO) {
            FandO = fandO;
        }
    }
}
