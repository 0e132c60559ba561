/*
 * Tests the two-step password reset. askForCode enters an email, asks for a code and waits until
 * the verify form replaces the send form. verify enters the code and new password and waits until
 * the progress bar hides. mailedCode reads the code that the server wrote to a file for that
 * email. Users come from LoginTest.registeredUser. LoginTest.logIn then checks the result through
 * whether a token was stored.
 */
package com.tordevex.virtualtraderx.account;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.ForgetPasswordActivity;
import com.tordevex.virtualtraderx.activity.LoginActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    /** Step one: asks for a code and waits for the verify form; returns the screen. */
    private static ForgetPasswordActivity askForCode(String email) {
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        activity.findViewById(R.id.resetPasswordBtn).performClick();
        // waitFor pumps the main looper while the reply arrives on OkHttp's threads, and fails
        // after 10 s.
        TestSupport.waitFor(() -> activity.findViewById(R.id.verify_otpLine).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.sendOtpLine).getVisibility());
        return activity;
    }

    private static void verify(ForgetPasswordActivity activity, String code, String password) {
        ((EditText) activity.findViewById(R.id.otpText)).setText(code);
        ((EditText) activity.findViewById(R.id.changepwd1)).setText(password);
        activity.findViewById(R.id.verify_otp).performClick();
        // progress2 going GONE marks the reply as handled, whether it succeeded or failed.
        TestSupport.waitFor(() -> activity.findViewById(R.id.progress2).getVisibility() == View.GONE);
    }

    /** The code that the stand-in "mailed" to this email. */
    private static String mailedCode(String email) throws Exception {
        return new String(Files.readAllBytes(Paths.get("target/stand-in-mail", email)), StandardCharsets.UTF_8);
    }

    @Test
    public void rightCodeSetsTheNewPasswordAndReturnsToLogin() throws Exception {
        String email = LoginTest.registeredUser();
        ForgetPasswordActivity activity = askForCode(email);
        verify(activity, mailedCode(email), "newSecret2");
        // The login screen is checked only after 3 s of main-looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class, TestSupport.nextScreen(activity));

        // The old password must no longer yield a token, and the new one must.
        LoginTest.logIn(email, "secret1");
        assertNull(SharedPreferencesManager.getToken(activity));
        LoginTest.logIn(email, "newSecret2");
        assertNotNull(SharedPreferencesManager.getToken(activity));
    }

    @Test
    public void wrongCodeShowsTheError() throws Exception {
        String email = LoginTest.registeredUser();
        ForgetPasswordActivity activity = askForCode(email);
        // Picks a code that surely differs from the mailed one: "111111" if the mailed code is
        // "000000", otherwise "000000".
        String wrong = mailedCode(email).equals("000000") ? "111111" : "000000";
        verify(activity, wrong, "newSecret2");
        assertEquals("The one-time code is invalid.", TestSupport.snackbarText(activity));
        // A wrong code leaves the user on this screen, with no activity started.
        assertNull(TestSupport.nextScreen(activity));
    }
}
