/*
 * Fetches a 52-week list through HighLowTask and shows it in a RecyclerView. It shows the high
 * list when the "page" extra equals "FIFTYTWOHIGH" and the low list otherwise. onCreate starts the
 * task, and its success callback passes the raw JSON to renderFiftyTwoWeekHigh, which parses,
 * sorts and binds it. A failure or any parse error shows an error message anchored on the list.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.HighLowAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.High_Low_Model;
import com.tordevex.virtualtraderx.tasks.HighLowTask;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class FiftyTwoWeekHighActivity extends AppCompatActivity {

    /**
     * Set from the "page" extra. It must be non-null, since equals is called on it.
     */
    private String pageType;
    ProgressBar progressBar;
    RecyclerView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the news layout, so the list is the view with id list_news.
        setContentView(R.layout.activity_news);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        progressBar = findViewById(R.id.progress);
        listView = findViewById(R.id.list_news);

        pageType = getIntent().getStringExtra("page");
        getIntent().getStringExtra("url");

        // The progress bar is hidden on both outcomes before the result is handled. The task
        // argument is "1" for the high page and "0" otherwise.
        new HighLowTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                progressBar.setVisibility(View.GONE);
                renderFiftyTwoWeekHigh(responseBody);
            }

            @Override
            public void onFailure(IOException e) {
                progressBar.setVisibility(View.GONE);
                Helper.showErrorMessage(FiftyTwoWeekHighActivity.this,listView, e.getMessage());
            }
        }).execute(pageType.equals("FIFTYTWOHIGH") ? "1" : "0");

    }

    private void renderFiftyTwoWeekHigh(String result) {
        try {
            // The response is an object whose dataLtpGreater20 field holds the list. getString
            // returns that field as JSON text, which Gson reads into High_Low_Model items through
            // a TypeToken for the generic list type.
            JSONObject jsonObject = new JSONObject(result);
            String dataLtpGreater20 = jsonObject.getString("dataLtpGreater20");
            Type listType = new TypeToken<List<High_Low_Model>>() {}.getType();
            List<High_Low_Model> highLowModelList = new Gson().fromJson(dataLtpGreater20, listType);
            // The high page is sorted with Helper.sortDataHighLow and every other page with
            // Helper.sortDataHighLowAscending. The same flag tells the adapter which list it
            // shows.
            if (pageType.equals("FIFTYTWOHIGH")){
                highLowModelList = Helper.sortDataHighLow(highLowModelList);
            }else {
                highLowModelList = Helper.sortDataHighLowAscending(highLowModelList);
            }
            HighLowAdapter adapter = new HighLowAdapter(this, highLowModelList, pageType.equals("FIFTYTWOHIGH"));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            listView.setLayoutManager(mLayoutManager);
            listView.setAdapter(adapter);
            // Ads are requested only after the list has been bound.
            Helper.showAds(FiftyTwoWeekHighActivity.this, this);
        } catch (Exception e) {
            e.printStackTrace();
            if (listView != null) {
                Helper.showErrorMessage(FiftyTwoWeekHighActivity.this,listView, "Something Went Wrong!");
            }else {
                Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
