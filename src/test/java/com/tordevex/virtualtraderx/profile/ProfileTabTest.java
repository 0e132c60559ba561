/*
 * Opens MainActivity, switches to the Profile tab and checks its header, the profile picture
 * upload, the ad reward, the payment, browser and review actions, the menu entries and logout.
 * profileTab and profileAlone each return only after the profile call has been answered, shown by
 * progress_funds going back to GONE. Accounts are seeded with MenuScreensTest.order, and openMenu
 * clicks a menu row by its title. The last test uses profileAlone so that it can take the fragment
 * away while a reward or upload reply is still pending.
 */
package com.tordevex.virtualtraderx.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.activity.PayActivity;
import com.tordevex.virtualtraderx.activity.ProfitLossActivity;
import com.tordevex.virtualtraderx.activity.RewardActivity;
import com.tordevex.virtualtraderx.activity.SupportActivity;
import com.tordevex.virtualtraderx.activity.TransactionActivity;
import com.tordevex.virtualtraderx.fragments.ProfileFragment;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Profile tab, opened from MainActivity's bottom bar, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /** MainActivity with the Profile tab shown and its profile call answered. */
    private static MainActivity profileTab() {
        // On a device the merged manifest starts Picasso's provider; here the test does.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The tab is opened by clicking its bottom-bar item, so its views exist only after that
        // click.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.navigation_profile).performClick();
        // progress_funds is checked for null first, because the profile views may not be inflated
        // yet when the wait starts.
        TestSupport.waitFor(() -> activity.findViewById(R.id.progress_funds) != null
                && activity.findViewById(R.id.progress_funds).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Reads a TextView anywhere in the activity's view tree by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only rows currently laid out are searched. A title that is not among them fails the test
     * with an AssertionError naming it.
     */
    private static void openMenu(Activity activity, String title) {
        RecyclerView menu = activity.findViewById(R.id.menuItems);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (MenuScreensTest.text(menu.getChildAt(i), R.id.menu_title).equals(title)) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Buying 10 INFY at 100 and selling at 95 loses 50, so funds show 1,000,000 − 50 = 999950.00.
     */
    @Test
    public void headerShowsTheUserFundsProfitOrLossAndPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String email = TestSupport.signedInUser(app);
        MenuScreensTest.order(app, "INFY", true, 100, 10);
        MenuScreensTest.order(app, "INFY", false, 95, 10);

        MainActivity activity = profileTab();
        assertEquals("Test User", text(activity, R.id.name));
        assertEquals(email, text(activity, R.id.email));
        assertEquals("999950.00", text(activity, R.id.total_funds));
        // That loss over the 1000 invested is −5.00 %, shown in red_color.
        assertEquals("-5.00 %", text(activity, R.id.pl_per));
        assertEquals(app.getColor(R.color.red_color), ((TextView) activity.findViewById(R.id.pl_per)).getCurrentTextColor());
        assertEquals("Free Plan", text(activity, R.id.planname));
    }

    @Test
    public void pickedPictureUploadsAndIsServed() throws Exception {
        // The eight picture bytes are registered as the content at the picked URI, so the upload
        // reads exactly them.
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Uri picked = Uri.parse("content://pictures/me.jpg");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));

        MainActivity activity = profileTab();
        activity.findViewById(R.id.profile_image).performClick();
        // Tapping the picture starts an ACTION_OPEN_DOCUMENT picker for a result; the test answers
        // it with RESULT_OK and the picked URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload is done once a profile image address is saved. Fetching that address must
        // return the same bytes.
        TestSupport.waitFor(() -> SharedPreferencesManager.getProfileImage(app) != null);
        String url = SharedPreferencesManager.getProfileImage(app);
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(picture, served.body().bytes());
        }
    }

    @Test
    public void watchingTheAdAddsRewardFundsToTheHeader() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        // The ad button in the add-funds dialog grants one reward of 10000, taking the header from
        // 1,000,000 to 1010000.00.
        activity.findViewById(R.id.addFunds).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddFundsAds).performClick();
        TestSupport.waitFor(() -> text(activity, R.id.total_funds).equals("1010000.00"));
    }

    @Test
    public void fundsAndPlansOpenThePaymentPageForTheirTierAndEmail() throws Exception {
        String email = TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        // The 250k funds button opens PayActivity on the addfunds path for tier 2 with the user's
        // email, and the ultimate plan opens the buyPlan path for tier 4.
        activity.findViewById(R.id.addFunds).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd250kFunds).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("https://trading.example/addfunds/2/" + email, pay.getStringExtra("url"));

        activity.findViewById(R.id.buy_ultimate).performClick();
        assertEquals("https://trading.example/buyPlan/4/" + email, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void dematOpensTheBrowserOrSaysNoneIsFound() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        activity.findViewById(R.id.openDematAccount).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("No Browser Found", text(activity, R.id.snackbar_text));
        assertNull(TestSupport.nextScreen(activity));

        // A ResolveInfo is then registered for exactly that view intent, so the second click
        // starts it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://trading.example/openDematAccount"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.findViewById(R.id.openDematAccount).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://trading.example/openDematAccount", opened.getDataString());
    }

    @Test
    public void rateAppRunsTheReviewFlow() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        openMenu(activity, "Rate App");
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("Review flow has been completed.")));
        assertNull(TestSupport.nextScreen(activity));
    }

    @Test
    public void menuOpensTheAccountScreens() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        // The titles and screens line up by index, and each click is checked against the screen it
        // starts.
        String[] titles = {"Support Chat", "Transactions", "Rewards", "P & L"};
        Class<?>[] screens = {SupportActivity.class, TransactionActivity.class, RewardActivity.class, ProfitLossActivity.class};
        for (int i = 0; i < titles.length; i++) {
            openMenu(activity, titles[i]);
            assertEquals(screens[i], TestSupport.nextScreen(activity));
        }
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToGetStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        // An image address is saved first, so that its removal by logout can be seen.
        SharedPreferencesManager.saveProfileImage(app, "https://backend.papermarket.example/api/profileImages/x.jpg");
        MainActivity activity = profileTab();

        openMenu(activity, "Logout");
        assertNull(SharedPreferencesManager.getToken(app));
        assertNull(SharedPreferencesManager.getProfileImage(app));
        assertEquals(GetStartedActivity.class, TestSupport.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdClosedBeforeItsRewardLeavesTheNextOneToWatch() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = profileTab();

        // The first ad is closed before its reward; the second is watched.
        RewardedAd.closeNextBeforeReward = true;
        // Each attempt opens the dialog again and idles the looper so that the ad before it has
        // finished.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.addFunds).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnAddFundsAds).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestSupport.waitFor(() -> text(activity, R.id.total_funds).equals("1010000.00"));
    }

    /** A ProfileFragment shown on its own in MainActivity, so that taking it away ends it; once its profile is in. */
    private static ProfileFragment profileAlone() {
        // commitNow adds the fragment at once, so requireView works in the wait that follows.
        ProfileFragment profile = new ProfileFragment();
        Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, profile).commitNow();
        TestSupport.waitFor(() -> profile.requireView().findViewById(R.id.progress_funds).getVisibility() == View.GONE);
        return profile;
    }

    /**
     * The reply to the reward funds call, and then to the picture upload, arrives only after the
     * fragment has been taken away.
     */
    @Test
    public void rewardAndPictureRepliesThatComeAfterTheProfileIsLeftAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        ProfileFragment profile = profileAlone();
        View view = profile.requireView();
        view.findViewById(R.id.addFunds).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAddFundsAds).performClick();
        // Runs the tasks up to the reward, which sends the funds call, and no reply after it.
        while (view.findViewById(R.id.progress_funds).getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // RankRewardTest.leave is given the fragment and the endpoint whose reply is pending.
        RankRewardTest.leave(profile, Constants.addRewardFunds);

        Uri picked = Uri.parse("content://pictures/me.jpg");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ProfileFragment picking = profileAlone();
        picking.requireView().findViewById(R.id.profile_image).performClick();
        // The picker result goes straight to the host's ActivityResultRegistry under the request
        // code from the started intent, which starts the upload before the fragment is taken away.
        MainActivity host = (MainActivity) picking.requireActivity();
        int request = shadowOf(host).getNextStartedActivityForResult().requestCode;
        host.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        RankRewardTest.leave(picking, Constants.uploadImage);
    }
}
