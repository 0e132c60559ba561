/*
 * Robolectric tests of the market screens, each opened with the "page" and "url" extras it is
 * launched with, while StandInServer is running. A test opens a screen, then uses rows to wait
 * until its RecyclerView holds the expected number of items. rows lays the list out tall enough
 * for every item to become a child view, and the test reads the rows' text. Where the lists are
 * chosen by a rule, the expected stocks are computed from stubs.Market. The assertions then check
 * order, membership and nearness to a bound instead of fixed rows.
 */
package com.tordevex.virtualtraderx.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.ChartActivity;
import com.tordevex.virtualtraderx.activity.FiftyTwoWeekHighActivity;
import com.tordevex.virtualtraderx.activity.IPOActivity;
import com.tordevex.virtualtraderx.activity.MostActiveActivity;
import com.tordevex.virtualtraderx.activity.NewsActivity;
import com.tordevex.virtualtraderx.activity.PreMarketOpenActivity;
import com.tordevex.virtualtraderx.activity.TrendingBuySellActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubs.Market;
import stubs.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market screens of the profile menu, started with the menu's extras, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
    }

    private static <T extends Activity> T open(Class<T> screen, String page, String url) {
        Intent intent = new Intent().putExtra("page", page).putExtra("url", url);
        // buildActivity(...).setup() runs create, start and resume with this intent, so the screen
        // reads its extras before the test sees it. Null extras are put as they are.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the list's rows, lays all of them out and returns them. */
    private static List<View> rows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter may be set before its data arrives, so the wait is on the item count as well
        // as on the adapter.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // RecyclerView creates views only for items that fit. Measuring and laying out at 1080 by
        // 20000 pixels leaves room for every row, and if the rows do not fit, the size check below
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        // This fails if fewer rows were laid out than the adapter holds.
        assertEquals(count, rows.size());
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static double number(View row, int id) {
        // The percent sign, thousands commas and rupee sign are removed before parsing, so
        // "-0.65%" reads as -0.65 and a price shown as "1,914.20" with a rupee sign reads as
        // 1914.2.
        return Double.parseDouble(text(row, id).replace("%", "").replace(",", "").replace("\u20B9", "").trim());
    }

    private static Set<String> symbols(List<View> rows) {
        // A TreeSet compares by content whatever the row order, so two lists of the same stocks in
        // different orders give equal sets.
        Set<String> symbols = new TreeSet<>();
        for (View row : rows) {
            symbols.add(text(row, R.id.symbol));
        }
        return symbols;
    }

    @Test
    public void newsShowsItemsWithTheirImagesAndTapOpensTheLinkInChart() throws Exception {
        NewsActivity activity = open(NewsActivity.class, null, null);
        List<View> rows = rows(activity, R.id.list_news, 6);
        View first = rows.get(0);
        assertEquals("Sensex and Nifty open higher as banks lead early gains", text(first, R.id.title));
        assertEquals("Market Desk Daily", text(first, R.id.category_name));
        assertEquals("12 minutes ago", text(first, R.id.date));
        // Each item's script holds its own thumbnail, so every row has one, the last one too.
        for (View row : rows) {
            // The cast to BitmapDrawable fails if a row's image holds any other kind of drawable.
            assertTrue(((BitmapDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable()).getBitmap() != null);
        }

        // Tapping a row's parent layout opens the article's link in ChartActivity, passed as the
        // "url" extra.
        first.findViewById(R.id.lyt_parent).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/markets/open-higher", next.getStringExtra("url"));
    }

    @Test
    public void iposShowEachRowOfTheList() {
        IPOActivity activity = open(IPOActivity.class, null, null);
        // The list has six rows, and the third one is checked field by field.
        View row = rows(activity, R.id.list_news, 6).get(2);
        assertEquals("Kaveri Foods Ltd. IPO", text(row, R.id.symbol));
        assertEquals("Dec 11, 2026", text(row, R.id.open_date));
        assertEquals("Dec 15, 2026", text(row, R.id.close_date));
        assertEquals("Dec 18, 2026", text(row, R.id.listing_date));
        assertEquals("54.00", text(row, R.id.issue_price));
        assertEquals("22.68", text(row, R.id.issue_size_cr));
        assertEquals("2000", text(row, R.id.lot_size));
        assertEquals("NSE SME", text(row, R.id.exchange));
    }

    @Test
    public void anIpoWhosePageIsNotUpYetIsListedToo() {
        IPOActivity activity = open(IPOActivity.class, null, null);
        // The sixth row is listed with a name and exchange even though its details page is not up.
        View row = rows(activity, R.id.list_news, 6).get(5);
        assertEquals("Deccan Agro Ltd. IPO", text(row, R.id.symbol));
        assertEquals("NSE SME", text(row, R.id.exchange));
    }

    @Test
    public void mostActiveListsByVolumeThenByValueAfterTheValueButton() {
        MostActiveActivity activity = open(MostActiveActivity.class, null, null);
        List<View> byVolume = rows(activity, R.id.list_volume, 10);
        for (int i = 1; i < byVolume.size(); i++) {
            // Going down the list, traded quantity never goes up.
            assertTrue(number(byVolume.get(i - 1), R.id.traded_qty_text) >= number(byVolume.get(i), R.id.traded_qty_text));
        }
        // The value button swaps which of the two lists is visible. Both stay in the layout, so
        // the rows are read from list_value next.
        activity.findViewById(R.id.valuebtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_value).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_volume).getVisibility());
        List<View> byValue = rows(activity, R.id.list_value, 10);
        for (int i = 1; i < byValue.size(); i++) {
            View above = byValue.get(i - 1), below = byValue.get(i);
            // Value is quantity times last price as shown on each row. The 0.999 factor allows for
            // the rounding of the shown numbers: a row worth 1000.0 still passes above one worth
            // 1000.9, since 1000.9 * 0.999 is about 999.9.
            assertTrue(number(above, R.id.traded_qty_text) * number(above, R.id.ltp)
                    >= number(below, R.id.traded_qty_text) * number(below, R.id.ltp) * 0.999);
        }
        // Sorting by value must change which stocks are in the top ten, not only their order.
        assertTrue(!symbols(byValue).equals(symbols(byVolume)));
    }

    @Test
    public void fiftyTwoWeekHighAndLowListStocksNearTheirExtreme() {
        for (String page : new String[]{"FIFTYTWOHIGH", "FIFTYTWOLOW"}) {
            boolean high = page.equals("FIFTYTWOHIGH");
            Set<String> atExtreme = new TreeSet<>();
            for (Market.Stock s : Market.all()) {
                // A stock is expected if it is not an index, is priced above 20 and is within 1%
                // of its year high or low. For example, at a price of 100 a high of 100.8 counts,
                // but 101.5 does not.
                if (!s.index && s.price() > 20 && Math.abs(s.price() - (high ? s.yearHigh() : s.yearLow())) < s.price() * 0.01) {
                    atExtreme.add(s.symbol);
                }
            }
            FiftyTwoWeekHighActivity activity = open(FiftyTwoWeekHighActivity.class, page, null);
            RecyclerView list = activity.findViewById(R.id.list_news);
            // The row count is not known in advance, so the wait is only for the adapter, and its
            // count is then passed to rows.
            TestSupport.waitFor(() -> list.getAdapter() != null);
            List<View> rows = rows(activity, R.id.list_news, list.getAdapter().getItemCount());
            // Every stock at its extreme must be listed, and the list may also hold others.
            assertTrue(symbols(rows).containsAll(atExtreme));
            for (View row : rows) {
                assertEquals(high ? "New 52W High" : "New 52W Low", text(row, R.id.prev_low_high_text));
                double ltp = number(row, R.id.ltp), extreme = number(row, R.id.new_52_h_data);
                // Each row's price must be within 4% of the 52-week value it shows, a looser bound
                // than the 1% used to pick the expected stocks.
                assertTrue(Math.abs(ltp - extreme) <= extreme * 0.04);
            }
        }
    }

    @Test
    public void volumeGainerListsTheTopGainersByWeekVolumeChange() {
        TrendingBuySellActivity activity = open(TrendingBuySellActivity.class, "VOLUMEGAINERS", null);
        List<View> rows = rows(activity, R.id.list_news, 10);
        for (int i = 1; i < rows.size(); i++) {
            // Rows are in descending order of the shown week-volume change.
            assertTrue(number(rows.get(i - 1), R.id.change_data_1) >= number(rows.get(i), R.id.change_data_1));
        }
        // The top row's average column must equal that stock's weekAverageVolume rounded to a
        // whole number.
        assertEquals(String.valueOf(Math.round(Market.get(text(rows.get(0), R.id.symbol)).weekAverageVolume)),
                text(rows.get(0), R.id.avg_data_1));
    }

    @Test
    public void trendingBuyAndSellListTheStrongRatings() {
        for (String page : new String[]{"TRENDINGBUY", "TRENDINGSELL"}) {
            boolean buy = page.equals("TRENDINGBUY");
            // The stand-in's rating is where the price stands in its 52-week range (-1 low, 1 high).
            Set<String> clearlyIn = new TreeSet<>(), clearlyOut = new TreeSet<>();
            for (Market.Stock s : Market.all()) {
                // The price's place in its yearly range, scaled to run from -1 to 1. With a low of
                // 100 and a high of 200, a price of 180 gives 0.8 * 2 - 1 = 0.6.
                double rating = (s.price() - s.yearLow()) / (s.yearHigh() - s.yearLow()) * 2 - 1;
                // Stocks past 0.7 (or below -0.7 for sell) must be listed, and those on the far
                // side of 0.3 (or -0.3) must not be. Stocks in between may go either way.
                if (!s.index && (buy ? rating > 0.7 : rating < -0.7)) {
                    clearlyIn.add(s.symbol);
                } else if (!s.index && (buy ? rating < 0.3 : rating > -0.3)) {
                    clearlyOut.add(s.symbol);
                }
            }
            // This page is opened with a scan URL as its "url" extra, which the other screens here
            // do not get.
            TrendingBuySellActivity activity = open(TrendingBuySellActivity.class, page, "https://scanner.tradingview.com/india/scan");
            RecyclerView list = activity.findViewById(R.id.list_news);
            TestSupport.waitFor(() -> list.getAdapter() != null);
            Set<String> symbols = symbols(rows(activity, R.id.list_news, list.getAdapter().getItemCount()));
            // The page name is the failure message, so a failure says which page broke.
            assertTrue(page, !symbols.isEmpty() && symbols.containsAll(clearlyIn));
            assertTrue(page, java.util.Collections.disjoint(symbols, clearlyOut));
        }
    }

    @Test
    public void preMarketOpenShowsTheListOfEachSpinnerChoice() {
        PreMarketOpenActivity activity = open(PreMarketOpenActivity.class, null, null);
        Spinner spinner = activity.findViewById(R.id.select_pre_market);
        // The keys follow the spinner's order. Choice i lists the non-index stocks whose
        // preOpenKeys contain keys[i].
        String[] keys = {"NIFTY", "FO", "BANKNIFTY", "SME", "OTHERS"};
        for (int position = 0; position < keys.length; position++) {
            Set<String> expected = new TreeSet<>();
            for (Market.Stock stock : Market.all()) {
                if (!stock.index && stock.preOpenKeys.contains(keys[position])) {
                    expected.add(stock.symbol);
                }
            }
            // Selecting a new choice loads that choice's list.
            spinner.setSelection(position);
            RecyclerView list = activity.findViewById(R.id.list_pre_market);
            // The contents are checked as well as the count, because the previous choice's list
            // can have the same size until the new reply is shown.
            TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected.size()
                    && symbols(rows(activity, R.id.list_pre_market, expected.size())).equals(expected));
            List<View> rows = rows(activity, R.id.list_pre_market, expected.size());
            for (int i = 1; i < rows.size(); i++) {
                // Each choice's list is in descending order of percentage change.
                assertTrue(number(rows.get(i - 1), R.id.percentage_text) >= number(rows.get(i), R.id.percentage_text));
            }
        }
    }

    @Test
    public void aLateReplyOfTheEarlierPreMarketChoiceIsNotShown() throws Exception {
        // The requests wait until SME is picked, so Nifty's reply can only come after that.
        List<Runnable> held = new ArrayList<>();
        // AsyncTask work is collected into held instead of running, so no request goes out before
        // both choices are made.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        PreMarketOpenActivity activity = open(PreMarketOpenActivity.class, null, null);
        ((Spinner) activity.findViewById(R.id.select_pre_market)).setSelection(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Releasing the held work onto the serial executor runs it in the order it was queued.
        held.forEach(AsyncTask.SERIAL_EXECUTOR::execute);
        // The count of non-index SME stocks is the size SME's list must have.
        int sme = 0;
        for (Market.Stock stock : Market.all()) {
            sme += !stock.index && stock.preOpenKeys.contains("SME") ? 1 : 0;
        }
        // The first list shown, one main-thread message at a time, is SME's and not Nifty's.
        RecyclerView list = activity.findViewById(R.id.list_pre_market);
        // The loop runs main-thread tasks one at a time and stops at the first adapter set, so the
        // list checked is the first one shown. It sleeps while the looper is idle to let
        // background replies arrive, for up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals(sme, list.getAdapter().getItemCount());
    }
}
