/*
 * Holds a user's profile and account values as strings. The two constructors differ only in
 * whether the funds and plan fields are filled. totalProfitLoss is set by neither constructor and
 * stays null until setTotalProfitLoss is called.
 */
package com.tordevex.virtualtraderx.models;

public class UserModel {

    /**
     * Fields are package-private, so code in the models package can change them without going
     * through the setters.
     */
    String name;
    String email;
    String profile_image_url;
    String totalFunds;
    String planType;
    String planExpiry;
    String totalProfitLoss;

    /**
     * This form also leaves totalFunds, planType and planExpiry null, so callers reading them must
     * handle null.
     */
    public UserModel(String name, String email, String profile_image_url) {
        this.name              = name;
        this.email             = email;
        this.profile_image_url = profile_image_url;
    }

    public UserModel(String name, String email, String profile_image_url,
                     String totalFunds, String planType, String planExpiry) {
        this.name              = name;
        this.email             = email;
        this.profile_image_url = profile_image_url;
        this.totalFunds        = totalFunds;
        this.planType          = planType;
        this.planExpiry        = planExpiry;
    }

    /**
     * Getters return the stored text unchanged, null included; no defaults are substituted.
     */
    public String getEmail()            { return email; }
    public String getName()             { return name; }
    public String getPlanExpiry()       { return planExpiry; }
    public String getPlanType()         { return planType; }
    public String getProfile_image_url(){ return profile_image_url; }
    public String getTotalFunds()       { return totalFunds; }
    public String getTotalProfitLoss()  { return totalProfitLoss; }

    public void setEmail(String email)             { this.email = email; }
    public void setName(String name)               { this.name = name; }
    public void setPlanExpiry(String planExpiry)   { this.planExpiry = planExpiry; }
    public void setPlanType(String planType)       { this.planType = planType; }
    public void setProfile_image_url(String url)   { this.profile_image_url = url; }
    public void setTotalFunds(String totalFunds)   { this.totalFunds = totalFunds; }
    public void setTotalProfitLoss(String totalProfitLoss) { this.totalProfitLoss = totalProfitLoss; }
}
