/*
 * Two checks on sessions and the entry screen. In the first, a token the server refuses is stored
 * along with a profile image, and the profile endpoint is called directly through ApiCaller. The
 * test waits for either callback, then expects the token and image to be cleared, a toast to be
 * shown and GetStartedActivity to be started. The second check only inflates MainLoginActivity and
 * reads its message text.
 */
package com.tordevex.virtualtraderx.account;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.activity.MainLoginActivity;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void a401ClearsTokenAndImageAndReturnsToGetStarted() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The server does not accept this value, so the profile call takes the session-expired
        // path.
        SharedPreferencesManager.saveToken(app, "expired.token.value");
        SharedPreferencesManager.saveProfileImage(app, "https://example.com/me.png");
        // A one-element array lets the anonymous listener set the flag, because Java lambdas and
        // inner classes can only capture effectively final locals.
        boolean[] replied = {false};
        // Both callbacks only mark that a reply came. The test checks what ApiCaller did to the
        // stored data and the screens, not which callback ran.
        ApiCaller.callApiGet(app, Constants.profileUrl, SharedPreferencesManager.getToken(app), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                replied[0] = true;
            }

            @Override
            public void onFailure(IOException e) {
                replied[0] = true;
            }
        });
        TestSupport.waitFor(() -> replied[0]);
        assertNull(SharedPreferencesManager.getToken(app));
        assertNull(SharedPreferencesManager.getProfileImage(app));
        assertEquals("Session Expired! Please Try to Login Again!", ShadowToast.getTextOfLatestToast());
        // The call is made with the application context, so the started activity is read from the
        // application's shadow and not from an activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GetStartedActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainLoginOpens() {
        MainLoginActivity activity = Robolectric.setupActivity(MainLoginActivity.class);
        // The first child of android.R.id.content is the inflated layout. The message TextView is
        // read as that layout's second child, so changing the layout's child order breaks this
        // lookup.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.main_login_message), ((TextView) screen.getChildAt(1)).getText().toString());
    }
}
