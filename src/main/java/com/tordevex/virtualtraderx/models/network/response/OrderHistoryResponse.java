/*
 * Pairs a message with a list of OrderModel entries. The constructor and the setters store the
 * given references as they are.
 */
package com.tordevex.virtualtraderx.models.network.response;

import com.tordevex.virtualtraderx.models.OrderModel;

import java.util.List;

public class OrderHistoryResponse {
    String message;
    /**
     * Can be null if it was never set, so callers should check it before looping over it.
     */
    List<OrderModel>data;

    public OrderHistoryResponse(String message, List<OrderModel> data) {
        this.message = message;
        this.data = data;
    }

    public List<OrderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<OrderModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
