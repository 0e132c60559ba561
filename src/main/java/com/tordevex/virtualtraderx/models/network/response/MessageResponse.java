/*
 * Holds a top-level message plus a list of Message entries. Each entry records its sender, its
 * text and its send time as strings.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class MessageResponse {
    private String message;
    private List<Message> data;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the field named data, so the accessor name and the field name differ; renaming one
     * does not rename the other.
     */
    public List<Message> getMessages() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessages(List<Message> messages) {
        this.data = messages;
    }

    /**
     * Inner rather than static, so its constructor can only be called with an enclosing
     * MessageResponse, as response.new Message(by, text, on).
     */
    public class Message {
        private String send_by;
        private String message;
        /**
         * Kept as raw text, so any ordering or date handling is left to the caller.
         */
        private String send_on;

        public Message(String send_by, String message, String send_on) {
            this.send_by = send_by;
            this.message = message;
            this.send_on = send_on;
        }

        public String getMessage() {
            return message;
        }

        public String getSend_by() {
            return send_by;
        }

        public String getSend_on() {
            return send_on;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSend_by(String send_by) {
            this.send_by = send_by;
        }

        public void setSend_on(String send_on) {
            this.send_on = send_on;
        }
    }
}
