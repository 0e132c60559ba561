/*
 * Carries a list of CallItems, each describing one call on a symbol. An item holds a direction
 * flag, a buy-sell range, an sl level and three target levels, and each level has its own status
 * text. Every value, numeric or not, is kept as a String and passed through the accessors
 * unchanged.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class CallResponseModel {
    List<CallItems>data;

    public List<CallItems> getData() {
        return data;
    }

    public void setData(List<CallItems> data) {
        this.data = data;
    }
    /**
     * Inner rather than static, so building one by hand needs an enclosing instance, as model.new
     * CallItems().
     */
    public  class CallItems{
        /**
         * Holds the range as one text value, so any split into lower and upper bounds is left to
         * the caller.
         */
        String buy_sell_range;
        String created_at;
        String current_status;
        String id;
        /**
         * A String rather than a boolean, so callers must compare its text and decide for
         * themselves how null or unexpected values count.
         */
        String isBuy;
        /**
         * The sl level and sl_status form one pair that the class never checks, so a status can be
         * present with no level, or the reverse.
         */
        String sl;
        String sl_status;
        String symbol;
        /**
         * Targets 1 to 3 each have a level and its own status field, and any subset of them may be
         * null.
         */
        String target_1;
        String target_1_status;
        String target_2;
        String target_2_status;
        String target_3;
        String target_3_status;

        public String getBuy_sell_range() {
            return buy_sell_range;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCurrent_status() {
            return current_status;
        }

        public String getId() {
            return id;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getSl() {
            return sl;
        }

        public String getSl_status() {
            return sl_status;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getTarget_1() {
            return target_1;
        }

        public String getTarget_1_status() {
            return target_1_status;
        }

        public String getTarget_2() {
            return target_2;
        }

        public String getTarget_2_status() {
            return target_2_status;
        }

        public String getTarget_3() {
            return target_3;
        }

        public String getTarget_3_status() {
            return target_3_status;
        }

        public void setBuy_sell_range(String buy_sell_range) {
            this.buy_sell_range = buy_sell_range;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCurrent_status(String current_status) {
            this.current_status = current_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the flag text as given, with no normalisation of case or format.
         */
        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public void setSl_status(String sl_status) {
            this.sl_status = sl_status;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTarget_1(String target_1) {
            this.target_1 = target_1;
        }

        public void setTarget_1_status(String target_1_status) {
            this.target_1_status = target_1_status;
        }

        public void setTarget_2(String target_2) {
            this.target_2 = target_2;
        }

        public void setTarget_2_status(String target_2_status) {
            this.target_2_status = target_2_status;
        }

        public void setTarget_3(String target_3) {
            this.target_3 = target_3;
        }

        /**
         * Like every other setter here, this one does no checks, so a status can be changed
         * without touching its matching target level.
         */
        public void setTarget_3_status(String target_3_status) {
            this.target_3_status = target_3_status;
        }
    }
}
