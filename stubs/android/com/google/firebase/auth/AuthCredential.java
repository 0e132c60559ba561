package com.google.firebase.auth;

/** Stand-in for Firebase Auth (not served here): a Google credential is its id token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
