package com.tordevex.virtualtraderx.models.network.request;

/** Asks the backend to send a one-time code to this email. */
public class ResetPassword {

    /**
     * Sent as {"email": ...}; the key is the field name.
     */
    public String email;

    public ResetPassword(String email) {
        this.email = email;
    }
}
