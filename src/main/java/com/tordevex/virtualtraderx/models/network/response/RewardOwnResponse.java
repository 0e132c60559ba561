/*
 * Holds a list of RewardDataOwn entries, each with an id, a creation time and the reward text, all
 * stored as strings.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class RewardOwnResponse {

    List<RewardDataOwn> data;

    public List<RewardDataOwn> getData() {
        return data;
    }

    public void setData(List<RewardDataOwn> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an enclosing RewardOwnResponse.
     */
    public static class RewardDataOwn{
        /**
         * Kept as raw text, so any sorting by time needs the caller to parse it first.
         */
        String created_at;
        String id;
        String rewardText;

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getRewardText() {
            return rewardText;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRewardText(String rewardText) {
            this.rewardText = rewardText;
        }
    }

}
