/*
 * Drives the launch screens under Robolectric: the tutorial pager, the get-started choice and the
 * main tab bar. Each test clicks a button and then checks, through TestSupport.nextScreen, which
 * activity that click started. The preferences that one screen writes (the "walkdown" flag and the
 * token) are read by screens set up later in the same test.
 */
package com.tordevex.virtualtraderx;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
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

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void tutorialNextGoesPageByPageThenOpensGetStarted() throws Exception {
        WalkdownActivity activity = Robolectric.setupActivity(WalkdownActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The tutorial has six pages, so five clicks on Next move from page 0 to page 5, one page
        // per click.
        assertEquals(6, pager.getAdapter().getCount());
        for (int page = 1; page < 6; page++) {
            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page nothing has been started yet; only the sixth click leaves the tutorial.
        assertEquals(null, TestSupport.nextScreen(activity));
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals(GetStartedActivity.class, TestSupport.nextScreen(activity));
        assertTrue(activity.isFinishing());
        // Leaving the tutorial stores "done" under "walkdown", which later launches read.
        assertEquals("done", SharedPreferencesManager.getData(activity, "walkdown"));
    }

    @Test
    public void skipOpensGetStartedAndLaterLaunchesGoStraightThere() throws Exception {
        WalkdownActivity first = Robolectric.setupActivity(WalkdownActivity.class);
        first.findViewById(R.id.btnSkip).performClick();
        assertEquals(GetStartedActivity.class, TestSupport.nextScreen(first));

        // This second launch clicks nothing, so forwarding to GetStarted and finishing depends
        // only on the flag that Skip stored.
        WalkdownActivity again = Robolectric.setupActivity(WalkdownActivity.class);
        assertEquals(GetStartedActivity.class, TestSupport.nextScreen(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void getStartedOpensSignupAndLogin() throws Exception {
        GetStartedActivity activity = Robolectric.setupActivity(GetStartedActivity.class);
        activity.findViewById(R.id.signup).performClick();
        assertEquals(SignupActivity.class, TestSupport.nextScreen(activity));
        activity.findViewById(R.id.buttonSignIn).performClick();
        assertEquals(LoginActivity.class, TestSupport.nextScreen(activity));
    }

    @Test
    public void getStartedWithStoredTokenOpensMain() throws Exception {
        // The token is saved before the activity is set up, so the screen finds it at launch and
        // goes to MainActivity instead of waiting for a choice.
        SharedPreferencesManager.saveToken(RuntimeEnvironment.getApplication(), "a.b.c");
        GetStartedActivity activity = Robolectric.setupActivity(GetStartedActivity.class);
        assertEquals(MainActivity.class, TestSupport.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTabsPagesBelongToItsScreenAndNotToTheActivity() throws Exception {
        // MainActivity is set up for a user signed up at the server, with the token and userType
        // stored.
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int tab : new int[]{R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_ranking, R.id.navigation_home}) {
            main.findViewById(tab).performClick();
            // Waits until a fragment tagged "f0" with a view exists at any depth, that is, the
            // tab's first pager page has been built.
            TestSupport.waitFor(() -> TestSupport.page(main, "f0") != null);
            // Only the activity's top-level fragments are checked. Each must be a NavHostFragment,
            // so the pages must sit in child managers. A failure names the offending class.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                assertTrue(fragment.getClass().getSimpleName(), fragment instanceof NavHostFragment);
            }
        }
    }
}
