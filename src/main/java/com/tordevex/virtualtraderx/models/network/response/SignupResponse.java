/*
 * Holds a signup reply: a message, an access token and its token type, a list of errors and a user
 * type. The constructor sets only the first four, so userType stays null until setUserType is
 * called.
 */
package com.tordevex.virtualtraderx.models.network.response;

import java.util.List;

public class SignupResponse {
    private String message;
    private String access_token;
    private String token_type;
    private List<String> error;
    /**
     * Not a constructor parameter, so it is null on any object made only through the constructor.
     */
    private String userType;

    /**
     * Stores every argument as given, with no check that a token is present or that the error list
     * is empty.
     */
    public SignupResponse(String message, String access_token, String token_type, List<String> error) {
        this.message = message;
        this.access_token = access_token;
        this.token_type = token_type;
        this.error = error;
    }

    public String getAccess_token() {
        return access_token;
    }

    public List<String> getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserType() {
        return userType;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setError(List<String> error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
