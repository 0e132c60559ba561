/*
 * Robolectric tests for the Rank and Rewards pages reached through MainActivity's bottom bar. Each
 * test seeds server-side data through TestSupport and MenuScreensTest, then opens a page with
 * show() and reads the bound rows. show() clicks the ranking item, selects a tab and waits for two
 * things in turn: the pager page tagged "f" plus its index, and then that page's list. The public
 * helpers leave and leaveBeforeTheReply remove a page and then wait on ApiCaller's shared OkHttp
 * dispatcher until calls to the given URLs finish. They then idle the main looper, so late replies
 * reach a page that is already detached.
 */
package com.tordevex.virtualtraderx.profile;

import android.app.Application;
import android.content.Context;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.adapter.RewardAdapter;
import com.tordevex.virtualtraderx.models.network.response.RewardResponse;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.fragments.subfragment.rankreward.RewardFragment;
import com.tordevex.virtualtraderx.portfolio.OrdersTabsTest;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Rank & Reward tab, opened from MainActivity's bottom bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankRewardTest {

    /** The Rank tab of MainActivity on the given page (0 Ranking, 1 Rewards), once its list has loaded. */
    private static RecyclerView show(int page) {
        // setupActivity drives MainActivity to resumed. Idling the main looper after the click
        // runs the posted navigation work, so the tab layout exists before it is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.navigation_ranking).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(page).select();
        // Pages are found by their pager tag, so page 1 is "f1". The wait needs the fragment's
        // view too, because the next line calls findViewById on it.
        TestSupport.waitFor(() -> {
            Fragment fragment = TestSupport.page(activity, "f" + page);
            return fragment != null && fragment.getView() != null;
        });
        RecyclerView list = TestSupport.page(activity, "f" + page).getView().findViewById(R.id.rankingList);
        // Requiring a child row means the page's list must hold at least one row, or this wait
        // never ends.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * The key must match the row text exactly, trailing space included; for example 29.99 gives
     * "P/L : 29.99 % ". A missing key throws a NullPointerException, and a rank that is not an
     * integer throws NumberFormatException.
     */
    private static int rank(Map<String, RecyclerView.ViewHolder> rows, String percent) {
        return Integer.parseInt(MenuScreensTest.text(rows.get("P/L : " + percent + " % ").itemView, R.id.rank_no));
    }

    @Test
    public void rankingGivesEachUserATierByProfitOrLossPercent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sell prices for a buy at 100: the P&L % at each tier's edge.
        double[] sells = {129.99, 130, 150, 160, 180};
        // Each pass signs in through TestSupport, buys one share at 100 and sells it at the given
        // price. Its P&L % is therefore sell − 100; for example, 129.99 gives 29.99.
        for (double sell : sells) {
            TestSupport.signedInUser(app);
            MenuScreensTest.order(app, "INFY", true, 100, 1);
            MenuScreensTest.order(app, "INFY", false, sell, 1);
        }

        RecyclerView list = show(0);
        Map<String, RecyclerView.ViewHolder> rows = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binding every adapter position into a fresh holder reads all rows, including any
            // that are not laid out. Rows are keyed by their P/L text.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.put(MenuScreensTest.text(row.itemView, R.id.rank_profit), row);
        }
        // 29.99 is SILVER and 30.00 is GOLD, so each tier's lower edge belongs to that tier.
        String[][] expected = {{"29.99", "SILVER"}, {"30.00", "GOLD"}, {"50.00", "DIAMOND"}, {"60.00", "ACE"}, {"80.00", "EXPERT"}};
        // The card colours are listed in the same order as expected.
        int[] cards = {R.color.grey_color, R.color.orange_color, R.color.blue_color, R.color.orange_color_dark, R.color.red_color};
        for (int i = 0; i < expected.length; i++) {
            RecyclerView.ViewHolder row = rows.get("P/L : " + expected[i][0] + " % ");
            assertEquals(expected[i][1], MenuScreensTest.text(row.itemView, R.id.rankTag));
            assertEquals(app.getColor(cards[i]),
                    ((MaterialCardView) row.itemView.findViewById(R.id.rank_card)).getCardBackgroundColor().getDefaultColor());
        }
        // Ranked by P&L %, highest first.
        for (int i = 1; i < expected.length; i++) {
            // expected runs in rising P&L, so each row must hold a smaller rank number than the
            // row before it.
            assertTrue(rank(rows, expected[i][0]) < rank(rows, expected[i - 1][0]));
        }
    }

    @Test
    public void aRewardRowOfAUserWithoutAPictureShowsThePlaceholderInARecycledRow() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering Picasso's provider gives Picasso a context, so the adapter can load images
        // under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The lenient JSON gives one reward whose user has a name but no picture field.
        RewardResponse rewards = Helper.convertJSONToObject("{data:[{rewardText:Won,user:{name:B}}]}", RewardResponse.class);
        // The themed context lets the row layout's Material attributes resolve when it is
        // inflated.
        Context themed = new ContextThemeWrapper(app, R.style.Theme_VirtualTraderX);
        RewardAdapter adapter = new RewardAdapter(themed, rewards.getData());
        RewardAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(themed), 0);
        ImageView picture = row.itemView.findViewById(R.id.profile_pic);
        // The picture that another user's row left in this holder.
        picture.setImageResource(R.drawable.gold_t);
        // Binding must replace the leftover drawable. The assertion checks which resource the new
        // drawable was created from.
        adapter.bindViewHolder(row, 0);
        assertEquals(R.drawable.userx, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rewardsListShowsTheLatestRewardOfAnyUserFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        MenuScreensTest.earnReward(app);

        RecyclerView list = show(1);
        // The row at child 0 must be the reward just earned by this user.
        assertEquals("Test User", MenuScreensTest.text(list.getChildAt(0), R.id.name));
        assertEquals("Won 10000 virtual funds", MenuScreensTest.text(list.getChildAt(0), R.id.reward_text));
    }

    /** Shows the page in MainActivity and takes it away before the reply to its first call comes; then lets that come. */
    public static void leaveBeforeTheReply(Fragment page, String url) {
        FragmentManager manager = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager();
        // commitNow adds the page synchronously, so its first call is sent before the page is
        // removed.
        manager.beginTransaction().add(android.R.id.content, page).commitNow();
        leave(page, url);
    }

    /** Takes the page away; then waits until no app call to these URLs is on its way, and runs the replies' callbacks. */
    public static void leave(Fragment page, String... urls) {
        // commitNow removes the page synchronously, before any reply can arrive.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        // The client is read from ApiCaller's private static field. Its dispatcher tracks both
        // running and queued calls.
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(ApiCaller.class, "client")).dispatcher();
        // The wait ends once no running or queued call has a URL that starts with any of the
        // prefixes. With no prefixes, it ends at once.
        TestSupport.waitFor(() -> Stream.concat(calls.runningCalls().stream(), calls.queuedCalls().stream())
                .noneMatch(call -> Arrays.stream(urls).anyMatch(url -> call.request().url().toString().startsWith(url))));
        // Idling runs the replies' posted callbacks against the removed page, so any crash there
        // fails the calling test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardsRepliesThatComeAfterThePageIsLeftAreDropped() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        // The test has no assertion: it passes when the late reply to the removed page throws
        // nothing.
        leaveBeforeTheReply(new RewardFragment(), Constants.rewardUrl);
    }

    @Test
    public void rewardsShowTheEmptyStateWhenTheSessionHasExpired() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        MenuScreensTest.earnReward(app);
        // The list sits two levels below the page root, which holds the noItems panel.
        View page = (View) show(1).getParent().getParent();

        // The backend takes the token no more: its reply holds a message and no list.
        SharedPreferencesManager.saveToken(app, SharedPreferencesManager.getToken(app) + "x");
        // Appending "x" makes the saved token differ, so the refresh gets a reply without data,
        // and the empty panel must show.
        OrdersTabsTest.refresh(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noItems).getVisibility());
    }
}
