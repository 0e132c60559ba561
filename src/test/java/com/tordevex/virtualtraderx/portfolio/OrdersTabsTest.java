/*
 * Robolectric tests of the Orders pages under MainActivity's dashboard bottom tab. Each test
 * starts from ordersTab, which signs a user in, places three equity orders through
 * PortfolioTabsTest.equity, opens the tab and turns its pager to the wanted page. The tests then
 * read list rows with PortfolioTabsTest's rows, row and text helpers and drive the cancel dialog,
 * the history date picker and swipe-to-refresh. pick and refresh reach private fields through
 * ReflectionHelpers, so a renamed library field breaks them. One test swaps the JVM's default
 * Locale and restores it in a finally block.
 */
package com.tordevex.virtualtraderx.portfolio;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.ExecutedOrderFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.OrderHistoryFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.PendingOrderFragment;
import com.tordevex.virtualtraderx.profile.RankRewardTest;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.equity;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.open;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.page;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.price;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.row;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.rows;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.show;
import static com.tordevex.virtualtraderx.portfolio.PortfolioTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Orders tab (Pending, Executed, History) of a signed-in user who placed orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabsTest {

    /** A new user with a pending limit buy of TCS, then a delivery buy and an intraday sell of INFY at market. */
    static MainActivity ordersTab(int page) throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        // Limit buy priced 10 below the market price, so it stays OPEN and is the only row the
        // Pending page shows.
        equity("TCS", true, 3, false, price("TCS") - 10, true);
        // Market delivery buy of 5, then a market intraday sell of 2. These two become the
        // SELL/MIS and BUY/CNC rows that the Executed page lists, newest first.
        equity("INFY", true, 5, false, price("INFY"), false);
        equity("INFY", false, 2, true, price("INFY"), false);
        // navigation_dashboard is the bottom tab that holds the Pending, Executed and History
        // pages.
        MainActivity main = open(R.id.navigation_dashboard);
        // Page 0 is Pending, 1 is Executed and 2 is History, in the order the first test asserts
        // for the tabs.
        show(main.findViewById(R.id.viewPager), page);
        return main;
    }

    @Test
    public void pendingShowsTheOpenOrderAndConfirmingATapCancelsItAndReloads() throws Exception {
        MainActivity main = ordersTab(0);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("Pending", "Executed", "History"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        View view = page(main.getSupportFragmentManager(), PendingOrderFragment.class).requireView();
        // Exactly one row, TCS, is expected: the two market orders must not appear among pending
        // ones.
        TestSupport.waitFor(() -> rows(view, R.id.pendingOrderList, R.id.symbol).equals(Collections.singletonList("TCS")));
        assertEquals("OPEN", rows(view, R.id.pendingOrderList, R.id.order_status).get(0));
        assertEquals("LIMIT", rows(view, R.id.pendingOrderList, R.id.orderType).get(0));

        // Tapping the row's mainLayout opens a confirmation AlertDialog, and ShadowAlertDialog
        // returns the latest one shown.
        row(view, R.id.pendingOrderList, 0).findViewById(R.id.mainLayout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the cancel the page reloads with no open order left, so the empty-state view
        // shows.
        TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
    }

    @Test
    public void executedShowsTheCompletedOrdersNewestFirst() throws Exception {
        MainActivity main = ordersTab(1);
        View view = page(main.getSupportFragmentManager(), ExecutedOrderFragment.class).requireView();
        // Only the two market orders reach this page; the open TCS limit order does not.
        TestSupport.waitFor(() -> rows(view, R.id.executedOrderList, R.id.symbol).size() == 2);
        assertEquals(Arrays.asList("SELL", "BUY"), rows(view, R.id.executedOrderList, R.id.buy_sell_text));
        assertEquals(Arrays.asList("MIS", "CNC"), rows(view, R.id.executedOrderList, R.id.order_type));
        assertEquals(Arrays.asList("COMPLETED", "COMPLETED"), rows(view, R.id.executedOrderList, R.id.order_status));
        // Each row's text carries the order quantity on both sides of the slash: 2 for the INFY
        // sell and 5 for the INFY buy.
        assertEquals(Arrays.asList("2/2", "5/5"), rows(view, R.id.executedOrderList, R.id.buy_sell_qty));
    }

    @Test
    public void historyShowsYesterdayToTodayThenThePickedRange() throws Exception {
        MainActivity main = ordersTab(2);
        OrderHistoryFragment history = page(main.getSupportFragmentManager(), OrderHistoryFragment.class);
        View view = history.requireView();
        // Formats in the default time zone, as the label's expected "yesterday TO today" text is
        // built here.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(day.format(yesterday.getTime()) + " TO " + day.format(Calendar.getInstance().getTime()), text(view, R.id.datePicker));
        // History lists all three orders, the two executed ones before the open TCS order.
        TestSupport.waitFor(() -> rows(view, R.id.orderHistory, R.id.order_status).equals(Arrays.asList("COMPLETED", "COMPLETED", "OPEN")));

        // Pick the tenth to the fifth day before today: no orders were made then.
        view.findViewById(R.id.datePicker).performClick();
        MaterialDatePicker<?> picker = page(history.getChildFragmentManager(), MaterialDatePicker.class);
        // The picker's selections are UTC midnights in epoch millis, so the calendar is cleared to
        // midnight in UTC before stepping back ten days.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.set(Calendar.HOUR_OF_DAY, 0);
        utc.set(Calendar.MINUTE, 0);
        utc.set(Calendar.SECOND, 0);
        utc.set(Calendar.MILLISECOND, 0);
        utc.add(Calendar.DAY_OF_YEAR, -10);
        long from = utc.getTimeInMillis();
        // Five days forward from ten days ago gives the range's end, five days before today.
        utc.add(Calendar.DAY_OF_YEAR, 5);
        // The private range selector is driven directly: its first select sets the start and its
        // second sets the end, so the earlier day goes first.
        DateSelector<?> range = ReflectionHelpers.getField(picker, "dateSelector");
        range.select(from);
        range.select(utc.getTimeInMillis());
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();

        // Formatted in UTC so the expected label names the same calendar days that were selected.
        SimpleDateFormat utcDay = new SimpleDateFormat("yyyy-MM-dd");
        utcDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(utcDay.format(from) + " TO " + utcDay.format(utc.getTimeInMillis()), ((TextView) view.findViewById(R.id.datePicker)).getText().toString());
        // No order falls within the picked range, so the empty state shows.
        TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
    }

    /** Picks the range from that many days before today to that many, as in the history's date picker. */
    static void pick(OrderHistoryFragment history, int fromDaysAgo, int toDaysAgo) {
        history.requireView().findViewById(R.id.datePicker).performClick();
        MaterialDatePicker<?> picker = page(history.getChildFragmentManager(), MaterialDatePicker.class);
        // Integer division by the length of a day floors now to UTC midnight. For example,
        // 1,000,000,000,000 ms becomes 11,574 days, or 999,993,600,000 ms.
        long day = 86_400_000L, today = System.currentTimeMillis() / day * day;
        DateSelector<?> range = ReflectionHelpers.getField(picker, "dateSelector");
        // fromDaysAgo must exceed toDaysAgo so the start is selected before the later end.
        range.select(today - fromDaysAgo * day);
        range.select(today - toDaysAgo * day);
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
    }

    /** Pulls the page's list down and waits until the reload is done. */
    public static void refresh(View page) {
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefresh);
        // Calling the listener directly does not set the refreshing flag the way a pull gesture
        // would. Without this line, the wait below would pass before any reload ran.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The page clears the flag when its reload finishes, which is what the wait detects.
        TestSupport.waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void historyAsksForLatinDigitsAndRefreshKeepsThePickedRange() throws Exception {
        Locale locale = Locale.getDefault();
        // A device whose digits are not Latin ones.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            OrderHistoryFragment history = page(ordersTab(2).getSupportFragmentManager(), OrderHistoryFragment.class);
            View view = history.requireView();
            TestSupport.waitFor(() -> rows(view, R.id.orderHistory, R.id.order_status).size() == 3);

            pick(history, 10, 5);
            TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
            // If the refresh fell back to the yesterday-to-today range, the three orders would
            // come back and both assertions below would fail.
            refresh(view);
            assertEquals(View.VISIBLE, view.findViewById(R.id.noItems).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.orderHistory).getVisibility());
        } finally {
            // Restored because the default Locale is JVM-wide and would leak into later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void pendingAndExecutedShowTheEmptyStateWhenTheSessionHasExpired() throws Exception {
        // The Executed page is opened, yet the Pending page is also looked up, and both must have
        // loaded their lists before the token changes.
        MainActivity main = ordersTab(1);
        View pending = page(main.getSupportFragmentManager(), PendingOrderFragment.class).requireView();
        View executed = page(main.getSupportFragmentManager(), ExecutedOrderFragment.class).requireView();
        TestSupport.waitFor(() -> rows(executed, R.id.executedOrderList, R.id.symbol).size() == 2
                && rows(pending, R.id.pendingOrderList, R.id.symbol).size() == 1);

        // The backend takes the token no more: its replies hold a message and no list.
        Application app = RuntimeEnvironment.getApplication();
        // Appending one character makes the stored token differ from the one the backend issued.
        SharedPreferencesManager.saveToken(app, SharedPreferencesManager.getToken(app) + "x");
        for (View page : new View[]{pending, executed}) {
            refresh(page);
            assertEquals(View.VISIBLE, page.findViewById(R.id.noItems).getVisibility());
        }
    }

    @Test
    public void pendingRepliesThatComeAfterThePageIsLeftAreDropped() throws Exception {
        MainActivity main = ordersTab(0);
        // A fresh PendingOrderFragment and the orderHistory endpoint are handed to
        // RankRewardTest.leaveBeforeTheReply.
        RankRewardTest.leaveBeforeTheReply(new PendingOrderFragment(), Constants.orderHistory);

        // Left once a cancel is confirmed.
        PendingOrderFragment pending = page(main.getSupportFragmentManager(), PendingOrderFragment.class);
        TestSupport.waitFor(() -> rows(pending.requireView(), R.id.pendingOrderList, R.id.symbol).size() == 1);
        row(pending.requireView(), R.id.pendingOrderList, 0).findViewById(R.id.mainLayout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click and then the dismissal that it queued, and no reply that came after.
        while (confirm.isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
        RankRewardTest.leave(pending, Constants.cancelOrder);
    }
}
