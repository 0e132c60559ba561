package com.tordevex.virtualtraderx.models.network.request;

/** Login payload; the JSON field names are the backend's. */
public class LoginRequest {

    /**
     * Gson writes these field names as the JSON keys; renaming one changes the request.
     */
    public String email, password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
