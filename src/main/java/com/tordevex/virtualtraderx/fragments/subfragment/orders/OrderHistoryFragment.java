/*
 * Lists all orders in a date range, fetched from orderHistoryAll with the start and end dates as
 * path segments. The screen opens on yesterday to today. The user can pick another range through
 * Helper.showDateRangePicker, which reports back through onDateRangeSelected because the fragment
 * passes itself as the DateRangeListener. The chosen range is kept in fromDate and toDate so pull
 * to refresh reloads it. An OrderPlaceEvent, received while the fragment is started, reloads
 * yesterday to today without changing the stored range.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.OrderAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.listeners.DateRangeListener;
import com.tordevex.virtualtraderx.models.network.response.OrderHistoryResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderHistoryFragment extends Fragment implements DateRangeListener {

    View view;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    /**
     * These views are looked up once in onViewCreated and reused by the callbacks in
     * fetchAllOrder.
     */
    ProgressBar progressBar;
    RecyclerView listView;
    // The range that the date field shows; swipe refresh reloads it.
    private String fromDate, toDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        noItems = view.findViewById(R.id.noItems);
        progressBar = view.findViewById(R.id.progress);
        listView = view.findViewById(R.id.orderHistory);

        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device language, because the
        // strings go straight into the request path.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = format.format(calendar.getTime());

        // A fresh Calendar is taken, and the day is then moved back by one through DAY_OF_YEAR.
        // This rolls across month and year bounds: on the first day of a month it gives the last
        // day of the month before.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        String yesterday = format.format(calendar.getTime());

        // Swipe refresh reloads the range shown: yesterday to today until another is picked.
        fromDate = yesterday;
        toDate = today;
        swipeRefresh.setOnRefreshListener(() -> fetchAllOrder(1, fromDate, toDate)
        );

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        TextInputEditText datePicker = view.findViewById(R.id.datePicker);
        // The field shows the range as start, then " TO ", then end.
        datePicker.setText(yesterday + " TO " + today);

        datePicker.setOnClickListener(v -> {
            // The fragment passes itself as the listener, so a chosen range comes back through
            // onDateRangeSelected.
            Helper.showDateRangePicker(getChildFragmentManager(), datePicker, this);
        });

        // First load uses mode 0, which shows the progress bar and no ad.
        fetchAllOrder(0, yesterday, today);

    }

    @Override
    public void onDateRangeSelected(String startDate, String endDate) {
        // The range is stored before the fetch so that a later pull to refresh asks for the same
        // dates.
        fromDate = startDate;
        toDate = endDate;
        fetchAllOrder(0, startDate, endDate);
    }

    /**
     * Mode 0 shows the progress bar. Any other value is a pull to refresh, which hides the bar and
     * shows an ad. For dates A and B, the request path is orderHistoryAll + "A/B", sent with the
     * stored token.
     */
    private void fetchAllOrder(int mode, String startDate, String endDate) {

        if (mode == 0)
            progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }

        ApiCaller.callApiGet(getContext(), Constants.orderHistoryAll + startDate + "/" + endDate, SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    OrderHistoryResponse orders = Helper.convertJSONToObject(response, OrderHistoryResponse.class);
                    // An empty order list shows noItems in place of the list. A reply that cannot
                    // be parsed, or has no data, ends in the catch below with the same result.
                    if (orders.getData().isEmpty()) {
                        noItems.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noItems.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    OrderAdapter orderAdapter = new OrderAdapter(getContext(), orders.getData(), true);

                    // Skips setup when the fragment is detached and getContext() is null; the
                    // divider is added on the first load only.
                    if (getContext() != null) {
                        listView.setLayoutManager(new LinearLayoutManager(getContext()));
                        if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    }
                    // A new adapter is set on every reply, so the list always shows only the
                    // latest range fetched.
                    listView.setAdapter(orderAdapter);

                } catch (Exception e) {
                    // A reply without an order list shows the empty state.
                    noItems.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure clears both loading indicators and shows the empty view, the
                // same as a reply with no orders.
                progressBar.setVisibility(View.GONE);
                noItems.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so placed-order events reach this fragment only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOrderPlaceEvent(OrderPlaceEvent e) {
        // Today and yesterday are recomputed when the event arrives, so a screen left open past
        // midnight still loads the current day. fromDate and toDate are not updated, so the next
        // pull to refresh returns to the stored range.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = format.format(calendar.getTime());

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        String yesterday = format.format(calendar.getTime());
        fetchAllOrder(0, yesterday, today);
    }
}
