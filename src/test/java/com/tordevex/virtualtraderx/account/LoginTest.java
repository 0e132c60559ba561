/*
 * Robolectric tests of LoginActivity. logIn fills the email and password fields, taps login and
 * waits until the progress view is hidden, then returns the activity. The tests check the stored
 * token and profile image, the logged reply, the server's error text, the on-screen field errors
 * and the two links to other screens. registeredUser creates an account through TestSupport and
 * then drops its stored token, so each login starts with no session in the app. logIn is
 * package-visible so other tests in this package can log in the same way.
 */
package com.tordevex.virtualtraderx.account;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.ForgetPasswordActivity;
import com.tordevex.virtualtraderx.activity.LoginActivity;
import com.tordevex.virtualtraderx.activity.SignupActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Logs in on the screen and waits for the reply; used by the password reset test too. */
    static LoginActivity logIn(String email, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        // The click sends the request, and the reply is handled off the test thread.
        activity.findViewById(R.id.loginBtn).performClick();
        // A hidden progress view ends the wait whether the reply was a success or an error, so the
        // same helper serves both kinds of test.
        TestSupport.waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        return activity;
    }

    /** A user of the stand-in with password "secret1", with no session stored in the app. */
    static String registeredUser() throws Exception {
        // signedInUser registers the account and also leaves a session stored. The next line
        // removes it, so the only token present later is the one from this test's login.
        String email = TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        SharedPreferencesManager.removeToken(RuntimeEnvironment.getApplication());
        return email;
    }

    @Test
    public void rightCredentialsStoreTokenAndProfileImageAndOpenMain() throws Exception {
        String email = registeredUser();
        LoginActivity activity = logIn(email, "secret1");
        // The token is already stored once logIn returns, because the progress view is hidden only
        // after the reply is handled.
        String token = SharedPreferencesManager.getToken(activity);
        // The user read back from the token must be the account that logged in.
        assertEquals(email, SharedPreferencesManager.getUser(token).getEmail());
        assertNotNull(SharedPreferencesManager.getProfileImage(activity));
        // Idling the main looper for one second runs main-thread work posted with a delay up to
        // that time, so the start of MainActivity is recorded before nextScreen reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class, TestSupport.nextScreen(activity));
    }

    @Test
    public void theLoggedReplyLeavesOutTheToken() throws Exception {
        LoginActivity activity = logIn(registeredUser(), "secret1");
        String token = SharedPreferencesManager.getToken(activity);
        // Only the first "Response" entry is checked. It must contain the success message but not
        // the token text.
        String logged = ShadowLog.getLogsForTag("Response").get(0).msg;
        assertFalse(logged.contains(token));
        assertTrue(logged.contains("Login Successfully!"));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        // "wrong1" differs from the registered "secret1", so the server refuses the login. The
        // message shown is the server's, and nothing is stored or opened.
        LoginActivity activity = logIn(registeredUser(), "wrong1");
        assertEquals("Invalid email or password.", TestSupport.snackbarText(activity));
        assertNull(SharedPreferencesManager.getToken(activity));
        assertNull(TestSupport.nextScreen(activity));
    }

    @Test
    public void emptyEmailOrPasswordIsRefusedOnTheScreen() throws Exception {
        // Each empty field gets its own activity, so each error is checked alone. getError returns
        // a CharSequence, so String.valueOf turns it into text that assertEquals can compare.
        LoginActivity noEmail = logIn("", "secret1");
        assertEquals("Please Enter Email!", String.valueOf(((EditText) noEmail.findViewById(R.id.emailEditText)).getError()));
        LoginActivity noPassword = logIn("a@example.com", "");
        assertEquals("Please Enter Password!", String.valueOf(((EditText) noPassword.findViewById(R.id.passwordEditText)).getError()));
        // An empty field must not lead to any other screen.
        assertNull(TestSupport.nextScreen(noPassword));
    }

    @Test
    public void notRegisteredOpensSignupAndForgotPasswordOpensForgetPassword() throws Exception {
        // No server is needed here, because both links only start another screen. nextScreen reads
        // the started screens in the order of the clicks.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.notregistered).performClick();
        assertEquals(SignupActivity.class, TestSupport.nextScreen(activity));
        activity.findViewById(R.id.forgetpwd1).performClick();
        assertEquals(ForgetPasswordActivity.class, TestSupport.nextScreen(activity));
    }
}
