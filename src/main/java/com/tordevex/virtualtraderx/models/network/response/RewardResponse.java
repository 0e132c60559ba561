/*
 * Filled only by reflection-based JSON mapping: data holds entries, each with text, a creation
 * time and a nested user object. The field names are the keys read, including created_at and
 * profile_pic.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

/**
 * Recent rewards of all users, each with the user who earned it.
 */
public class RewardResponse {

    List<RewardData> data;

    public List<RewardData> getData() {
        return data;
    }

    public static class RewardData {
        String rewardText;
        String created_at;
        /**
         * Null if an entry has no user object.
         */
        User user;

        public String getRewardText() {
            return rewardText;
        }

        public String getCreated_at() {
            return created_at;
        }

        public User getUser() {
            return user;
        }
    }

    public static class User {
        String name;
        String profile_pic;

        public String getName() {
            return name;
        }

        public String getProfile_pic() {
            return profile_pic;
        }
    }
}
