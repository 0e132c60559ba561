package com.tordevex.virtualtraderx.models.network.request;

/**
 * A support chat message to send.
 */
public class MessageRequest {

    /**
     * Serialised by field name, so the JSON key is "message".
     */
    String message;

    public MessageRequest(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
