/*
 * Loads a reward list from the server using the stored token and shows it in a RecyclerView, with
 * pull-to-refresh for reloading. It inflates the ranking layout and looks up the same view ids, so
 * the progress bar, swipe layout, list and empty-state views match those of the ranking screen.
 * loadData shows the spinner that suits the kind of load, and its response callback picks either
 * the list or the empty state. The view fields the callback touches are set only in onViewCreated,
 * which is why the first load starts at the end of that method.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.rankreward;

import android.annotation.SuppressLint;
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
import com.tordevex.virtualtraderx.adapter.RewardAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.network.response.RewardResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;

public class RewardFragment extends Fragment {

    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView listView;
    /**
     * Shown instead of listView when the reply has an empty or missing list, or when the request
     * fails.
     */
    private LinearLayout noItems;

    public RewardFragment() {
        // Required empty public constructor
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        listView = view.findViewById(R.id.rankingList);
        noItems = view.findViewById(R.id.noItems);

        // The refresh path passes 1: the swipe layout's own indicator replaces the centre spinner,
        // and Helper.showAds is called before the request.
        swipeRefresh.setOnRefreshListener(() -> loadData(1));
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        loadData(0);
    }

    /**
     * Code 0 is the first load; any other value takes the refresh branch. Each call sends a new
     * GET request and rebuilds the whole list from its reply.
     */
    private void loadData(int code) {
        if(code == 0) progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }
        ApiCaller.callApiGet(getContext(), Constants.rewardUrl, SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String response) {
                    // The reply may come after the user has left the screen.
                    if (!isAdded()) return;
                    // Spinners are stopped before parsing, so the early return below for a missing
                    // list still leaves both of them hidden.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    RewardResponse responseModel = Helper.convertJSONToObject(response, RewardResponse.class);
                    // A reply without a reward list (an expired session's) shows the empty state.
                    if (responseModel == null || responseModel.getData() == null) {
                        noItems.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        return;
                    }
                    // An empty list hides the RecyclerView but still falls through to set an empty
                    // adapter, so rows from an earlier load are cleared as well.
                    if(responseModel.getData().size() == 0) {
                        noItems.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                    else {
                        noItems.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    // The adapter and layout manager are replaced on every load, so a refresh
                    // swaps out the whole list rather than merging new rows into it.
                    RewardAdapter adapter = new RewardAdapter(getContext(), responseModel.getData());
                    listView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Only one divider, even after a refresh
                    if (listView.getItemDecorationCount() == 0) {
                        listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                    }
                    listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(IOException e) {
                // A failed request stops both spinners, shows the empty state and hides any rows
                // left from an earlier load.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                noItems.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        });
    }
}
