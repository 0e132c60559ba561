/*
 * Shows the user's pending orders in a refreshable list and lets a tap cancel an order after a
 * confirmation dialog. onViewCreated wires the swipe refresh and starts the first load.
 * fetchPendingOrder calls the order-history endpoint, parses the reply, switches between the
 * empty-state layout and the list, and installs a new OrderAdapter with this fragment as its click
 * listener. A tap reaches onClickPendingOrder, which confirms and calls cancelOrder; a successful
 * cancel posts an OrderPlaceEvent and reloads. The fragment listens on the default EventBus only
 * between onStart and onStop, so order events reload the list only while it is started.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.orders;

import android.app.AlertDialog;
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
import com.tordevex.virtualtraderx.listeners.PendingOrderClick;
import com.tordevex.virtualtraderx.models.OrderModel;
import com.tordevex.virtualtraderx.models.network.response.OrderHistoryResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingOrderFragment extends Fragment implements PendingOrderClick {

    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    private ProgressBar progressBar;
    /**
     * Root view from onViewCreated, kept for the event handler and the cancel callbacks, which
     * receive no view; it stays null until onViewCreated runs.
     */
    View view;


    public PendingOrderFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pending_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        noItems = view.findViewById(R.id.noItems);

        // A swipe passes mode 1, so the progress bar is hidden and an ad is shown while the swipe
        // spinner indicates loading.
        swipeRefresh.setOnRefreshListener(() -> fetchPendingOrder(view, 1));
        progressBar = view.findViewById(R.id.progress);

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // The first load uses mode 0, so the progress bar shows until the reply arrives.
        fetchPendingOrder(view, 0);
    }

    /**
     * mode 0 is a first or event-driven load showing the progress bar; any other value comes
     * from swipe-to-refresh, where the swipe spinner already shows, so the bar is hidden and an ad
     * is shown instead.
     */
    private void fetchPendingOrder(View view, int mode) {
        if (mode == 0){
            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }

        // Both modes request the same URL, the order-history path with "1" appended, sent with the
        // stored token; mode only changes the indicators.
        ApiCaller.callApiGet(getContext(), Constants.orderHistory + "1", SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                // The reply can arrive after the user has left the screen; returning while
                // detached skips view and context work.
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                // The list is looked up on every reply through the view captured by this call.
                RecyclerView pendingOrderList = view.findViewById(R.id.pendingOrderList);

                progressBar.setVisibility(View.GONE);

                OrderHistoryResponse response = Helper.convertJSONToObject(responseData, OrderHistoryResponse.class);
                // A reply without an order list (an expired session's) shows the empty state.
                if (response == null || response.getData() == null) {
                    noItems.setVisibility(View.VISIBLE);
                    pendingOrderList.setVisibility(View.GONE);
                    return;
                }
                // An empty list and a missing list both end in the empty state, but only an empty
                // list goes on to install an adapter.
                if(response.getData().size() == 0) {
                    noItems.setVisibility(View.VISIBLE);
                    pendingOrderList.setVisibility(View.GONE);
                }else {
                    noItems.setVisibility(View.GONE);
                    pendingOrderList.setVisibility(View.VISIBLE);
                }
                // Passing this fragment as the listener routes taps on rows to
                // onClickPendingOrder.
                OrderAdapter adapter = new OrderAdapter(getContext(), response.getData(), false, PendingOrderFragment.this);

                // A new layout manager on each reload replaces the one set by the previous load.
                pendingOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
                // Add the divider only once, reloads reuse the same list
                if (pendingOrderList.getItemDecorationCount() == 0) {
                    pendingOrderList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                }
                pendingOrderList.setAdapter(adapter);
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure shows the same empty state as an order-free reply and stops
                // the swipe spinner.
                progressBar.setVisibility(View.GONE);
                noItems.setVisibility(View.VISIBLE);
                view.findViewById(R.id.pendingOrderList).setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop; an OrderPlaceEvent posted while the
        // fragment is stopped is not delivered to it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any OrderPlaceEvent, including the one cancelOrder posts, reloads the list with the progress
     * bar.
     */
    @Subscribe
    public void onOrderPlaceEvent(OrderPlaceEvent event){
        fetchPendingOrder(view, 0);
    }

    @Override
    public void onClickPendingOrder(OrderModel order) {
        // Only "Yes" calls cancelOrder; "No" dismisses the dialog and leaves the order untouched.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Action");
        builder.setMessage("Do you want to cancel this order?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            cancelOrder(order);
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();

    }

    private void cancelOrder(OrderModel order) {
        progressBar.setVisibility(View.VISIBLE);
        // The cancel URL is the cancel path with the order id appended, for example id 42 gives
        // Constants.cancelOrder + "42".
        ApiCaller.callApiGet(getContext(), Constants.cancelOrder + order.getId(), SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                // The event reaches other subscribers, and this fragment too while it is started,
                // which triggers a reload in addition to the one below.
                EventBus.getDefault().post(new OrderPlaceEvent());

                Helper.showSuccessMessage(getContext(), view, "Order Cancelled Successfully");
                Helper.showAds(getActivity(), requireContext());
                fetchPendingOrder(view, 0);
            }

            @Override
            public void onFailure(IOException e) {
                // On failure the progress bar is cleared and the IOException message is shown to
                // the user.
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                Helper.showErrorMessage(getContext(), view, e.getMessage());
            }
        });
    }
}
