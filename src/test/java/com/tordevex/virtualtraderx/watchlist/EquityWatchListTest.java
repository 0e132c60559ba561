/*
 * Robolectric tests for the equity tab of the watch list, run against a live backend and live
 * price frames. openEquity signs a user in, adds the symbols through TestSupport.call and starts
 * MainActivity. It then waits for pager page "f0", for the "| n/40" count and for a quoted first
 * row. It hands back the activity through the one-slot out array. The static helpers read rows by
 * forcing a layout, and find dialog fragments in the page's child manager. They also read the
 * Snackbar, type into and pick from the search field, and fill and slide the order form. Several
 * are package-level, so other watch-list tests can reuse them. Helper.sortEquity is static and is
 * shared across tests.
 */
package com.tordevex.virtualtraderx.watchlist;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.fragments.WatchListFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.EquityFragment;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.utils.Constants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.ncorti.slidetoact.SlideToActView;
import com.tordevex.virtualtraderx.activity.ChartActivity;
import com.tordevex.virtualtraderx.customcomponent.BottomModalDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellDialog;
import com.tordevex.virtualtraderx.customcomponent.EquityBuyDialog;
import com.tordevex.virtualtraderx.utils.Helper;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EquityWatchListTest {

    static void addToWatchList(String symbol) throws Exception {
        // The body sets masterSymbolid to "1" and uses the symbol as the company name.
        TestSupport.call(Constants.watchListUrl, new JSONObject().put("masterSymbolid", "1").put("symbol", symbol)
                .put("exchange", "NSE").put("companyName", symbol).put("isEquity", true));
    }

    /** MainActivity for a new signed-in user whose watch-list holds these symbols, once the equity tab has shown them. */
    static EquityFragment openEquity(MainActivity[] out, String... symbols) throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        for (String symbol : symbols) {
            addToWatchList(symbol);
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // out carries the activity back beside the returned fragment.
        out[0] = activity;
        TestSupport.waitFor(() -> TestSupport.page(activity, "f0") != null);
        EquityFragment equity = (EquityFragment) TestSupport.page(activity, "f0");
        // With no symbols, only the "| 0/40" count is awaited. Otherwise the first row must also
        // show a price other than ₹0.00, so at least one quote has arrived.
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| " + symbols.length + "/40")
                && (symbols.length == 0 || !rowText(equity, 0, R.id.ltp).equals("₹0.00")));
        return equity;
    }

    static String text(Fragment fragment, int id) {
        // requireView throws once the view is gone. An id that is not a TextView throws
        // ClassCastException.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.listview);
    }

    static String rowText(Fragment fragment, int row, int id) {
        RecyclerView list = list(fragment);
        // Measuring and laying out at 1080 by 4000 px makes the list create holders without a real
        // window. A row that falls beyond 4000 px has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // A missing holder yields "" instead of an exception, which lets waitFor conditions poll
        // before rows exist.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mainOpensOnTheWatchListWithItsThreeTabsAndTheQuotedRows() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "RELIANCE", "TCS");
        BottomNavigationView nav = main[0].findViewById(R.id.nav_view);
        // Five bottom-bar items, with home selected when the activity opens.
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // The nav host's primary navigation fragment is the destination now shown.
        Fragment host = main[0].getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(host instanceof WatchListFragment);
        TabLayout tabs = host.requireView().findViewById(R.id.tabLayout);
        assertEquals("Equity", tabs.getTabAt(0).getText());
        assertEquals("F & O", tabs.getTabAt(1).getText());
        assertEquals("Virtual Calls", tabs.getTabAt(2).getText());

        assertEquals(2, list(equity).getAdapter().getItemCount());
        assertEquals("RELIANCE", rowText(equity, 0, R.id.symbol));
        assertEquals(View.GONE, equity.requireView().findViewById(R.id.noItems).getVisibility());
    }

    @Test
    public void anEmptyListShowsThePanelAndPullToRefreshReloads() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main);
        assertEquals(View.VISIBLE, equity.requireView().findViewById(R.id.noItems).getVisibility());

        addToWatchList("INFY");
        SwipeRefreshLayout swipe = equity.requireView().findViewById(R.id.swipeRefresh);
        // The listener is read from SwipeRefreshLayout's private field and called directly, which
        // does what a pull gesture would.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        // A count of 1/40 proves that the reload fetched the symbol added after the page opened.
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| 1/40"));
        assertEquals(View.GONE, equity.requireView().findViewById(R.id.noItems).getVisibility());
        assertEquals("INFY", rowText(equity, 0, R.id.symbol));
    }

    /** The dialog fragment of this type that the fragment shows, once it is up. */
    static <T extends DialogFragment> T dialog(Fragment fragment, Class<T> type) {
        // Showing a DialogFragment commits asynchronously, so both the fragment and its view are
        // awaited.
        TestSupport.waitFor(() -> find(fragment, type) != null && find(fragment, type).getView() != null);
        return find(fragment, type);
    }

    private static <T> T find(Fragment fragment, Class<T> type) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            // isAdded skips dialogs that are still listed while being removed. The first match in
            // the manager's order wins.
            if (type.isInstance(child) && child.isAdded()) {
                return type.cast(child);
            }
        }
        return null;
    }

    /** The text of the Snackbar now showing in the activity, or "". */
    static String snackbar(MainActivity activity) {
        // The whole decor view is searched for the Material Snackbar's text view. "" comes back
        // when none is showing.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    static List<String> column(Fragment fragment, int id) {
        List<String> out = new ArrayList<>();
        for (int row = 0; row < list(fragment).getAdapter().getItemCount(); row++) {
            // Each row is read through rowText, which lays out the list again every time.
            out.add(rowText(fragment, row, id));
        }
        return out;
    }

    /** Picks a suggestion as the drop-down's list would: the field's item click listener over its adapter. */
    static void pick(AutoCompleteTextView field, int position) {
        // A throwaway ListView over the field's adapter acts as the parent view. A listener that
        // reads the item through its parent therefore gets it from the field's own suggestions.
        android.widget.ListView suggestions = new android.widget.ListView(field.getContext());
        suggestions.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(suggestions, null, position, position);
    }

    static void type(AutoCompleteTextView field, String text) {
        for (char c : text.toCharArray()) {
            // Appending one character at a time fires the field's text watchers once per
            // character, as typing would.
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void liveFramesMoveTheRowPricesAlsoAfterARefresh() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "SBIN");
        String quoted = rowText(equity, 0, R.id.ltp);
        // The first price change proves that live frames reach the row before the refresh.
        TestSupport.waitFor(() -> !rowText(equity, 0, R.id.ltp).equals(quoted));

        SwipeRefreshLayout swipe = equity.requireView().findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The sleep gives the refresh time to finish before the price checks begin.
        Thread.sleep(1500);
        TestSupport.waitFor(() -> true);
        // Three successive changes are required, so frames must keep reaching the rows of the
        // reloaded list.
        for (int change = 0; change < 3; change++) {
            String before = rowText(equity, 0, R.id.ltp);
            TestSupport.waitFor(() -> !rowText(equity, 0, R.id.ltp).equals(before));
        }
    }

    @Test
    public void twoTypedLettersFindASymbolAndPickingItAddsIt() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "TCS");
        AutoCompleteTextView search = equity.requireView().findViewById(R.id.open_search_bar);
        type(search, "LT");
        // Suggestions appear once the two typed letters have been searched.
        TestSupport.waitFor(() -> search.getAdapter().getCount() > 0);
        assertEquals("LT", ((com.tordevex.virtualtraderx.models.network.MasterSymbol) search.getAdapter().getItem(0)).getSymbol());
        pick(search, 0);
        // The count rises to 2/40, and the field must be empty again after the pick.
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| 2/40"));
        assertEquals("", search.getText().toString());
        assertTrue(column(equity, R.id.symbol).contains("LT"));
    }

    @Test
    public void longPressAndConfirmDeletesTheRow() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "ITC", "WIPRO");
        // A long press on the first row opens a confirmation dialog. Its positive button confirms
        // the delete.
        list(equity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| 1/40"));
        // Only the second symbol may remain after the delete.
        assertEquals(List.of("WIPRO"), column(equity, R.id.symbol));
    }

    @Test
    public void theSortSheetOrdersByNameAndLtpBothWays() throws Exception {
        // Helper.sortEquity is static and outlives a test, so it is reset to give the first tap a
        // known starting state.
        Helper.sortEquity = 0;
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "ITC", "YESBANK", "MARUTI");
        // The second tap on an option reverses the order the first tap gave, for names and for
        // prices alike. The price orders follow the quotes returned for these symbols.
        int[][] taps = {{R.id.sortNameAsc}, {R.id.sortNameAsc}, {R.id.sortLTPDesc}, {R.id.sortLTPDesc}};
        String[][] orders = {{"ITC", "MARUTI", "YESBANK"}, {"YESBANK", "MARUTI", "ITC"},
                {"YESBANK", "ITC", "MARUTI"}, {"MARUTI", "ITC", "YESBANK"}};
        for (int i = 0; i < taps.length; i++) {
            equity.requireView().findViewById(R.id.sortEquity).performClick();
            DialogFragment sheet = dialog(equity, com.tordevex.virtualtraderx.customcomponent.BottomModalDialog.class);
            sheet.requireView().findViewById(taps[i][0]).performClick();
            // The sheet dismisses itself after a pick. The column is read only once it is gone.
            TestSupport.waitFor(() -> find(equity, com.tordevex.virtualtraderx.customcomponent.BottomModalDialog.class) == null);
            assertEquals(List.of(orders[i]), column(equity, R.id.symbol));
        }
    }

    @Test
    public void sheetsOpenWhenTheScreenIsRecreatedCloseWithoutACrash() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        addToWatchList("ITC");
        // A controller is kept so the activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> TestSupport.page(controller.get(), "f0") != null);
        EquityFragment equity = (EquityFragment) TestSupport.page(controller.get(), "f0");
        // Both checks are needed: rowText gives "" before a holder exists, and ₹0.00 before a
        // quote arrives.
        TestSupport.waitFor(() -> !rowText(equity, 0, R.id.ltp).isEmpty() && !rowText(equity, 0, R.id.ltp).equals("₹0.00"));
        // The sort sheet, then the row's sheet, then the buy form and a second row sheet are
        // opened in turn, so several dialogs are up when the activity is recreated.
        equity.requireView().findViewById(R.id.sortEquity).performClick();
        dialog(equity, BottomModalDialog.class);
        list(equity).findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog(equity, EquityBuyDialog.class).requireView().findViewById(R.id.buy_stock).performClick();
        dialog(equity, BuySellDialog.class);
        list(equity).findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog(equity, EquityBuyDialog.class);
        controller.recreate();
        // After recreation, every dialog fragment must be gone from the new activity's managers,
        // with no crash on the way.
        TestSupport.waitFor(() -> TestSupport.fragments(controller.get().getSupportFragmentManager()).stream()
                .noneMatch(fragment -> fragment instanceof DialogFragment));
    }

    @Test
    public void theSheetShowsTheQuoteAndViewChartOpensTheSymbolsChart() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "HDFCBANK");
        list(equity).findViewHolderForAdapterPosition(0).itemView.performClick();
        EquityBuyDialog sheet = dialog(equity, EquityBuyDialog.class);
        View v = sheet.requireView();
        for (int id : new int[]{R.id.ltp, R.id.open_price, R.id.high_price, R.id.low_price, R.id.prev_price}) {
            // Each field must parse as a plain number, with no currency sign, and lie between 1000
            // and 2500.
            double value = Double.parseDouble(((TextView) v.findViewById(id)).getText().toString());
            assertTrue(value > 1000 && value < 2500);
        }
        assertEquals("1640.25", ((TextView) v.findViewById(R.id.prev_price)).getText().toString());
        v.findViewById(R.id.view_chart).performClick();
        // The chart activity must receive an exact URL string in which the exchange and the symbol
        // are joined by an encoded colon, %3A.
        Intent chart = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("https://in.tradingview.com/chart/?symbol=NSE%3AHDFCBANK&theme=light", chart.getStringExtra("url"));
    }

    /** Opens the order dialog from the row's sheet, fills it and slides; returns the message shown. */
    static String order(MainActivity main, EquityFragment equity, boolean buy, String qty, boolean intraday, String limitPrice) {
        // The message showing before the order is kept, so the wait ends only on a different
        // message. A message equal to the previous one would never end it.
        String before = snackbar(main);
        list(equity).findViewHolderForAdapterPosition(0).itemView.performClick();
        EquityBuyDialog sheet = dialog(equity, EquityBuyDialog.class);
        sheet.requireView().findViewById(buy ? R.id.buy_stock : R.id.sell_stock).performClick();
        BuySellDialog form = dialog(equity, BuySellDialog.class);
        View v = form.requireView();
        ((TextView) v.findViewById(R.id.quantity)).setText(qty);
        ((RadioButton) v.findViewById(intraday ? R.id.intradayradio : R.id.longtermradio)).setChecked(true);
        // A null limitPrice leaves the form's default order type; otherwise the limit option is
        // chosen and the price is set.
        if (limitPrice != null) {
            ((RadioButton) v.findViewById(R.id.limitOrder)).setChecked(true);
            ((TextView) v.findViewById(R.id.price)).setText(limitPrice);
        }
        SlideToActView slide = v.findViewById(R.id.buy_sell_btn);
        // The slide listener is called directly instead of dragging the control.
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        TestSupport.waitFor(() -> !snackbar(main).equals(before));
        return snackbar(main);
    }

    @Test
    public void anOrderFromTheSheetShowsTheServersMessageOrItsRefusal() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "MARUTI");
        // In order: a long-term market buy of 2 succeeds, a buy of 1000 is refused for funds, a
        // sell of 0 fails quantity validation, and an intraday limit sell of 3 at 99999 is placed.
        // Each message differs from the one before it, so every wait can end.
        assertTrue(order(main[0], equity, true, "2", false, null).startsWith("Bought 2 MARUTI at "));
        assertTrue(order(main[0], equity, true, "1000", false, null).startsWith("Insufficient funds"));
        assertEquals("Quantity must be at least 1.", order(main[0], equity, false, "0", true, null));
        assertTrue(order(main[0], equity, false, "3", true, "99999").startsWith("Limit order placed: sell 3 MARUTI at 99999"));
    }

    /** Removes the page from its manager, as the pager does with a page that is gone; its view goes and it is detached. */
    static void leave(Fragment page) {
        // commitNow runs the removal synchronously, so the page's view is destroyed before the
        // method returns.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
    }

    @Test
    public void leavingThePageStopsTheLivePrices() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "SBIN");
        String quoted = rowText(equity, 0, R.id.ltp);
        TestSupport.waitFor(() -> !rowText(equity, 0, R.id.ltp).equals(quoted));
        // The first row's model is taken from the private list before the page is removed, so its
        // price can still be read afterwards.
        EquityModel row = ((List<EquityModel>) ReflectionHelpers.getField(equity, "equityModelList")).get(0);
        leave(equity);
        Thread.sleep(500);
        TestSupport.waitFor(() -> true);
        // The price is read once pending work has settled. After 2500 ms more, it must be
        // unchanged, which shows that no live frame writes to the model any longer.
        String left = row.getLtp();
        Thread.sleep(2500);
        TestSupport.waitFor(() -> true);
        assertEquals(left, row.getLtp());
    }

    @Test
    public void aRefreshThatFailsStopsTheSpinner() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "INFY");
        OkHttpClient client = ReflectionHelpers.getStaticField(ApiCaller.class, "client");
        SwipeRefreshLayout swipe = equity.requireView().findViewById(R.id.swipeRefresh);
        // The spinner is turned on first, so the test can see the failure path turn it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Cancelling every call on the shared client makes the refresh fail. The empty panel must
        // then show and the spinner must stop.
        client.dispatcher().cancelAll();
        TestSupport.waitFor(() -> equity.requireView().findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void aDeleteOrAnOrderAnsweredAfterThePageIsGoneIsDropped() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "ITC", "WIPRO");
        list(equity).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View sending = equity.requireView().findViewById(R.id.progressLine);
        // Running main-looper tasks one at a time stops as soon as the progress line shows, which
        // means the delete call has gone out.
        while (sending.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // A buy order is also sent straight through the fragment before the page is removed. Both
        // replies therefore arrive at a detached fragment.
        equity.onPlaceBuyEquity(new BuyOrderRequest("WIPRO", "NSE", "0", "1", "1", "1", "1", "1", "0"));
        leave(equity);
        Thread.sleep(1500);
        TestSupport.waitFor(() -> true);
        // The delete still took effect on the server, leaving one entry. The test fails only if
        // the late callbacks throw.
        assertEquals(1, new JSONObject(TestSupport.call(Constants.watchListUrl, null)).getJSONArray("data").length());
    }
}
