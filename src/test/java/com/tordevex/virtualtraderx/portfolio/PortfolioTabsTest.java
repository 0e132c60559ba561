/*
 * Robolectric tests of the Portfolio bottom tab's Holdings, Position and Analytics pages, plus
 * static helpers that OrdersTabsTest also imports. The helpers place equity and F&O orders by
 * posting JSON through TestSupport.call to the app's order URLs, open MainActivity on a bottom
 * tab, turn a ViewPager2 and find the page's fragment, and read RecyclerView rows by laying the
 * list out tall enough to bind them. The tests then check the rows and totals, drive the sort
 * sheet and order dialogs, and follow prices from the quote stream and the option chain.
 * chainPolls swaps Robolectric's global AsyncTask executor to count chain polls.
 * Helper.sortHolding is static app state that one test resets.
 */
package com.tordevex.virtualtraderx.portfolio;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.adapter.PositionAdapter;
import com.tordevex.virtualtraderx.customcomponent.BuySellDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellFandODialog;
import com.tordevex.virtualtraderx.customcomponent.EquityBuyDialog;
import com.tordevex.virtualtraderx.customcomponent.FandOBuyDialog;
import com.tordevex.virtualtraderx.customcomponent.SortHoldingModalDialog;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.fragments.subfragment.analytics.EquityAnalyticsFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.AnalyticsFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.HoldingFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.PositionFragment;
import com.tordevex.virtualtraderx.models.PositionModel;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.WebSocket;
import stubs.Market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Portfolio tab (Holdings, Position, Analytics) of a signed-in user who placed orders. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTabsTest {

    /** Places an equity order as the app's BuySellDialog sends it; market unless a limit price is given. */
    static void equity(String symbol, boolean buy, long qty, boolean intraday, double price, boolean limit) throws Exception {
        // The price goes under buy_price or sell_price by side and also under price. Flags are
        // "1"/"0" strings, and orderType "0" means limit and "1" market, matching the labels
        // OrderAdapter shows.
        TestSupport.call(Constants.buySellStockUrl, new JSONObject().put("symbol", symbol).put("exchange", "NSE")
                .put(buy ? "buy_price" : "sell_price", String.valueOf(price)).put("quantity", String.valueOf(qty))
                .put("price", String.valueOf(price)).put("isEquity", "1").put("isIntraday", intraday ? "1" : "0")
                .put("isBuyOrder", buy ? "1" : "0").put("orderType", limit ? "0" : "1"));
    }

    /** A NIFTY CE row of the option chain stand-in (an ATM strike of the nearest expiry). */
    static JSONObject niftyCall() throws Exception {
        // Reads the NIFTY chain from the option-chain URL through TestSupport.call with no body.
        JSONArray rows = new JSONObject(TestSupport.call("https://www.nseindia.com/api/option-chain-indices?symbol=NIFTY", null))
                .getJSONObject("records").getJSONArray("data");
        // Row 5 of the data array is used. The returned CE object carries expiryDate, strikePrice
        // and lastPrice, which the callers read.
        return rows.getJSONObject(5).getJSONObject("CE");
    }

    /** Places a market F&O order of whole lots on that chain row, as BuySellFandODialog sends it. */
    static void option(JSONObject ce, boolean buy, long lots, double price) throws Exception {
        // The symbol name takes the form "NIFTY <expiry> <strike> CE", which the position and
        // analytics rows later show.
        String name = "NIFTY " + ce.getString("expiryDate") + " " + ce.get("strikePrice") + " CE";
        // A lot is 25 units here, so one lot appears as a quantity of "₹25.00" in the position
        // row. The order is always intraday and at market.
        TestSupport.call(Constants.buySellStockUrlFandO, new JSONObject().put("symbol", "NIFTY").put("exchange", "NSE")
                .put(buy ? "buy_price" : "sell_price", String.valueOf(price)).put("quantity", String.valueOf(lots * 25))
                .put("price", String.valueOf(price)).put("isEquity", "0").put("isIntraday", "1")
                .put("isBuyOrder", buy ? "1" : "0").put("orderType", "1").put("symbolName", name).put("ce_pe", "CE")
                .put("expiry_date", ce.getString("expiryDate")).put("strike_price", String.valueOf(ce.get("strikePrice"))));
    }

    static double price(String symbol) {
        return Market.get(symbol).price();
    }

    /** MainActivity on one of its bottom tabs, once the tab is shown. */
    static MainActivity open(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        // Runs the fragment work queued by selecting the tab before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** MainActivity on the Portfolio tab's page at that position. */
    static MainActivity portfolio(int position) {
        MainActivity main = open(R.id.navigation_notifications);
        show(main.findViewById(R.id.viewPager), position);
        return main;
    }

    /** Turns the pager to that page and lays it out, which makes the page. */
    static void show(ViewPager2 pager, int position) {
        // false turns to the page at once, without a scroll animation.
        pager.setCurrentItem(position, false);
        // A fixed 1080×1800 px size is given so the layout pass has a viewport in which to create
        // the page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
    }

    /** The shown page of that type, once there is one. */
    static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // Found fragments go into a list because the lambda cannot assign a local variable. Any
        // fragment of the type or a subclass that already has a view counts, and the first one in
        // TestSupport.fragments order wins.
        List<T> found = new ArrayList<>();
        TestSupport.waitFor(() -> {
            for (Fragment fragment : TestSupport.fragments(manager)) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found.add(type.cast(fragment));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of that view in every row of the list. */
    static List<String> rows(View root, int listId, int id) {
        RecyclerView list = root.findViewById(listId);
        // An 8000 px tall layout lets every row of these short lists get a holder. A position
        // without a holder still yields "" so the list keeps the adapter's count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> texts = new ArrayList<>();
        // A list with no adapter yet gives an empty list, which lets wait conditions simply retry.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            texts.add(holder == null ? "" : text(holder.itemView, id));
        }
        return texts;
    }

    static View row(View root, int listId, int position) {
        // Called for its layout side effect only, so the holder at that position exists. A
        // position beyond the laid-out rows would make the line below throw NullPointerException.
        rows(root, listId, R.id.symbol);
        return ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Slides the dialog's order slider to the end. */
    static void slide(Fragment dialog) {
        SlideToActView slider = dialog.requireView().findViewById(R.id.buy_sell_btn);
        // Fires the slider's completion listener directly rather than simulating a drag.
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
    }

    static String inr(double value) {
        // Formats with Locale.US so the decimal separator is '.' even while a test runs under
        // another default locale. For example, 1234.5 becomes "1234.50" before the app's INR
        // formatting is applied.
        return Helper.getINRFormatValue(String.format(java.util.Locale.US, "%.2f", value));
    }

    @Test
    public void holdingsShowTheRowsAndTotalsPricedByTheQuoteThenLiveFromTheStream() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        double tcs = price("TCS"), reliance = price("RELIANCE");
        // Delivery buys of 5 TCS and 10 RELIANCE, then a delivery sell of 2 TCS, leave holdings of
        // 3 and 10. The intraday INFY buy does not appear among holdings.
        equity("TCS", true, 5, false, tcs, false);
        equity("RELIANCE", true, 10, false, reliance, false);
        equity("TCS", false, 2, false, tcs, false);
        equity("INFY", true, 3, true, price("INFY"), false);
        MainActivity main = open(R.id.navigation_notifications);
        HoldingFragment holdings = page(main.getSupportFragmentManager(), HoldingFragment.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(Arrays.asList("Holdings", "Position", "Analytics"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));

        View view = holdings.requireView();
        TestSupport.waitFor(() -> rows(view, R.id.holdingList, R.id.symbol).size() == 2 && !text(view, R.id.holdingTotal).isEmpty());
        assertEquals(Arrays.asList("TCS", "RELIANCE"), rows(view, R.id.holdingList, R.id.symbol));
        assertEquals(Arrays.asList("₹3.00", "₹10.00"), rows(view, R.id.holdingList, R.id.qty_holding));
        // Invested is what the remaining holdings cost: 3 TCS plus 10 RELIANCE, each at the price
        // they were bought at.
        assertEquals(inr(tcs * 3 + reliance * 10), text(view, R.id.holdingInvested));
        assertEquals(View.GONE, view.findViewById(R.id.noItems).getVisibility());

        // The first total is priced from the quote, and the wait passes only once a streamed price
        // changes it.
        String quoted = text(view, R.id.holdingTotal);
        TestSupport.waitFor(() -> !text(view, R.id.holdingTotal).equals(quoted));
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyHoldingsAndPositionsPanels() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity main = open(R.id.navigation_notifications);
        View holdings = page(main.getSupportFragmentManager(), HoldingFragment.class).requireView();
        TestSupport.waitFor(() -> holdings.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
        // With no orders, the totals show "0.00" without the rupee sign.
        assertEquals("0.00", text(holdings, R.id.holdingInvested));
        assertEquals("0.00", text(holdings, R.id.holdingProfit));

        show(main.findViewById(R.id.viewPager), 1);
        View positions = page(main.getSupportFragmentManager(), PositionFragment.class).requireView();
        TestSupport.waitFor(() -> positions.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
        assertEquals("0.00", text(positions, R.id.positionProfitLoss));
    }

    @Test
    public void holdingsSortByNameAndAddFromTheRowSheetPlacesTheOrderAndReloads() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("TCS", true, 5, false, price("TCS"), false);
        equity("RELIANCE", true, 10, false, price("RELIANCE"), false);
        // sortHolding is static, so it is reset to a known mode before the page loads; otherwise a
        // sort from an earlier test in the same JVM could remain.
        Helper.sortHolding = 0;
        MainActivity main = open(R.id.navigation_notifications);
        HoldingFragment holdings = page(main.getSupportFragmentManager(), HoldingFragment.class);
        View view = holdings.requireView();
        TestSupport.waitFor(() -> rows(view, R.id.holdingList, R.id.symbol).size() == 2 && !text(view, R.id.holdingTotal).isEmpty());

        view.findViewById(R.id.sorting).performClick();
        SortHoldingModalDialog sort = page(holdings.getChildFragmentManager(), SortHoldingModalDialog.class);
        sort.requireView().findViewById(R.id.sortNameAsc).performClick();
        assertEquals(Arrays.asList("RELIANCE", "TCS"), rows(view, R.id.holdingList, R.id.symbol));

        // Row 0 is RELIANCE after the name sort.
        row(view, R.id.holdingList, 0).performClick();
        EquityBuyDialog sheet = page(holdings.getChildFragmentManager(), EquityBuyDialog.class);
        assertEquals("ADD", text(sheet.requireView(), R.id.buy_stock));
        sheet.requireView().findViewById(R.id.buy_stock).performClick();
        BuySellDialog order = page(holdings.getChildFragmentManager(), BuySellDialog.class);
        ((TextView) order.requireView().findViewById(R.id.quantity)).setText("4");
        ((RadioButton) order.requireView().findViewById(R.id.longtermradio)).setChecked(true);
        slide(order);
        TestSupport.waitFor(() -> rows(view, R.id.holdingList, R.id.qty_holding).contains("₹14.00"));
        // After the reload the list shows TCS before RELIANCE again.
        assertEquals(Arrays.asList("TCS", "RELIANCE"), rows(view, R.id.holdingList, R.id.symbol));
    }

    @Test
    public void theSortSheetOpenWhenTheScreenIsRecreatedClosesWithoutACrash() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        HoldingFragment holdings = page(controller.get().getSupportFragmentManager(), HoldingFragment.class);
        holdings.requireView().findViewById(R.id.sorting).performClick();
        page(holdings.getChildFragmentManager(), SortHoldingModalDialog.class);
        // Recreation restores fragments, including the open sort sheet. The wait below passes once
        // no DialogFragment is left in TestSupport.fragments.
        controller.recreate();
        TestSupport.waitFor(() -> TestSupport.fragments(controller.get().getSupportFragmentManager()).stream()
                .noneMatch(fragment -> fragment instanceof DialogFragment));
    }

    @Test
    public void positionsShowEquityAndFandORowsPricedByTheStreamAndTheOptionChain() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("RELIANCE", true, 10, true, price("RELIANCE"), false);
        JSONObject ce = niftyCall();
        // Selling 200 above the chain's last price makes the short position profitable once the
        // chain price is applied.
        double sold = ce.getDouble("lastPrice") + 200;
        option(ce, false, 1, sold);
        MainActivity main = portfolio(1);
        View view = page(main.getSupportFragmentManager(), PositionFragment.class).requireView();
        TestSupport.waitFor(() -> rows(view, R.id.positionList, R.id.symbol).size() == 2);
        assertEquals(Arrays.asList("RELIANCE", "NIFTY " + ce.getString("expiryDate") + " " + ce.get("strikePrice") + " CE"),
                rows(view, R.id.positionList, R.id.symbol));
        // One lot of 25 units is shown as "₹25.00".
        assertEquals(Arrays.asList("₹10.00", "₹25.00"), rows(view, R.id.positionList, R.id.qty_holding));
        // The RELIANCE row is intraday, so its ismis badge is visible.
        assertEquals(View.VISIBLE, row(view, R.id.positionList, 0).findViewById(R.id.ismis).getVisibility());

        // The option row takes the chain's price in place of its trade price; the equity row moves with the stream.
        TestSupport.waitFor(() -> !rows(view, R.id.positionList, R.id.ltp).get(1).equals(inr(sold)));
        // The short option, sold above the chain's price, shows a profit in green.
        TextView optionProfit = row(view, R.id.positionList, 1).findViewById(R.id.holdingChange);
        // A positive profit is expected to show a leading rupee sign rather than a minus.
        assertTrue(optionProfit.getText().toString().startsWith("₹"));
        assertEquals(main.getColor(R.color.green_color_light), optionProfit.getCurrentTextColor());
        String equityPrice = rows(view, R.id.positionList, R.id.ltp).get(0);
        // The equity row's last price is expected to change as streamed quotes arrive.
        TestSupport.waitFor(() -> !rows(view, R.id.positionList, R.id.ltp).get(0).equals(equityPrice));
        assertTrue(text(view, R.id.positionProfitLoss).contains("₹"));
    }

    @Test
    public void aStreamedQuoteMovesEveryEquityPositionRowOfItsSymbolAndNoOptionRow() {
        List<PositionModel> positions = new ArrayList<>();
        // The first two rows are equity SBIN rows, one intraday and one delivery; the third is an
        // option row on SBIN.
        for (String row : new String[]{"{symbol:SBIN,isEquity:'1',isIntraday:'1',ltp:'100'}",
                "{symbol:SBIN,isEquity:'1',isIntraday:'0',ltp:'100'}", "{symbol:SBIN,isEquity:'0',ltp:'7'}"}) {
            // Keys here are unquoted and values single-quoted, so the parser behind
            // convertJSONToObject must accept this lenient JSON.
            positions.add(Helper.convertJSONToObject(row, PositionModel.class));
        }
        new PositionAdapter(RuntimeEnvironment.getApplication(), positions, null).updateItemBySymbol("SBIN.NS",
                PricingDataOuterClass.PricingData.newBuilder().setId("SBIN.NS").setPrice(105).build());
        // The streamed price is written as String.valueOf(double), hence "105.0", on both equity
        // rows; the option row keeps "7".
        assertEquals(Arrays.asList("105.0", "105.0", "7"),
                Arrays.asList(positions.get(0).getLtp(), positions.get(1).getLtp(), positions.get(2).getLtp()));
    }

    @Test
    public void exitFromAnOptionPositionRowPlacesTheSellOrderAndTheRowGoes() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        JSONObject ce = niftyCall();
        // Two lots, 50 units, bought at the chain's own price.
        option(ce, true, 2, ce.getDouble("lastPrice"));
        MainActivity main = portfolio(1);
        PositionFragment positions = page(main.getSupportFragmentManager(), PositionFragment.class);
        View view = positions.requireView();
        TestSupport.waitFor(() -> rows(view, R.id.positionList, R.id.symbol).size() == 1);

        row(view, R.id.positionList, 0).performClick();
        FandOBuyDialog sheet = page(positions.getChildFragmentManager(), FandOBuyDialog.class);
        // The expected figures are read straight from the chain's CE object.
        assertEquals("EXIT", text(sheet.requireView(), R.id.sell_stock));
        // The sheet shows the contract's figures from the option chain.
        assertEquals(Arrays.asList(ce.getString("openInterest"), ce.getString("changeinOpenInterest"),
                ce.getString("impliedVolatility"), ce.getString("bidQty"), ce.getString("askQty")),
                Arrays.asList(text(sheet.requireView(), R.id.oi), text(sheet.requireView(), R.id.change_in_oi),
                        text(sheet.requireView(), R.id.iv), text(sheet.requireView(), R.id.bid_qty),
                        text(sheet.requireView(), R.id.ask_qty)));
        sheet.requireView().findViewById(R.id.sell_stock).performClick();
        BuySellFandODialog order = page(positions.getChildFragmentManager(), BuySellFandODialog.class);
        ((TextView) order.requireView().findViewById(R.id.quantity)).setText("2");
        slide(order);
        TestSupport.waitFor(() -> view.findViewById(R.id.noItems).getVisibility() == View.VISIBLE);
    }

    @Test
    public void analyticsShowsThePerSymbolListsAndFeedsTheChartsFromThem() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        double reliance = price("RELIANCE");
        equity("RELIANCE", true, 10, false, reliance, false);
        // 10 RELIANCE bought, then 10 sold 5 higher: a return of 5 * 10 = "₹50.00". The intraday
        // TCS buy is never sold, so it shows "₹0.00".
        equity("RELIANCE", false, 10, false, reliance + 5, false);
        equity("TCS", true, 2, true, price("TCS"), false);
        JSONObject ce = niftyCall();
        // Two lots (50 units) bought at 100, then one lot (25 units) sold at 98. The expected
        // first F&O return is (98 - 100) * 25 = "-₹50.00".
        option(ce, true, 2, 100);
        option(ce, false, 1, 98);
        MainActivity main = portfolio(2);
        AnalyticsFragment analytics = page(main.getSupportFragmentManager(), AnalyticsFragment.class);
        TabLayout tabs = analytics.requireView().findViewById(R.id.tabLayout);
        TestSupport.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Equity", tabs.getTabAt(0).getText());
        assertEquals("F & O", tabs.getTabAt(1).getText());

        show(analytics.requireView().findViewById(R.id.viewPager), 0);
        View equity = page(main.getSupportFragmentManager(), EquityAnalyticsFragment.class).requireView();
        // page found the equity page through TestSupport.fragments, yet the activity's own manager
        // does not list it, so the page sits in a nested fragment manager.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof EquityAnalyticsFragment));
        assertEquals(Arrays.asList("RELIANCE", "TCS"), rows(equity, R.id.recyclerView, R.id.name));
        assertEquals(Arrays.asList("₹50.00", "₹0.00"), rows(equity, R.id.recyclerView, R.id.returnV));
        PieChart pie = equity.findViewById(R.id.pieChart);
        assertEquals("RELIANCE", pie.getData().getDataSet().getEntries().get(0).getLabel());
        // The pie's first slice is RELIANCE at its buy value, the price times 10.
        assertEquals(reliance * 10, pie.getData().getDataSet().getEntries().get(0).getValue(), 0.01);
        HorizontalBarChart buySell = equity.findViewById(R.id.barChart);
        // Data set 1 of the bar chart holds the sell value, (price + 5) * 10.
        assertEquals((reliance + 5) * 10, buySell.getData().getDataSets().get(1).getEntries().get(0).getY(), 0.01);

        show(analytics.requireView().findViewById(R.id.viewPager), 1);
        // Both analytics pages are EquityAnalyticsFragment instances. The F&O page is the one with
        // a view that is not the equity page's view.
        TestSupport.waitFor(() -> TestSupport.fragments(main.getSupportFragmentManager()).stream()
                .filter(f -> f instanceof EquityAnalyticsFragment && f.getView() != null).count() == 2);
        View fando = TestSupport.fragments(main.getSupportFragmentManager()).stream()
                .filter(f -> f instanceof EquityAnalyticsFragment && f.getView() != null && f.getView() != equity)
                .findFirst().get().requireView();
        assertEquals("NIFTY " + ce.getString("expiryDate") + " " + ce.get("strikePrice") + " CE",
                rows(fando, R.id.recyclerView, R.id.name).get(0));
        assertEquals("-₹50.00", rows(fando, R.id.recyclerView, R.id.returnV).get(0));
        assertNotEquals(null, ((HorizontalBarChart) fando.findViewById(R.id.barChart2)).getData());
    }

    @Test
    public void streamedPricesReachHoldingsAndPositionsOnlyThroughTheMainThread() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("TCS", true, 5, false, price("TCS"), false);
        equity("RELIANCE", true, 10, true, price("RELIANCE"), false);
        MainActivity main = open(R.id.navigation_notifications);
        movesOnlyWithTheMainThread(page(main.getSupportFragmentManager(), HoldingFragment.class).requireView(), R.id.holdingTotal);
        show(main.findViewById(R.id.viewPager), 1);
        movesOnlyWithTheMainThread(page(main.getSupportFragmentManager(), PositionFragment.class).requireView(), R.id.positionProfitLoss);
    }

    /** Once the stream moves the text, 3 s without running the main thread leave it as it was. */
    static void movesOnlyWithTheMainThread(View view, int id) throws InterruptedException {
        // Empty until the first prices arrive.
        TestSupport.waitFor(() -> !text(view, id).isEmpty());
        String first = text(view, id);
        TestSupport.waitFor(() -> !text(view, id).equals(first));
        String shown = text(view, id);
        // The paused main looper does not run while the test thread sleeps. If the text changed
        // during these 3 s, a streamed price would have reached the view from another thread.
        Thread.sleep(3000);
        assertEquals(shown, text(view, id));
        // The text is expected to move again once the main looper runs.
        TestSupport.waitFor(() -> !text(view, id).equals(shown));
    }

    /** Counts the option-chain polls (the only AsyncTasks of the portfolio and rank tabs) from now on. */
    static AtomicInteger chainPolls() {
        AtomicInteger polls = new AtomicInteger();
        // Replaces the executor for every AsyncTask in this Robolectric runtime. Each run is
        // counted and then passed on to the real thread pool, so the poll still executes.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            polls.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
        });
        return polls;
    }

    @Test
    public void leavingThePortfolioClosesItsPriceStreamsAndStopsPollingTheOptionChain() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("TCS", true, 5, false, price("TCS"), false);
        equity("RELIANCE", true, 10, true, price("RELIANCE"), false);
        JSONObject ce = niftyCall();
        option(ce, true, 1, ce.getDouble("lastPrice"));
        AtomicInteger polls = chainPolls();
        MainActivity main = open(R.id.navigation_notifications);
        HoldingFragment holdings = page(main.getSupportFragmentManager(), HoldingFragment.class);
        // The page's private webSocket field is read only once it is set. The position page also
        // waits for its first chain poll.
        TestSupport.waitFor(() -> ReflectionHelpers.getField(holdings, "webSocket") != null);
        WebSocket holdingSocket = ReflectionHelpers.getField(holdings, "webSocket");
        show(main.findViewById(R.id.viewPager), 1);
        PositionFragment positions = page(main.getSupportFragmentManager(), PositionFragment.class);
        TestSupport.waitFor(() -> ReflectionHelpers.getField(positions, "webSocket") != null && polls.get() == 1);
        WebSocket positionSocket = ReflectionHelpers.getField(positions, "webSocket");

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_ranking);
        // Runs the main-looper work from leaving the Portfolio tab, where the sockets are expected
        // to close.
        shadowOf(Looper.getMainLooper()).idle();
        // A socket that is closed, or closing, takes no more messages.
        assertFalse(holdingSocket.send("{}"));
        assertFalse(positionSocket.send("{}"));
        polls.set(0);
        // 30 s of main-looper time pass with no poll counted, so the polling was stopped rather
        // than only delayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, polls.get());
    }

    @Test
    public void eachPositionsReloadKeepsOneOptionPollThatStartsAtTheFirstUnderlying() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        JSONObject nifty = niftyCall();
        option(nifty, true, 1, nifty.getDouble("lastPrice"));
        // Row 5 of the BANKNIFTY chain is used, as niftyCall does for NIFTY.
        JSONObject bank = new JSONObject(TestSupport.call("https://www.nseindia.com/api/option-chain-indices?symbol=BANKNIFTY", null))
                .getJSONObject("records").getJSONArray("data").getJSONObject(5).getJSONObject("CE");
        String bankPrice = bank.getString("lastPrice");
        // A shared body for both BANKNIFTY orders, 15 units at the chain's last price.
        JSONObject bankOrder = new JSONObject().put("symbol", "BANKNIFTY").put("exchange", "NSE").put("quantity", "15")
                .put("price", bankPrice).put("isEquity", "0").put("isIntraday", "1").put("orderType", "1")
                .put("symbolName", "BANKNIFTY " + bank.getString("expiryDate") + " " + bank.get("strikePrice") + " CE").put("ce_pe", "CE")
                .put("expiry_date", bank.getString("expiryDate")).put("strike_price", String.valueOf(bank.get("strikePrice")));
        // The buy goes out as a copy, so its isBuyOrder and buy_price never reach the sell body
        // sent later.
        TestSupport.call(Constants.buySellStockUrlFandO, new JSONObject(bankOrder.toString()).put("isBuyOrder", "1").put("buy_price", bankPrice));
        AtomicInteger polls = chainPolls();
        MainActivity main = portfolio(1);
        View view = page(main.getSupportFragmentManager(), PositionFragment.class).requireView();
        // One position per underlying, and a single poll so far.
        TestSupport.waitFor(() -> rows(view, R.id.positionList, R.id.symbol).size() == 2 && polls.get() == 1);

        // The BANKNIFTY lot is sold and the list reloads, as after an order from the app: NIFTY is polled at once.
        TestSupport.call(Constants.buySellStockUrlFandO, bankOrder.put("isBuyOrder", "0").put("sell_price", bankPrice));
        // Posting OrderPlaceEvent on the default EventBus makes the page reload as it does after
        // an order placed in the app.
        EventBus.getDefault().post(new OrderPlaceEvent());
        // With BANKNIFTY gone, NIFTY becomes the first underlying, and one new poll is counted
        // right after the reload.
        TestSupport.waitFor(() -> rows(view, R.id.positionList, R.id.symbol).size() == 1 && polls.get() == 2);
        // After one more reload, still one poll every 10 s.
        EventBus.getDefault().post(new OrderPlaceEvent());
        TestSupport.waitFor(() -> polls.get() == 3);
        polls.set(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // In 10 s of main-looper time exactly one poll runs, so the reloads left a single polling
        // cycle behind them.
        assertEquals(1, polls.get());
    }

    @Test
    public void analyticsPagesComeBackWhenTheActivityIsRecreated() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        equity("RELIANCE", true, 10, false, price("RELIANCE"), false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // The fragment work from the tab switch runs here, before the pager is turned to
        // Analytics.
        shadowOf(Looper.getMainLooper()).idle();
        show(controller.get().findViewById(R.id.viewPager), 2);
        AnalyticsFragment analytics = page(controller.get().getSupportFragmentManager(), AnalyticsFragment.class);
        // The Equity and F & O tabs are added once the analytics data has loaded.
        TestSupport.waitFor(() -> ((TabLayout) analytics.requireView().findViewById(R.id.tabLayout)).getTabCount() == 2);
        show(analytics.requireView().findViewById(R.id.viewPager), 0);
        page(controller.get().getSupportFragmentManager(), EquityAnalyticsFragment.class);

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The wait passes only if an EquityAnalyticsFragment has a view again after recreation.
        page(controller.get().getSupportFragmentManager(), EquityAnalyticsFragment.class);
    }
}
