/*
 * Robolectric tests pin the watch-list rules that are independent of the chain screens. They check
 * the forty-entry limit through the server calls and the equity page's counter, and the ordering
 * done by SortingHelper. They also check the F&O change percentage, Helper's ticker, name and
 * chart-link conversions, and the lot-size lookup. The row and symbols helpers build EquityModel
 * fixtures and read their order back.
 */
package com.tordevex.virtualtraderx.watchlist;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.EquityFragment;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SortingHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.tordevex.virtualtraderx.TestSupport.call;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WatchListRulesTest {
    /**
     * There are 22 symbols. With i % 22 over 40 entries, the first 22 are listed on NSE and
     * entries 22 to 39 repeat the first 18 on BSE, giving 40 distinct symbol and exchange pairs.
     */
    private static final String[] SYMBOLS = {"NIFTY", "BANKNIFTY", "FINNIFTY", "RELIANCE", "TCS", "INFY", "HDFCBANK",
            "ICICIBANK", "SBIN", "AXISBANK", "KOTAKBANK", "ITC", "LT", "TATAMOTORS", "WIPRO", "MARUTI", "SUNPHARMA",
            "BHARTIARTL", "ADANIENT", "YESBANK", "IDEA", "SUZLON"};

    @Test
    public void aFullWatchListOfFortyTakesNoMore() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 40; i++) {
            // The entries are stored through the watch-list URL before the activity starts, so its
            // first load already shows a full list.
            call(Constants.watchListUrl, new JSONObject().put("masterSymbolid", "1").put("symbol", SYMBOLS[i % SYMBOLS.length])
                    .put("exchange", i < SYMBOLS.length ? "NSE" : "BSE").put("companyName", "x").put("isEquity", true));
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TestSupport.waitFor(() -> TestSupport.page(activity, "f0") != null);
        EquityFragment equity = (EquityFragment) TestSupport.page(activity, "f0");
        // The counter reads "| 40/40" once all forty rows have loaded.
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| 40/40"));

        AutoCompleteTextView search = equity.requireView().findViewById(R.id.open_search_bar);
        // "KRY" must give exactly one suggestion, so pick 0 is that one.
        EquityWatchListTest.type(search, "KRY");
        TestSupport.waitFor(() -> search.getAdapter().getCount() == 1);
        EquityWatchListTest.pick(search, 0);
        // The progress view going GONE marks the add attempt as finished; only then are the
        // counter and the server list checked.
        TestSupport.waitFor(() -> equity.requireView().findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("| 40/40", text(equity, R.id.max_equity_list));
        // A call with a null body reads the list back, and the server must still hold 40 entries.
        assertEquals(40, new JSONObject(call(Constants.watchListUrl, null)).getJSONArray("data").length());
    }

    private static EquityModel row(String symbol, String ltp, String change) {
        // The symbol fills both the second and the fifth arguments; every other numeric field is
        // "0" except the price, the change and the final 1.
        return new EquityModel("1", symbol, "NSE", "1", symbol, ltp, "0", "0", "0", "0", "0", "0", change, 1);
    }

    private static List<String> symbols(List<EquityModel> rows) {
        List<String> out = new ArrayList<>();
        for (EquityModel row : rows) {
            out.add(row.getSymbol());
        }
        return out;
    }

    @Test
    public void sortsCompareNamesAsTextAndPricesAndChangesAsNumbers() {
        // The values are chosen so text order and number order disagree. For example, as text "10"
        // < "100.05" < "9.5", but as numbers 9.5 < 10 < 100.05, and "-1.5" sorts before "-10" as
        // text but after it as a number.
        List<EquityModel> rows = new ArrayList<>(List.of(row("TCS", "9.5", "-1.5"), row("ITC", "10", "0.25"), row("SBIN", "100.05", "-10")));
        SortingHelper.sortByNameAscending(rows);
        assertEquals(List.of("ITC", "SBIN", "TCS"), symbols(rows));
        SortingHelper.sortByNameDescending(rows);
        assertEquals(List.of("TCS", "SBIN", "ITC"), symbols(rows));
        SortingHelper.sortByLtpAscending(rows);
        assertEquals(List.of("TCS", "ITC", "SBIN"), symbols(rows));
        SortingHelper.sortByLtpDescending(rows);
        assertEquals(List.of("SBIN", "ITC", "TCS"), symbols(rows));
        SortingHelper.sortByChangeAscending(rows);
        assertEquals(List.of("SBIN", "TCS", "ITC"), symbols(rows));
        SortingHelper.sortByChangeDescending(rows);
        assertEquals(List.of("ITC", "TCS", "SBIN"), symbols(rows));
    }

    @Test
    public void anFandOChangeIsAPercentageOfThePriceBeforeTheMove() {
        FutureAndOptionModel rise = new FutureAndOptionModel();
        rise.setLtp("190.57");
        rise.setChange("77.55");
        FutureAndOptionModel fall = new FutureAndOptionModel();
        fall.setLtp("95");
        fall.setChange("-5");
        // The base is the price before the move, that is, price minus change. For example, 190.57
        // − 77.55 = 113.02 and 77.55 / 113.02 × 100 ≈ 68.62, while 95 − (−5) = 100 gives −5 / 100
        // × 100 = −5.
        assertEquals(68.62, rise.getCalucatedPercentage(), 0.01);
        assertEquals(-5.0, fall.getCalucatedPercentage(), 1e-9);
    }

    @Test
    public void tickersTakeTheExchangesSuffixAndChartsTheSymbolsExchange() {
        // NSE adds ".NS" and BSE adds ".BO", but a symbol starting with "^" is kept as given.
        assertEquals("RELIANCE.NS", Helper.convertToSymbolString("RELIANCE", "NSE"));
        assertEquals("RELIANCE.BO", Helper.convertToSymbolString("RELIANCE", "BSE"));
        assertEquals("^NSEI", Helper.convertToSymbolString("^NSEI", "NSE"));
        // A row whose symbol already carries ".NS" comes back unchanged, with no second suffix
        // added.
        assertEquals("TCS.NS", Helper.convertToSymbol(row("TCS.NS", "1", "0")));
        assertEquals("TCS", Helper.getstockNameNormal("TCS.BO"));
        EquityModel bse = row("ITC", "1", "0");
        bse.setExchange("BSE");
        // The chart link joins the row's exchange and symbol with %3A, the encoded colon, so BSE
        // rows chart on BSE.
        assertEquals("https://in.tradingview.com/chart/?symbol=BSE%3AITC&theme=light",
                Helper.getChartUrl(RuntimeEnvironment.getApplication(), bse));
    }

    @Test
    public void theLotSizeIsTheUnderlyingsAndOneWhenNoneIsKnown() {
        FutureAndOptionModel finnifty = new FutureAndOptionModel();
        finnifty.setSymbol("FINNIFTY");
        FutureAndOptionModel unknown = new FutureAndOptionModel();
        unknown.setSymbol("NOSUCH");
        // FINNIFTY's lot size is 40, while an unknown symbol and an empty list both fall back to
        // 1.
        assertEquals(40, Helper.findLotSize(List.of(finnifty)));
        assertEquals(1, Helper.findLotSize(List.of(unknown)));
        assertEquals(1, Helper.findLotSize(new ArrayList<>()));
    }
}
