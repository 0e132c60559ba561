/*
 * Pairs a message with a list of PositionModel entries. Both fields are set in the constructor and
 * can be replaced later through the setters.
 */
package com.tordevex.virtualtraderx.models.network.response;

import com.tordevex.virtualtraderx.models.PositionModel;

import java.util.List;

public class PositionResponse {
    String message;
    /**
     * Stored and returned as the same reference, with no copy or null check.
     */
    List<PositionModel>data;

    public PositionResponse(String message, List<PositionModel> data) {
        this.message = message;
        this.data = data;
    }

    public List<PositionModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<PositionModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
