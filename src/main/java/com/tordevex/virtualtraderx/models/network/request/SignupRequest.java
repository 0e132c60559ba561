package com.tordevex.virtualtraderx.models.network.request;

/** Signup payload; the JSON field names are the backend's. */
public class SignupRequest {

    /**
     * The field names are the JSON keys; renaming one changes the request.
     */
    public String name, email, password, phone;

    public SignupRequest(String name, String email, String password, String phone) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.phone = phone;
    }
}
