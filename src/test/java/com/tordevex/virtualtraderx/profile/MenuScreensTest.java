/*
 * Drives the rewards, transactions, profit-and-loss and support-chat screens under Robolectric,
 * after seeding the signed-in user's account through real HTTP calls. earnReward and order build
 * requests that call sends with the user's bearer token, failing the test on any reply other than
 * 200, so each test's data exists at the backend before its screen is set up. loadedList then
 * waits until a RecyclerView has an adapter and at least one laid-out row, and text reads a
 * TextView inside a row. Because call reads the token from SharedPreferencesManager,
 * TestSupport.signedInUser has to run before any seeding call. ProfileTabTest reuses order and
 * text.
 */
package com.tordevex.virtualtraderx.profile;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.ProfitLossActivity;
import com.tordevex.virtualtraderx.activity.RewardActivity;
import com.tordevex.virtualtraderx.activity.SupportActivity;
import com.tordevex.virtualtraderx.activity.TransactionActivity;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The profile menu's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /** Earns one ad reward for the signed-in user, as the profile's ad reward does. */
    static void earnReward(Application app) throws Exception {
        // No method is set on the builder, so OkHttp sends a GET to the reward endpoint.
        call(app, new Request.Builder().url(Constants.addRewardFunds));
    }

    /** Places a market order for the signed-in user at the backend, as the order dialogs do. */
    static void order(Application app, String symbol, boolean buy, double price, int quantity) throws Exception {
        // Every value goes as a string; the price goes under buy_price or sell_price depending on
        // the side, and the order is fixed to NSE, order type 1, delivery rather than intraday,
        // and equity.
        JSONObject body = new JSONObject().put("symbol", symbol).put("exchange", "NSE").put("quantity", String.valueOf(quantity))
                .put(buy ? "buy_price" : "sell_price", String.valueOf(price)).put("isBuyOrder", buy ? "1" : "0")
                .put("orderType", "1").put("isIntraday", "0").put("isEquity", "1");
        // RequestBody.create is given the content first and the MediaType second.
        call(app, new Request.Builder().url(Constants.buySellStockUrl)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))));
    }

    /**
     * Shared by both seeding helpers; try-with-resources closes the response even when the status
     * assertion fails.
     */
    private static void call(Application app, Request.Builder request) throws Exception {
        request.header("Authorization", "Bearer " + SharedPreferencesManager.getToken(app));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, response.code());
        }
    }

    /**
     * Waits for a child row as well as an adapter, because the assertions that follow read
     * getChildAt(0), which is null until a row has been laid out.
     */
    static RecyclerView loadedList(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * The cast assumes the id names a TextView inside the given row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * One reward earned at 10000 gives one row, dated today in the dd MMM yyyy format.
     */
    @Test
    public void rewardsListTheUsersOwnRewards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        earnReward(app);

        RewardActivity activity = Robolectric.setupActivity(RewardActivity.class);
        RecyclerView list = loadedList(activity, R.id.orderHistory);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Won 10000 virtual funds", text(list.getChildAt(0), R.id.reward_text));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().getTime()),
                text(list.getChildAt(0), R.id.rewardDate));
    }

    /**
     * Seeds one credit (the 10000 reward) and one debit (10 INFY at 1500), both inside the default
     * range.
     */
    @Test
    public void transactionsShowYesterdayToTodayWithDrCrThenAPickedRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        earnReward(app);
        order(app, "INFY", true, 1500, 10);

        TransactionActivity activity = Robolectric.setupActivity(TransactionActivity.class);
        // The screen opens with the range from yesterday to today, written as two yyyy-MM-dd dates
        // joined by " TO ".
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        EditText range = activity.findViewById(R.id.datePicker);
        assertEquals(day.format(yesterday.getTime()) + " TO " + day.format(Calendar.getInstance().getTime()),
                range.getText().toString());

        // The newer debit comes first. Its balance 995000.00 is 1,000,000 + 10,000 reward − 10 ×
        // 1500 = 1,010,000 − 15,000.
        RecyclerView list = loadedList(activity, R.id.orderHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        View debit = list.getChildAt(0), credit = list.getChildAt(1);
        assertEquals("Bought 10 INFY at 1500.0", text(debit, R.id.transactionMessage));
        assertEquals("Dr.", text(debit, R.id.transactionType));
        assertEquals("995000.00", text(debit, R.id.transactionBalance));
        assertEquals("Cr.", text(credit, R.id.transactionType));
        // Debits are coloured red_color and credits green_color.
        assertEquals(app.getColor(R.color.red_color), ((TextView) debit.findViewById(R.id.transactionType)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.green_color), ((TextView) credit.findViewById(R.id.transactionType)).getCurrentTextColor());

        // Clicking the range field shows the picker fragment under the tag dateRangePicker; the
        // test then calls onDateRangeSelected itself with a January 2020 range.
        range.performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dateRangePicker") != null);
        // What the picker hands over once a range is picked:
        activity.onDateRangeSelected("2020-01-01", "2020-01-31");
        // The seeded rows fall outside that range, so the empty-state view shows and the list is
        // hidden.
        TestSupport.waitFor(() -> activity.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * After a range with no rows is picked, a refresh has to reload that same range rather than
     * the default one, so the list stays hidden.
     */
    @Test
    public void pullToRefreshReloadsThePickedRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        earnReward(app);

        TransactionActivity activity = Robolectric.setupActivity(TransactionActivity.class);
        RecyclerView list = loadedList(activity, R.id.orderHistory);
        activity.onDateRangeSelected("2020-01-01", "2020-01-31");
        TestSupport.waitFor(() -> list.getVisibility() == View.GONE);
        // Refreshing is set to true first, so that the wait below ends only once the reload turns
        // the spinner off.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The listener is read from the private mListener field and called directly, as a swipe
        // gesture would call it.
        TestSupport.waitFor(() -> !swipe.isRefreshing());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noItems).getVisibility());
    }

    /**
     * Two round trips, each bought and then sold at once: INFY 5 × (110 − 100) = 50 profit and TCS
     * 2 × (190 − 200) = −20 loss.
     */
    @Test
    public void profitAndLossListsClosedTradesWithTotals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);
        order(app, "INFY", true, 100, 5);
        order(app, "INFY", false, 110, 5);
        order(app, "TCS", true, 200, 2);
        order(app, "TCS", false, 190, 2);

        ProfitLossActivity activity = Robolectric.setupActivity(ProfitLossActivity.class);
        RecyclerView list = loadedList(activity, R.id.orderHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("INFY", text(list.getChildAt(0), R.id.name));
        assertEquals("\u20B950.00", text(list.getChildAt(0), R.id.returnV));
        assertEquals("-\u20B920.00", text(list.getChildAt(1), R.id.returnV));
        // The TCS loss shows with a minus before the rupee sign and in red_color.
        assertEquals(app.getColor(R.color.red_color), ((TextView) list.getChildAt(1).findViewById(R.id.returnV)).getCurrentTextColor());
        // Invested 100 x 5 + 200 x 2; P&L 50 - 20.
        assertEquals("\u20B9900.00", text(activity.getWindow().getDecorView(), R.id.totalInvested));
        // The total 50 − 20 = 30 is positive and is coloured green_color_light.
        TextView total = activity.findViewById(R.id.totalProfitLoss);
        assertEquals("\u20B930.00", total.getText().toString());
        assertEquals(app.getColor(R.color.green_color_light), total.getCurrentTextColor());
    }

    /**
     * The chat opens with one Admin message. A message of spaces only is not sent, so the progress
     * view stays gone.
     */
    @Test
    public void supportChatLoadsSendsAndStoresButSkipsEmptyMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signedInUser(app);

        SupportActivity activity = Robolectric.setupActivity(SupportActivity.class);
        RecyclerView chat = loadedList(activity, R.id.recycler_view_chat);
        assertEquals(1, chat.getAdapter().getItemCount());
        assertEquals("Admin", text(chat.getChildAt(0), R.id.text_view_username));

        EditText input = activity.findViewById(R.id.edit_text_message);
        input.setText("   ");
        activity.findViewById(R.id.button_send).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        // A real message clears the input at once and is added as a second row labelled You once
        // the send completes.
        input.setText("Where are my funds?");
        activity.findViewById(R.id.button_send).performClick();
        assertEquals("", input.getText().toString());
        TestSupport.waitFor(() -> chat.getAdapter().getItemCount() == 2 && chat.getChildCount() == 2);
        assertEquals("You", text(chat.getChildAt(1), R.id.text_view_username));
        assertEquals("Where are my funds?", text(chat.getChildAt(1), R.id.text_view_message));

        // A fresh activity loads both messages, which shows the sent message was stored at the
        // backend and not only added to the adapter.
        SupportActivity again = Robolectric.setupActivity(SupportActivity.class);
        assertNotNull(loadedList(again, R.id.recycler_view_chat));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recycler_view_chat)).getAdapter().getItemCount());
    }

    /**
     * The send fails here; the typed text is put back into the input and a snackbar shows the
     * error.
     */
    @Test
    public void aMessageThatFailsToSendGoesBackIntoTheInputWithTheError() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        SupportActivity activity = Robolectric.setupActivity(SupportActivity.class);
        loadedList(activity, R.id.recycler_view_chat);
        EditText input = activity.findViewById(R.id.edit_text_message);
        input.setText("Where are my funds?");
        // The property is cleared in finally so later tests do not inherit it. The wait ends once
        // the progress view hides after the failed send.
        System.setProperty("stubs.offline", "true");
        try {
            activity.findViewById(R.id.button_send).performClick();
            TestSupport.waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        } finally {
            System.clearProperty("stubs.offline");
        }
        assertEquals("Where are my funds?", input.getText().toString());
        assertNotNull(TestSupport.snackbarText(activity));
    }
}
