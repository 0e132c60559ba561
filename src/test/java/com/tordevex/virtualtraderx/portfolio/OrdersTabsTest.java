package com.tordevex.virtualtraderx.portfolio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.ExecutedOrderFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.OrderHistoryFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.PendingOrderFragment;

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

/** The Orders tab (Pending, Executed, History) of a signed-in user who placed orders. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabsTest {

    /** A new user with a pending limit buy of TCS, then a delivery buy and an intraday sell of INFY at market. */
    static MainActivity ordersTab(int page) throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("TCS", true, 3, false, price("TCS") - 10, true);
        equity("INFY", true, 5, false, price("INFY"), false);
        equity("INFY", false, 2, true, price("INFY"), false);
        MainActivity main = open(R.id.navigation_dashboard);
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
        TestSupport.waitFor(() -> rows(view, R.id.pendingOrderList, R.id.symbol).equals(Collections.singletonList("TCS")));
        assertEquals("OPEN", rows(view, R.id.pendingOrderList, R.id.order_status).get(0));
        assertEquals("LIMIT", rows(view, R.id.pendingOrderList, R.id.orderType).get(0));

        row(view, R.id.pendingOrderList, 0).findViewById(R.id.mainLayout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
    }

    @Test
    public void executedShowsTheCompletedOrdersNewestFirst() throws Exception {
        MainActivity main = ordersTab(1);
        View view = page(main.getSupportFragmentManager(), ExecutedOrderFragment.class).requireView();
        TestSupport.waitFor(() -> rows(view, R.id.executedOrderList, R.id.symbol).size() == 2);
        assertEquals(Arrays.asList("SELL", "BUY"), rows(view, R.id.executedOrderList, R.id.buy_sell_text));
        assertEquals(Arrays.asList("MIS", "CNC"), rows(view, R.id.executedOrderList, R.id.order_type));
        assertEquals(Arrays.asList("COMPLETED", "COMPLETED"), rows(view, R.id.executedOrderList, R.id.order_status));
        assertEquals(Arrays.asList("2/2", "5/5"), rows(view, R.id.executedOrderList, R.id.buy_sell_qty));
    }

    @Test
    public void historyShowsYesterdayToTodayThenThePickedRange() throws Exception {
        MainActivity main = ordersTab(2);
        OrderHistoryFragment history = page(main.getSupportFragmentManager(), OrderHistoryFragment.class);
        View view = history.requireView();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(day.format(yesterday.getTime()) + " TO " + day.format(Calendar.getInstance().getTime()), text(view, R.id.datePicker));
        TestSupport.waitFor(() -> rows(view, R.id.orderHistory, R.id.order_status).equals(Arrays.asList("COMPLETED", "COMPLETED", "OPEN")));

        // Pick the tenth to the fifth day before today: no orders were made then.
        view.findViewById(R.id.datePicker).performClick();
        MaterialDatePicker<?> picker = page(history.getChildFragmentManager(), MaterialDatePicker.class);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.set(Calendar.HOUR_OF_DAY, 0);
        utc.set(Calendar.MINUTE, 0);
        utc.set(Calendar.SECOND, 0);
        utc.set(Calendar.MILLISECOND, 0);
        utc.add(Calendar.DAY_OF_YEAR, -10);
        long from = utc.getTimeInMillis();
        utc.add(Calendar.DAY_OF_YEAR, 5);
        DateSelector<?> range = ReflectionHelpers.getField(picker, "dateSelector");
        range.select(from);
        range.select(utc.getTimeInMillis());
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();

        SimpleDateFormat utcDay = new SimpleDateFormat("yyyy-MM-dd");
        utcDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(utcDay.format(from) + " TO " + utcDay.format(utc.getTimeInMillis()), ((TextView) view.findViewById(R.id.datePicker)).getText().toString());
        TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
    }
}
