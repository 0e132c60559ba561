package com.tordevex.virtualtraderx;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.activity.LoginActivity;
import com.tordevex.virtualtraderx.activity.SignupActivity;
import com.tordevex.virtualtraderx.activity.WalkdownActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The class of the next app screen that this one started (permission requests passed over), or null. */
    static Class<?> next(Activity activity) throws ClassNotFoundException {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void tutorialNextGoesPageByPageThenOpensGetStarted() throws Exception {
        WalkdownActivity activity = Robolectric.setupActivity(WalkdownActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        for (int page = 1; page < 6; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(null, next(activity));
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(GetStartedActivity.class, next(activity));
        assertTrue(activity.isFinishing());
        assertEquals("done", SharedPreferencesManager.getData(activity, "walkdown"));
    }

    @Test
    public void skipOpensGetStartedAndLaterLaunchesGoStraightThere() throws Exception {
        WalkdownActivity first = Robolectric.setupActivity(WalkdownActivity.class);
        first.findViewById(R.id.btnSkip).performClick();
        assertEquals(GetStartedActivity.class, next(first));

        WalkdownActivity again = Robolectric.setupActivity(WalkdownActivity.class);
        assertEquals(GetStartedActivity.class, next(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void getStartedOpensSignupAndLogin() throws Exception {
        GetStartedActivity activity = Robolectric.setupActivity(GetStartedActivity.class);
        activity.findViewById(R.id.signup).performClick();
        assertEquals(SignupActivity.class, next(activity));
        activity.findViewById(R.id.buttonSignIn).performClick();
        assertEquals(LoginActivity.class, next(activity));
    }

    @Test
    public void getStartedWithStoredTokenOpensMain() throws Exception {
        SharedPreferencesManager.saveToken(RuntimeEnvironment.getApplication(), "a.b.c");
        GetStartedActivity activity = Robolectric.setupActivity(GetStartedActivity.class);
        assertEquals(MainActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }
}
