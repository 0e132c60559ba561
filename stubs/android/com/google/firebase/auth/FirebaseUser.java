package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for Firebase Auth: the signed-in user, made from the Google account. */
public class FirebaseUser {
    private final GoogleSignInAccount account;

    FirebaseUser(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * The uid is the Google account's id, unlike Firebase, which assigns its own.
     */
    public String getUid() { return account.getId(); }
    public String getDisplayName() { return account.getDisplayName(); }
    public String getEmail() { return account.getEmail(); }
    public String getPhoneNumber() { return null; }
    public String getProviderId() { return GoogleAuthProvider.PROVIDER_ID; }
    public Uri getPhotoUrl() { return account.getPhotoUrl() == null ? null : Uri.parse(account.getPhotoUrl()); }
}
