/*
 * Holds the reply to an add-to-watchlist request: a message, an error text and a list of
 * EquityModel entries, each read and replaced through plain accessors.
 */
package com.tordevex.virtualtraderx.models.network.response;

import com.tordevex.virtualtraderx.models.EquityModel;

import java.util.List;

public class AddWatchListResponse {
    String message;
    String errors;
    List<EquityModel>data;

    public AddWatchListResponse(String message, String errors, List<EquityModel> data) {
        this.message = message;
        this.errors = errors;
        this.data = data;
    }

    /**
     * The list is stored in the field named data, but its getter and setter are named for an
     * equity model list, so renaming either side does not rename the other.
     */
    public List<EquityModel> getEquityModelList() {
        return data;
    }

    public String getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public void setEquityModelList(List<EquityModel> data) {
        this.data = data;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
