package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In: the account that the sign-in screen's result Intent hands back. */
public class GoogleSignInAccount {
    private final String id, idToken, email, displayName, photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, String photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() { return id; }
    public String getIdToken() { return idToken; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    /**
     * Returns a String, unlike Google Sign-In's getPhotoUrl, which returns a Uri.
     */
    public String getPhotoUrl() { return photoUrl; }
}
