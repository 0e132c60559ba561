/*
 * Robolectric tests drive the watch-list pager of a signed-in user's MainActivity, covering tab 1
 * (the futures and options chain) and tab 2 (the calls list). openTab brings up a page, and
 * openChain builds on it by also waiting for chain rows. select and buyLots then work the spinners
 * and the buy sheets on that page. Tests follow the whole path on screen: filtering and sorting
 * rows, searching another underlying, buying lots, refreshing calls, and answers that come back
 * late or after the page has gone. Helper.sortEquity is static state shared with other tests, so
 * the sort test sets it first.
 */
package com.tordevex.virtualtraderx.watchlist;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ncorti.slidetoact.SlideToActView;
import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.customcomponent.BottomModalDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellFandODialog;
import com.tordevex.virtualtraderx.customcomponent.FandOBuyDialog;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.CallsFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.FutureOptionFragment;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequestFandO;
import com.tordevex.virtualtraderx.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.column;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.dialog;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.leave;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.list;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.rowText;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.snackbar;
import static com.tordevex.virtualtraderx.watchlist.EquityWatchListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FutureOptionAndCallsTest {

    /** The watch-list's page at this tab of a new signed-in user's MainActivity, once it is up. */
    static Fragment openTab(MainActivity[] out, int tab) throws Exception {
        // The user is prepared on the application before the activity is built, so the activity
        // starts with it already in place.
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The activity goes back through the one-slot array, because the return value is the page.
        out[0] = activity;
        // The pager is looked up only after it exists; setCurrentItem on a view that is not there
        // yet would throw a NullPointerException.
        TestSupport.waitFor(() -> activity.findViewById(R.id.viewPager) != null);
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // Pages are found by the tag "f" plus the tab index. The wait needs both the fragment and
        // its view, because callers go straight to requireView.
        TestSupport.waitFor(() -> {
            Fragment page = TestSupport.page(activity, "f" + tab);
            return page != null && page.getView() != null;
        });
        // The page is fetched again because the one found inside the lambda cannot leave it.
        return TestSupport.page(activity, "f" + tab);
    }

    static FutureOptionFragment openChain(MainActivity[] out) throws Exception {
        // Tab 1 is the chain; the cast fails fast if another page sits there.
        FutureOptionFragment chain = (FutureOptionFragment) openTab(out, 1);
        // The wait lasts until the adapter exists and has at least one row, since every caller
        // reads rows at once.
        TestSupport.waitFor(() -> list(chain).getAdapter() != null && list(chain).getAdapter().getItemCount() > 0);
        return chain;
    }

    static void select(Fragment fragment, int spinner, int position) {
        ((Spinner) fragment.requireView().findViewById(spinner)).setSelection(position);
        // The condition is already true, so this waitFor does only its own pass. The caller reads
        // the list after that pass instead of waiting on a condition.
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void theTabOpensOnTheBankNiftyChainAndTheFiltersAndSortNarrowAndOrderIt() throws Exception {
        MainActivity[] main = new MainActivity[1];
        FutureOptionFragment chain = openChain(main);
        assertEquals("BANKNIFTY", text(chain, R.id.stockname));
        // The first load is the BANKNIFTY chain with 66 rows across all expiries.
        assertEquals(66, list(chain).getAdapter().getItemCount());

        Spinner expiry = chain.requireView().findViewById(R.id.expiry_date);
        // An expiry shown with dashes appears in each symbol with spaces instead. For example,
        // picking expiry 1 cuts the 66 rows to 22, strike 6 then leaves exactly one CE and one PE
        // row, and call/put position 2 keeps only the PE.
        String firstExpiry = expiry.getItemAtPosition(1).toString();
        select(chain, R.id.expiry_date, 1);
        assertEquals(22, list(chain).getAdapter().getItemCount());
        String strike = ((Spinner) chain.requireView().findViewById(R.id.strike_price_lov)).getItemAtPosition(6).toString();
        select(chain, R.id.strike_price_lov, 6);
        assertEquals(List.of("BANKNIFTY " + firstExpiry.replace("-", " ") + " " + strike + " CE",
                "BANKNIFTY " + firstExpiry.replace("-", " ") + " " + strike + " PE"), column(chain, R.id.symbol));
        select(chain, R.id.call_put_lov, 2);
        assertEquals(List.of("BANKNIFTY " + firstExpiry.replace("-", " ") + " " + strike + " PE"), column(chain, R.id.symbol));

        // Both spinners go back to position 0 first, so the sort below runs over the wider list
        // and not over one or two rows.
        select(chain, R.id.call_put_lov, 0);
        select(chain, R.id.strike_price_lov, 0);
        // This static value outlives a single test, so it is set to a known start before tapping.
        // The loop then expects the same option to give ascending prices on the first tap and
        // descending prices on the second.
        Helper.sortEquity = 0;
        for (int tap = 0; tap < 2; tap++) {
            chain.requireView().findViewById(R.id.sortFandO).performClick();
            dialog(chain, BottomModalDialog.class).requireView().findViewById(R.id.sortLTPDesc).performClick();
            TestSupport.waitFor(() -> true);
            List<String> ltps = column(chain, R.id.ltp);
            for (int i = 1; i < ltps.size(); i++) {
                // Prices are compared as numbers, so 9.5 ranks below 10 even though the text "10"
                // sorts first.
                int order = Double.compare(Double.parseDouble(ltps.get(i - 1)), Double.parseDouble(ltps.get(i)));
                assertTrue(tap == 0 ? order <= 0 : order >= 0);
            }
        }
    }

    @Test
    public void pickingASearchedUnderlyingLoadsItsChain() throws Exception {
        MainActivity[] main = new MainActivity[1];
        FutureOptionFragment chain = openChain(main);
        AutoCompleteTextView search = chain.requireView().findViewById(R.id.open_search_bar);
        EquityWatchListTest.type(search, "LT");
        TestSupport.waitFor(() -> search.getAdapter().getCount() > 0);
        EquityWatchListTest.pick(search, 0);
        // The prefix "LT " with a space matches only LT's own contracts. The wait ends when the
        // chain has been swapped, not just when the search is done.
        TestSupport.waitFor(() -> rowText(chain, 0, R.id.symbol).startsWith("LT "));
        assertEquals("LT", text(chain, R.id.stockname));
    }

    @Test
    public void sheetsOpenWhenTheScreenIsRecreatedCloseWithoutACrash() throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        // An ActivityController is used instead of setupActivity because this test needs recreate.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> controller.get().findViewById(R.id.viewPager) != null);
        ((ViewPager2) controller.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        TestSupport.waitFor(() -> TestSupport.page(controller.get(), "f1") != null);
        FutureOptionFragment chain = (FutureOptionFragment) TestSupport.page(controller.get(), "f1");
        // The wait is for a non-empty first symbol; the row view holders are used right after.
        TestSupport.waitFor(() -> !rowText(chain, 0, R.id.symbol).isEmpty());
        // The flow opens the row sheet, moves to the buy form, and then opens a second row sheet.
        // This leaves several DialogFragments up when the activity is recreated.
        list(chain).findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog(chain, FandOBuyDialog.class).requireView().findViewById(R.id.buy_stock).performClick();
        dialog(chain, BuySellFandODialog.class);
        list(chain).findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog(chain, FandOBuyDialog.class);
        controller.recreate();
        // The new activity must end up with no DialogFragment at all; a sheet brought back by
        // recreation fails the wait.
        TestSupport.waitFor(() -> TestSupport.fragments(controller.get().getSupportFragmentManager()).stream()
                .noneMatch(fragment -> fragment instanceof DialogFragment));
    }

    /** Buys lots of the first row from its sheet; returns the message shown. */
    static String buyLots(MainActivity main, FutureOptionFragment chain, String lots) {
        // The message before the buy is kept so the wait below can see a new one. A result that
        // repeats the previous text word for word would not count as new.
        String before = snackbar(main);
        list(chain).findViewHolderForAdapterPosition(0).itemView.performClick();
        FandOBuyDialog sheet = dialog(chain, FandOBuyDialog.class);
        // The sheet must name the same contract as the row that was tapped.
        assertEquals(rowText(chain, 0, R.id.symbol), ((TextView) sheet.requireView().findViewById(R.id.symbol)).getText().toString());
        sheet.requireView().findViewById(R.id.buy_stock).performClick();
        View form = dialog(chain, BuySellFandODialog.class).requireView();
        // The first row's underlying has a lot size of 15, so each lot entered buys 15 units.
        assertEquals("LOT SIZE : 15", ((TextView) form.findViewById(R.id.lot_size_text)).getText().toString());
        ((TextView) form.findViewById(R.id.quantity)).setText(lots);
        // Intraday is picked so the form has a product type before the order is sent.
        form.findViewById(R.id.intradayradio).performClick();
        SlideToActView slide = form.findViewById(R.id.buy_sell_btn);
        // The slide's completion listener is called directly, standing in for a full drag of the
        // slider.
        slide.getOnSlideCompleteListener().onSlideComplete(slide);
        TestSupport.waitFor(() -> !snackbar(main).equals(before));
        return snackbar(main);
    }

    @Test
    public void buyingLotsFromTheSheetRecordsUnitsOrShowsTheRefusal() throws Exception {
        MainActivity[] main = new MainActivity[1];
        FutureOptionFragment chain = openChain(main);
        String name = rowText(chain, 0, R.id.symbol);
        // 2 lots × 15 = 30 units, so the message reports 30 and not 2.
        assertTrue(buyLots(main[0], chain, "2").startsWith("Bought 30 " + name + " at "));
        // 5000 lots × 15 = 75000 units, more than the new user's funds can pay for, so the order
        // is refused.
        assertTrue(buyLots(main[0], chain, "5000").startsWith("Insufficient funds"));
    }

    @Test
    public void virtualCallsShowTheirStatusesAndPullToRefreshReloads() throws Exception {
        MainActivity[] main = new MainActivity[1];
        CallsFragment calls = (CallsFragment) openTab(main, 2);
        TestSupport.waitFor(() -> list(calls).getAdapter() != null);
        // The first adapter is kept so a refresh can be detected by a new adapter instance taking
        // its place.
        RecyclerView.Adapter<?> first = list(calls).getAdapter();
        assertEquals(List.of("SBIN", "ICICIBANK", "INFY", "TATAMOTORS", "RELIANCE"), column(calls, R.id.symbol));
        assertEquals(List.of("SELL", "BUY", "BUY", "SELL", "BUY"), column(calls, R.id.isbuysell));
        assertEquals(List.of("-", "TARGET 3 HIT", "-", "LOSS", "TARGET 2 HIT"), column(calls, R.id.callstatus));
        // Row 3 is the TATAMOTORS call that hit its stop loss: it shows the stop-loss icon, hides
        // the target 2 mark, and still shows 740 as target 1.
        RecyclerView.ViewHolder loss = list(calls).findViewHolderForAdapterPosition(3);
        assertEquals(View.VISIBLE, loss.itemView.findViewById(R.id.sl_status_icon).getVisibility());
        assertEquals(View.INVISIBLE, loss.itemView.findViewById(R.id.target2_status).getVisibility());
        assertEquals("740", ((TextView) loss.itemView.findViewById(R.id.target1)).getText().toString());

        SwipeRefreshLayout swipe = calls.requireView().findViewById(R.id.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Completion is judged by the adapter being replaced, and the same five calls must come
        // back.
        TestSupport.waitFor(() -> list(calls).getAdapter() != first);
        assertEquals(5, list(calls).getAdapter().getItemCount());
    }

    @Test
    public void aSpinnerChangedWhileTheNextChainLoadsKeepsTheRowsAndABodyThatIsNoObjectShowsThePanel() throws Exception {
        MainActivity[] main = new MainActivity[1];
        FutureOptionFragment chain = openChain(main);
        AutoCompleteTextView search = chain.requireView().findViewById(R.id.open_search_bar);
        EquityWatchListTest.type(search, "LT");
        TestSupport.waitFor(() -> search.getAdapter().getCount() > 0);
        EquityWatchListTest.pick(search, 0);
        Spinner side = chain.requireView().findViewById(R.id.call_put_lov);
        // The listener is called with position 0 right after picking LT, while LT's chain is still
        // loading. The old BANKNIFTY rows must stay until LT's rows replace them.
        side.getOnItemSelectedListener().onItemSelected(side, null, 0, 0);
        assertTrue(rowText(chain, 0, R.id.symbol).startsWith("BANKNIFTY "));
        TestSupport.waitFor(() -> rowText(chain, 0, R.id.symbol).startsWith("LT "));

        // A JSON array where an object is expected must show the no-items panel instead of
        // throwing.
        chain.onSucess("[]");
        assertEquals(View.VISIBLE, chain.requireView().findViewById(R.id.noItems).getVisibility());
    }

    @Test
    public void anOrderOrCallsAnsweredAfterThePageIsGoneAreDropped() throws Exception {
        MainActivity[] main = new MainActivity[1];
        FutureOptionFragment chain = openChain(main);
        // The order is placed and the page is left at once, so its answer can only arrive after
        // the page is gone.
        chain.onPlaceBuyFandO(new BuyOrderRequestFandO("BANKNIFTY", "NSE", "0", "15", "1", "0", "1", "1", "0"));
        leave(chain);
        CallsFragment calls = new CallsFragment();
        // The calls page is added with a tag and no container, so it starts its load without
        // sitting in the pager.
        main[0].getSupportFragmentManager().beginTransaction().add(calls, "calls").commitNow();
        leave(calls);
        // Real time passes so background replies can come back; the waitFor pass that follows lets
        // anything they queued run.
        Thread.sleep(1500);
        TestSupport.waitFor(() -> true);
        // Neither page may be added again, and reaching this line means no late answer crashed the
        // test.
        assertFalse(chain.isAdded() || calls.isAdded());
    }
}
