/*
 * Has no constructor or setters, so it is filled only by reflection-based JSON mapping such as
 * Gson. The field names are the JSON keys that are read, so user_name keeps its underscore.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

/**
 * Users ranked by their profit or loss percentage.
 */
public class RankResponse {

    /**
     * Null when the reply has no data key.
     */
    List<RankData> data;

    public List<RankData> getData() {
        return data;
    }

    public static class RankData {
        String rank;
        String user_name;
        String profile_pic;
        String percentage_profit_loss;

        public String getRank() {
            return rank;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public String getPercentage_profit_loss() {
            return percentage_profit_loss;
        }
    }
}
