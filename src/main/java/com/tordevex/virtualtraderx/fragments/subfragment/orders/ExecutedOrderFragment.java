/*
 * Lists executed orders fetched from the order history endpoint with "2" appended. It fetches on
 * view creation, on pull to refresh, and on each OrderPlaceEvent received from the EventBus while
 * the fragment is started. fetchCompletedOrder shows either the progress bar or an ad, then sends
 * a GET with the stored token. A reply with orders fills an OrderAdapter; an empty, unreadable or
 * failed reply shows the empty view instead. The view is kept in a field so the event handler can
 * refetch into it.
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
import com.tordevex.virtualtraderx.models.network.response.OrderHistoryResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExecutedOrderFragment extends Fragment {

    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    /**
     * Saved in onViewCreated for onOrderPlaceEvent, which gets no view of its own.
     */
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_executed_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;
        fetchCompletedOrder(view, 0);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        noItems = view.findViewById(R.id.noItems);

        // Mode 1 marks a pull to refresh, so fetchCompletedOrder hides the progress bar and shows
        // an ad.
        swipeRefresh.setOnRefreshListener(() -> fetchCompletedOrder(view, 1)
        );

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    /**
     * Mode 0 is used on first load and on event reloads and shows the progress bar. Any other
     * value is a pull to refresh: the swipe indicator is already showing, so the bar is hidden and
     * Helper.showAds runs. requireContext() throws if the fragment is detached.
     */
    private void fetchCompletedOrder(final View view, int mode) {
        ProgressBar progressBar = view.findViewById(R.id.progress);
        if (mode == 0)
            progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }

        // The request sends the token saved by SharedPreferencesManager. Both callbacks stop the
        // swipe indicator and hide the progress bar.
        ApiCaller.callApiGet(getContext(), Constants.orderHistory + "2", SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    OrderHistoryResponse orders = Helper.convertJSONToObject(response, OrderHistoryResponse.class);

                    OrderAdapter adapter = new OrderAdapter(getContext(), orders.getData(), false);
                    RecyclerView listView = view.findViewById(R.id.executedOrderList);
                    // An empty order list hides the list and shows the noItems view. Any orders do
                    // the reverse.
                    if (orders.getData().size() == 0) {
                        noItems.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        noItems.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    // A new layout manager and adapter are set on each reply, so a reload replaces
                    // the whole list.
                    listView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The divider is added on the first load only; reloads reuse the same list.
                    if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    listView.setAdapter(adapter);

                } catch (Exception e) {
                    // A reply without an order list shows the empty state.
                    noItems.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.executedOrderList).setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure leaves the same screen as an empty reply: the empty view
                // shows, the list is hidden and both loading indicators stop.
                swipeRefresh.setRefreshing(false);
                noItems.setVisibility(View.VISIBLE);
                view.findViewById(R.id.executedOrderList).setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events arrive only while the fragment
        // is started. An order placed while it is stopped does not trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onOrderPlaceEvent(OrderPlaceEvent e) {
        // Reloads with the progress bar, using the view stored in onViewCreated.
        fetchCompletedOrder(view, 0);
    }

}
