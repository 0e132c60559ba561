/*
 * Loads the user's profit and loss transactions with the stored token and shows them as a list,
 * along with totals for the invested amount and the profit or loss. fetchAllOrder runs once from
 * onCreate and again on each swipe, and the swipe indicator replaces the progress bar for the
 * swipe loads. On success the reply is parsed into ProfitLossResponse, the empty view or the list
 * is shown, and Helper.getInvestedandProfitLoss produces the two totals. On failure both
 * indicators stop and the empty view is shown.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ProfitLossAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.network.response.ProfitLossResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.util.List;

public class ProfitLossActivity extends AppCompatActivity {

    RecyclerView listView;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    View view;
    MaterialTextView profitLossTextView;
    MaterialTextView investedTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profitloss);

        // Check if the ActionBar is not null before attempting to hide it
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The same SwipeRefreshLayout is stored in both view and swipeRefresh.
        view  = swipeRefresh = findViewById(R.id.swipeRefresh);
        noItems = findViewById(R.id.noItems);
        profitLossTextView =  findViewById(R.id.totalProfitLoss);
        investedTextView =  findViewById(R.id.totalInvested);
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
     * refresh 0 is the first load and shows the progress bar; any other value comes from a swipe,
     * where SwipeRefreshLayout already draws its own spinner.
     */
    private void fetchAllOrder(int refresh) {
        if (refresh == 0)
            progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
        }
        ApiCaller.callApiGet(ProfitLossActivity.this,
                Constants.profitLossTransaction,
                SharedPreferencesManager.getToken(ProfitLossActivity.this),
                new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                //Ads
                Helper.showAds(ProfitLossActivity.this,
                        ProfitLossActivity.this);
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                ProfitLossResponse response = Helper.convertJSONToObject(responseBody, ProfitLossResponse.class);
                // An empty data list shows the noItems layout instead of the list; the adapter is
                // still set below with the empty list.
                if (response.getData().size() == 0) {
                    noItems.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    noItems.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }

                List<ProfitLossResponse.ProfitLossData> profitLossData = response.getData();
                ProfitLossAdapter adapter = new ProfitLossAdapter(profitLossData);
                listView.setLayoutManager(
                        new LinearLayoutManager(ProfitLossActivity.this)
                );
                // The guard stops each pull-to-refresh from adding another divider.
                if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(ProfitLossActivity.this, DividerItemDecoration.VERTICAL));
                listView.setAdapter(adapter);

                // Render the calculation
                InvestMentDataModel investedandProfitLoss = Helper.getInvestedandProfitLoss(response.getData());
                // The totals come back as strings and are parsed to double before currency
                // formatting, so a non-numeric value throws here.
                profitLossTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(investedandProfitLoss.getProfitLossAmount())));
                // The colour is chosen from the text: "-150.5" is red, while "0" or "42" is green.
                if (investedandProfitLoss.getProfitLossAmount().contains("-")) {
                    profitLossTextView.setTextColor(getResources().getColor(R.color.red_color));
                } else {
                    profitLossTextView.setTextColor(getResources().getColor(R.color.green_color_light));
                }
                investedTextView.setText(Helper.advanceCurrencyFormat(Double.parseDouble(investedandProfitLoss.getInvestedAmount())));
            }

            @Override
            public void onFailure(IOException e) {
                progressBar.setVisibility(View.GONE);
                // A failure leaves listView as the last success set it, so rows from an earlier
                // load can stay visible under noItems.
                noItems.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }
}
