/*
 * Robolectric tests of SignupActivity against StandInServer, which is started before each test.
 * signUp fills the four fields, sets the terms box and taps start without waiting, so each test
 * picks its own wait. It waits for a token after good input and for the progress view to hide
 * after a server error. The field checks have no wait, because the refusal is expected before
 * anything is sent. refused asserts one field's error text and that the progress view is hidden.
 */
package com.tordevex.virtualtraderx.account;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.SignupActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.UUID;

import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    private static SignupActivity signUp(String email, String password, String name, String phone, boolean terms) {
        SignupActivity activity = Robolectric.setupActivity(SignupActivity.class);
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) activity.findViewById(R.id.fullNameEditText)).setText(name);
        ((EditText) activity.findViewById(R.id.phoneText)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.termsCheckBox)).setChecked(terms);
        // No wait follows the click. Callers decide whether a reply is expected at all.
        activity.findViewById(R.id.startButton).performClick();
        return activity;
    }

    @Test
    public void goodInputCreatesTheUserStoresTokenAndTypeAndOpensMain() throws Exception {
        // A random address means each run creates an account the server has not seen.
        String email = "signup-" + UUID.randomUUID() + "@example.com";
        SignupActivity activity = signUp(email, "secret1", "Asha Rao", "9876543210", true);
        // The reply is asynchronous, so the test polls until a token is stored.
        TestSupport.waitFor(() -> SharedPreferencesManager.getToken(activity) != null);
        assertEquals(email, SharedPreferencesManager.getUser(SharedPreferencesManager.getToken(activity)).getEmail());
        // After signup the app stores "userType" as "1" under its plain data keys.
        assertEquals("1", SharedPreferencesManager.getData(activity, "userType"));
        // Two seconds of main-looper time lets any delayed start of MainActivity run before
        // nextScreen reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class, TestSupport.nextScreen(activity));
    }

    @Test
    public void takenEmailShowsTheServersError() throws Exception {
        // signedInUser has already registered this email, so signing up with it again gets the
        // server's "already taken" error.
        String email = TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        SignupActivity activity = signUp(email, "other1", "Asha Rao", "9876543210", true);
        // No token is stored on this path, so the wait ends on the progress view being hidden
        // instead.
        TestSupport.waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("The email has already been taken.", TestSupport.snackbarText(activity));
        assertNull(TestSupport.nextScreen(activity));
    }

    @Test
    public void eachEmptyFieldOrUntickedTermsIsRefusedWithoutSending() {
        // Each call leaves exactly one field blank and fills the others with values that pass, so
        // the error must appear on that field alone.
        refused(signUp("", "secret1", "Asha", "98765", true), R.id.emailEditText, "Please Enter Email!");
        refused(signUp("a@example.com", "", "Asha", "98765", true), R.id.passwordEditText, "Please Enter Password!");
        refused(signUp("a@example.com", "secret1", "", "98765", true), R.id.fullNameEditText, "Please Enter Name!");
        refused(signUp("a@example.com", "secret1", "Asha", "", true), R.id.phoneText, "Please Enter Phone!");
        // With every field filled but the terms box unticked, the refusal shows as a snackbar
        // instead of a field error.
        SignupActivity noTerms = signUp("a@example.com", "secret1", "Asha", "98765", false);
        assertEquals("Please Accept Terms & Condition!", TestSupport.snackbarText(noTerms));
        // A hidden progress view here, as in refused, shows that no request was started.
        assertEquals(View.GONE, noTerms.findViewById(R.id.progress).getVisibility());
    }

    private static void refused(SignupActivity activity, int field, String message) {
        // String.valueOf turns the CharSequence from getError into a String, and a missing error
        // becomes "null", which fails the comparison.
        assertEquals(message, String.valueOf(((EditText) activity.findViewById(field)).getError()));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }
}
