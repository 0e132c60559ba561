package com.tordevex.virtualtraderx.models.network.request;

/** Sets a new password with the one-time code that the backend sent. */
public class VerifyResetPassword {

    /**
     * otp is the code sent after ResetPassword; the field names are the JSON keys.
     */
    public String email, otp, password;

    public VerifyResetPassword(String email, String otp, String password) {
        this.email = email;
        this.otp = otp;
        this.password = password;
    }
}
