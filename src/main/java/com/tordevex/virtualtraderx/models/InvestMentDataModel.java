/*
 * Holds four portfolio totals as doubles and hands them out as text with two decimal places.
 * Setters take doubles while getters return strings, so stored values keep full precision and
 * rounding happens only when read.
 */
package com.tordevex.virtualtraderx.models;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class InvestMentDataModel {
    /**
     * The fields are public, so callers can read or write the raw doubles without going through
     * the formatting getters.
     */
    public double investedAmount;
    public double profitLossAmount;
    public double todayProfitLoss;
    public double totalAmount;

    /**
     * Parameter order is invested, total, profit/loss, today, which differs from the field
     * declaration order; arguments must be passed in this order.
     */
    public InvestMentDataModel(double investedAmount,double totalAmount,double profitLossAmount, double todayProfitLoss) {
        this.investedAmount = investedAmount;
        this.totalAmount = totalAmount;
        this.profitLossAmount = profitLossAmount;
        this.todayProfitLoss = todayProfitLoss;
    }
    /**
     * The pattern "0.00" rounds half-even by default and always shows two decimals. Example: 2.5
     * becomes "2.50". The symbols are those of Locale.US, whatever the default locale.
     */
    public String getInvestedAmount() {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(this.investedAmount);
    }

    public String getTotalAmount() {
        // Each getter builds a new formatter per call. Negative values keep their sign, e.g.
        // -3.456 formats as "-3.46".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(this.totalAmount);
    }

    public String getProfitLossAmount() {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(this.profitLossAmount);
    }

    public String getTodayProfitLoss() {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(this.todayProfitLoss);
    }

    public void setInvestedAmount(double investedAmount) {
        this.investedAmount = investedAmount;
    }

    public void setProfitLossAmount(double profitLossAmount) {
        this.profitLossAmount = profitLossAmount;
    }

    public void setTodayProfitLoss(double todayProfitLoss) {
        this.todayProfitLoss = todayProfitLoss;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
