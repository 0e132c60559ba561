package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Sign-In (play-services-auth is not served here). The sign-in screen's result
 * Intent carries the account in the extras named below; its id token is remembered so that
 * Firebase's credential sign-in can find the account again.
 */
public class GoogleSignIn {
    public static final String EXTRA_ID = "id", EXTRA_EMAIL = "email", EXTRA_NAME = "displayName", EXTRA_PHOTO = "photoUrl";

    private static final Map<String, GoogleSignInAccount> accountsByToken = new HashMap<>();

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        String id = data.getStringExtra(EXTRA_ID) != null ? data.getStringExtra(EXTRA_ID) : data.getStringExtra(EXTRA_EMAIL);
        // A made-up id token, unlike Google Sign-In's signed JWT.
        GoogleSignInAccount account = new GoogleSignInAccount(id, "idToken-" + id, data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_PHOTO));
        synchronized (accountsByToken) {
            accountsByToken.put(account.getIdToken(), account);
        }
        return Tasks.forResult(account);
    }

    /** The account whose sign-in gave this id token, or null. */
    public static GoogleSignInAccount findAccount(String idToken) {
        synchronized (accountsByToken) {
            return accountsByToken.get(idToken);
        }
    }
}
