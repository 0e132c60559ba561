/*
 * Pairs a message with the list of HoldingModel entries it refers to. Both values can be set in
 * the constructor or replaced later through the setters.
 */
package com.tordevex.virtualtraderx.models.network.response;

import com.tordevex.virtualtraderx.models.HoldingModel;

import java.util.List;

public class HoldingResponse {
    String message;
    /**
     * The list is returned as the same stored reference, so changes a caller makes to it show up
     * in this object.
     */
    List<HoldingModel>data;

    public HoldingResponse(String message, List<HoldingModel> data) {
        this.message = message;
        this.data = data;
    }

    public List<HoldingModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<HoldingModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
