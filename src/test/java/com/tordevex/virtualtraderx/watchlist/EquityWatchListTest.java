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
import com.tordevex.virtualtraderx.fragments.WatchListFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.EquityFragment;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EquityWatchListTest {

    /** Calls the backend stand-in as the signed-in user of this app context; returns the reply body. */
    static String call(String url, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + SharedPreferencesManager.getToken(RuntimeEnvironment.getApplication()));
        if (body != null) {
            request.post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    static void addToWatchList(String symbol) throws Exception {
        call(Constants.watchListUrl, new JSONObject().put("masterSymbolid", "1").put("symbol", symbol)
                .put("exchange", "NSE").put("companyName", symbol).put("isEquity", true));
    }

    /** MainActivity for a new signed-in user whose watch-list holds these symbols, once the equity tab has shown them. */
    static EquityFragment openEquity(MainActivity[] out, String... symbols) throws Exception {
        TestSupport.signedInUser(RuntimeEnvironment.getApplication());
        for (String symbol : symbols) {
            addToWatchList(symbol);
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        out[0] = activity;
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        EquityFragment equity = (EquityFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| " + symbols.length + "/40")
                && (symbols.length == 0 || !rowText(equity, 0, R.id.ltp).equals("₹0.00")));
        return equity;
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.listview);
    }

    static String rowText(Fragment fragment, int row, int id) {
        RecyclerView list = list(fragment);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mainOpensOnTheWatchListWithItsThreeTabsAndTheQuotedRows() throws Exception {
        MainActivity[] main = new MainActivity[1];
        EquityFragment equity = openEquity(main, "RELIANCE", "TCS");
        BottomNavigationView nav = main[0].findViewById(R.id.nav_view);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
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
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        TestSupport.waitFor(() -> text(equity, R.id.max_equity_list).equals("| 1/40"));
        assertEquals(View.GONE, equity.requireView().findViewById(R.id.noItems).getVisibility());
        assertEquals("INFY", rowText(equity, 0, R.id.symbol));
    }
}
