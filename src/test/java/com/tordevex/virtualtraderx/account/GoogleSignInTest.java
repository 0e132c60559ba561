/*
 * Robolectric tests of Google sign-in on GetStartedActivity against StandInServer. Each test taps
 * a Google control and answers the sign-in intent with account extras. It then waits for the app's
 * backend call to finish and checks what the app stored, logged or showed. The server is started
 * before each test and Firebase is signed out after it, so no test starts with a user left behind
 * by another. A fresh random email is used for each sign-in.
 */
package com.tordevex.virtualtraderx.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.UUID;

import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Before
    public void startServer() throws Exception {
        // Started before every test, because each test here ends in a call to the backend.
        StandInServer.start();
    }

    @After
    public void signOut() {
        // FirebaseAuth.getInstance() is process-wide, so without this a user signed in by one test
        // would still be signed in when the next one runs.
        FirebaseAuth.getInstance().signOut();
    }

    /** Taps the Google control, and the sign-in screen hands back this account. */
    private static GetStartedActivity signInWith(int control, String email) {
        // setupActivity runs create, start and resume, so the controls exist and respond to
        // clicks.
        GetStartedActivity activity = Robolectric.setupActivity(GetStartedActivity.class);
        activity.findViewById(control).performClick();
        Intent signIn;
        // The click may start other activities for result before the sign-in one. This loop skips
        // them until it finds the intent whose action is GoogleSignInClient.ACTION_SIGN_IN.
        do {
            signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!GoogleSignInClient.ACTION_SIGN_IN.equals(signIn.getAction()));
        // The result is delivered to that same request intent. The id is built from the email, for
        // example "g-" followed by the address, and goes with email, displayName and photoUrl
        // extras.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("id", "g-" + email)
                .putExtra("email", email).putExtra("displayName", "Asha Rao").putExtra("photoUrl", "https://example.com/asha.png"));
        return activity;
    }

    @Test
    public void eachGoogleControlSignsInThroughTheBackendAndOpensMain() throws Exception {
        // All three controls must reach the same end state. After each pass the token is removed
        // and Firebase signed out, so the next control starts with no session.
        for (int control : new int[]{R.id.btngoogle, R.id.btngoogle2, R.id.google_login_card}) {
            String email = "google-" + UUID.randomUUID() + "@example.com";
            GetStartedActivity activity = signInWith(control, email);
            // The backend reply arrives asynchronously, so the stored token is polled instead of
            // being read right after the click.
            TestSupport.waitFor(() -> SharedPreferencesManager.getToken(activity) != null);
            assertEquals(email, SharedPreferencesManager.getUser(SharedPreferencesManager.getToken(activity)).getEmail());
            assertEquals("https://example.com/asha.png", SharedPreferencesManager.getProfileImage(activity));
            // The session must be kept, the profile image taken from the account's photo URL, and
            // MainActivity started.
            assertEquals(MainActivity.class, TestSupport.nextScreen(activity));
            SharedPreferencesManager.removeToken(activity);
            FirebaseAuth.getInstance().signOut();
        }
    }

    @Test
    public void theLoggedReplyLeavesOutTheToken() throws Exception {
        GetStartedActivity activity = signInWith(R.id.btngoogle, "google-" + UUID.randomUUID() + "@example.com");
        TestSupport.waitFor(() -> SharedPreferencesManager.getToken(activity) != null);
        // The first entry logged under the tag "Response" must not contain the text of the token
        // that ended up stored.
        assertFalse(ShadowLog.getLogsForTag("Response").get(0).msg.contains(SharedPreferencesManager.getToken(activity)));
    }

    @Test
    public void serverErrorSignsOutAndShowsIt() throws Exception {
        // An empty email makes the server reject the request, which drives the error path.
        GetStartedActivity activity = signInWith(R.id.btngoogle, "");
        // No token is ever stored here, so the wait ends on the progress view being hidden, which
        // marks the end of the call.
        TestSupport.waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        // After the error the Firebase user is gone again, the server's own message is in the
        // snackbar, and no token is kept.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("The email field is required.", TestSupport.snackbarText(activity));
        assertNull(SharedPreferencesManager.getToken(activity));
    }
}
