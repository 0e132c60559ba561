/*
 * Loads the user's reward transactions with the stored token into a two-column grid, with
 * pull-to-refresh and an empty view. fetchAllOrder runs from onCreate, from each swipe, and from
 * onDateRangeSelected. On success the reply is parsed into RewardOwnResponse and shown through
 * RewardOwnAdapter. On failure both indicators stop and noItems is shown.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.RewardOwnAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.listeners.DateRangeListener;
import com.tordevex.virtualtraderx.models.network.response.RewardOwnResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;
import java.util.List;

public class RewardActivity extends AppCompatActivity implements DateRangeListener {

    RecyclerView listView;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardown);

        // Check if the ActionBar is not null before attempting to hide it
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        view  = swipeRefresh = findViewById(R.id.swipeRefresh);
        noItems = findViewById(R.id.noItems);
        progressBar = findViewById(R.id.progress);
        listView = findViewById(R.id.orderHistory);

        swipeRefresh.setOnRefreshListener(() -> fetchAllOrder(1));

        // Sets color scheme of the refresh indicator
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        fetchAllOrder(0);
    }

    /**
     * refresh 0 shows the progress bar; swipes pass 1 and rely on SwipeRefreshLayout's own
     * indicator.
     */
    private void fetchAllOrder(int refresh) {
        if (refresh == 0)
        progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
        }
        ApiCaller.callApiGet(RewardActivity.this,
                Constants.allRewardTransactions,
                SharedPreferencesManager.getToken(RewardActivity.this),
                new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                //Ads
                Helper.showAds(RewardActivity.this,
                        RewardActivity.this);
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                RewardOwnResponse response = Helper.convertJSONToObject(responseBody, RewardOwnResponse.class);
                // An empty data list swaps the grid for the noItems layout; the adapter is still
                // set with the empty list.
                if (response.getData().size() == 0) {
                    noItems.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    noItems.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }

                List<RewardOwnResponse.RewardDataOwn> rewards = response.getData();
                RewardOwnAdapter adapter = new RewardOwnAdapter(RewardActivity.this, rewards, true);
                // A new two-column GridLayoutManager is set on every successful load.
                listView.setLayoutManager(
                        new GridLayoutManager(RewardActivity.this, 2)
                );
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(IOException e) {
                // On failure the grid keeps the visibility the last success gave it.
                progressBar.setVisibility(View.GONE);
                noItems.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDateRangeSelected(String startDate, String endDate) {
        // The chosen dates are not passed on; the same endpoint is fetched again with the progress
        // bar shown.
        fetchAllOrder(0);
    }
}
