/*
 * Shows the signed-in user's transactions for a date range fetched from the server, starting with
 * yesterday through today. onCreate finds the views, computes the default range, wires the
 * pull-to-refresh and the date field, then makes the first load. A range chosen in the picker
 * comes back through onDateRangeSelected. Every load goes through fetchAllOrder, which stores the
 * range so a later refresh repeats it. The response callback stops both loading indicators and
 * shows either the empty view or the list with a fresh adapter.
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
import com.tordevex.virtualtraderx.adapter.TransactionAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.listeners.DateRangeListener;
import com.tordevex.virtualtraderx.models.network.response.TransactionsModel;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TransactionActivity extends AppCompatActivity implements DateRangeListener {
    ProgressBar progressBar;
    RecyclerView listView;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;
    View view;
    /**
     * Range of the most recent request, set in fetchAllOrder before the call and read by the
     * refresh listener.
     */
    private String fromDate, toDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        swipeRefresh =  findViewById(R.id.swipeRefresh);
        view = swipeRefresh;
        noItems = findViewById(R.id.noItems);
        progressBar = findViewById(R.id.progress);
        listView = findViewById(R.id.orderHistory);

        //Today Date
        Calendar calendar = Calendar.getInstance();
        // The fixed locale keeps the digits and the yyyy-MM-dd shape the same on every device,
        // since both strings go into the request path.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = formatter.format(calendar.getTime());

        //Previous Date
        Calendar prevCalendar = Calendar.getInstance();
        // add() carries across month and year boundaries, so on the first day of a year this gives
        // the last day of the previous year.
        prevCalendar.add(Calendar.DAY_OF_YEAR, -1);
        String prevDate = formatter.format(prevCalendar.getTime());

        // A pull-to-refresh reloads the range last loaded, the one the picker shows.
        swipeRefresh.setOnRefreshListener(() -> fetchAllOrder(1,fromDate, toDate));
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        TextInputEditText pick = findViewById(R.id.datePicker);
        pick.setText(prevDate+" TO "+today);
        // The activity is passed as the DateRangeListener, so a chosen range arrives in
        // onDateRangeSelected.
        pick.setOnClickListener(view -> Helper.showDateRangePicker(getSupportFragmentManager(),pick,TransactionActivity.this));

        // A swipe value of 0 makes the first load show the centred progress bar.
        fetchAllOrder(0, prevDate, today);
    }


    /**
     * A swipe value of 0 shows the progress bar; any other value hides it, because the
     * pull-to-refresh spinner is already showing and setRefreshing(false) later ends it.
     */
    private void fetchAllOrder(int swipe, String fromDate, String toDate) {

        if (swipe == 0) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The range is appended as two path segments, so from "A" to "B" requests allTransactions
        // + "A/B".
        String url = Constants.allTransactions+fromDate+"/"+toDate;
        ApiCaller.callApiGet(this, url, SharedPreferencesManager.getToken(this), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                Helper.showAds(TransactionActivity.this, TransactionActivity.this);
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                TransactionsModel transactionsModel =  Helper.convertJSONToObject(response,TransactionsModel.class);
                // An empty data list shows the no-items view and hides the list, and a non-empty
                // one does the reverse.
                if (transactionsModel.getData().size()==0) {
                    noItems.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    noItems.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
                // A new adapter is built for every response, so each load replaces the list's
                // contents.
                TransactionAdapter adapter = new TransactionAdapter(TransactionActivity.this, transactionsModel.getData(), true);
                listView.setLayoutManager(new LinearLayoutManager(TransactionActivity.this));
                // The divider is added only when none exists yet, because every reload runs this
                // code and would otherwise stack another divider.
                if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(TransactionActivity.this, DividerItemDecoration.VERTICAL));
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(IOException e) {
                // A failure ends both loading indicators and shows the empty view.
                progressBar.setVisibility(View.GONE);
                noItems.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Picker callback; loads with swipe 0 so the progress bar shows while the new range is
     * fetched.
     */
    @Override
    public void onDateRangeSelected(String startDate, String endDate) {
        fetchAllOrder(0, startDate, endDate);
    }
}
