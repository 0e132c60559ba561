/*
 * Holds the result of an order placement as a message plus a list of error strings, set through
 * the constructor or the setters.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class CommonPlaceOrderResponse {
    private String message;
    /**
     * A list rather than a single string, so a caller checking for failure should treat both null
     * and empty as having no errors.
     */
    private List<String> error;

    public CommonPlaceOrderResponse(String message, List<String> error) {
        this.message = message;
        this.error = error;
    }

    public List<String> getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setError(List<String> error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
