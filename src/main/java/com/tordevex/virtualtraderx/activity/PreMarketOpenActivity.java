/*
 * Each spinner selection passes its position to PreMarketTask, and on success the JSON reply goes
 * to renderPreMarket, which turns the "data" array into rows and puts them in the RecyclerView.
 * The task field is the only state carried between selections, so the next pick can stop the
 * earlier fetch. The progress bar is shown when a selection is made and hidden on success or
 * failure. A row is built from each entry's "metadata" object, and the rows are sorted by
 * Helper.sortData before display.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.PreMarketOpenAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.PreMarketOpenModel;
import com.tordevex.virtualtraderx.tasks.PreMarketTask;
import com.tordevex.virtualtraderx.utils.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen listing pre-market rows for the category picked in the spinner; each selection cancels
 * the previous PreMarketTask, starts a new one and rebuilds the list from its response.
 */
public class PreMarketOpenActivity extends AppCompatActivity {

    RecyclerView listView;
    ProgressBar progressBar;
    Spinner spinner;
    /**
     * The fetch started by the latest spinner selection; null until the first selection.
     */
    AsyncTask<String, Void, String> task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premarketopen);

        // Check if the ActionBar is not null before attempting to hide it
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        // The task receives the index of the chosen label, not its text, so changing the order of
        // this array changes which index each label sends.
        String[] array = {"Nifty", "FO Stocks", "NIFTY Bank", "SME", "Other"};

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array);

        spinner = findViewById(R.id.select_pre_market);
        progressBar = findViewById(R.id.progress);
        listView = findViewById(R.id.list_pre_market);

        spinner.setAdapter(spinnerAdapter);

        // A Spinner also reports its initial selection, so the first fetch for position 0 starts
        // without a separate call in onCreate.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()

        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                progressBar.setVisibility(View.VISIBLE);
                // The earlier selection's task is cancelled, so a late reply of it is dropped and
                // does not replace this category's list.
                if (task != null) task.cancel(false);
                // The position is sent as a decimal string, so picking "NIFTY Bank" (index 2)
                // executes the task with "2".
                task = new PreMarketTask(new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String responseBody) {
                        progressBar.setVisibility(View.GONE);
                        renderPreMarket(responseBody);
                        //Ads
                        Helper.showAds(PreMarketOpenActivity.this,
                                PreMarketOpenActivity.this);
                    }

                    @Override
                    public void onFailure(IOException e) {
                        progressBar.setVisibility(View.GONE);
                    }
                }).execute(position+"");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Any missing key or non-numeric field stops the whole render in the catch below, leaving the
     * previous list on screen.
     */
    private void renderPreMarket(String responseBody) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            List<PreMarketOpenModel> preMarketOpenModels = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                JSONObject object = entry.getJSONObject("metadata");

                // The model takes 17 arguments: empty strings fill slots that metadata does not
                // supply, and finalQuantity is passed twice. Numbers are rounded to two places, so
                // a change of "12.345" shows as "12.35". Turnover is divided by 100000, so
                // "2500000" becomes "25.00".
                preMarketOpenModels.add(new PreMarketOpenModel(object.getString("symbol"),
                        "",
                        "", "", object.getString("iep"),
                        String.format("%.2f",
                                Double.parseDouble(object.getString("change"))),
                        String.format("%.2f",
                                Double.parseDouble(object.getString("pChange"))),
                        object.getString("previousClose"), object.getString("finalQuantity"),
                        String.format("%.2f", Double.parseDouble(object.getString("totalTurnover"))/100000),
                        object.getString("marketCap"), object.getString("yearHigh"), object.getString("yearLow"),
                        "", "", object.getString("finalQuantity"), ""
                ));
            }

            // sortData returns the list that is shown, replacing the one built above.
            preMarketOpenModels = Helper.sortData(preMarketOpenModels);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PreMarketOpenActivity.this);
            // A divider is added only when none exists, so repeated selections on the same
            // RecyclerView do not stack dividers.
            if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(PreMarketOpenActivity.this, DividerItemDecoration.VERTICAL));
            listView.setLayoutManager(layoutManager);
            // Each render gets a new adapter, which replaces the previous category's rows
            // completely.
            PreMarketOpenAdapter adapter = new PreMarketOpenAdapter(this, preMarketOpenModels);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
