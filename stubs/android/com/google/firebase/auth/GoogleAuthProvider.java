package com.google.firebase.auth;

/** Stand-in for Firebase Auth: makes a credential from a Google id token. */
public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
