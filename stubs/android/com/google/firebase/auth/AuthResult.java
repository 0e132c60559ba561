package com.google.firebase.auth;

/** Stand-in for Firebase Auth: the result of a credential sign-in. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
