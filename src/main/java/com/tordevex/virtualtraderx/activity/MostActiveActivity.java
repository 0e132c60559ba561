/*
 * Shows two lists of most active stocks, one by value and one by volume, with two buttons that
 * switch which list is visible. ActiveStockTask runs once in onCreate and hands a JSONObject to
 * its listener. renderData reads the "volumess" and "valuess" objects, each holding its rows as
 * text under "data", and Gson turns that text into ActiveStockModel lists. Both adapters are
 * filled from that single result, so switching lists needs no further request. Errors from the
 * task or from JSON parsing appear as messages anchored on the value button.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ActiveStockAdapter;
import com.tordevex.virtualtraderx.models.ActiveStockModel;
import com.tordevex.virtualtraderx.tasks.ActiveStockTask;
import com.tordevex.virtualtraderx.utils.ActiveStockListener;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MostActiveActivity extends AppCompatActivity {
    ProgressBar progressBar;
    /**
     * Both lists come from the layout; the buttons change visibility only when clicked, so the
     * list visible at start depends on the layout.
     */
    RecyclerView valueList = null;
    RecyclerView volumeList = null;
    private AppCompatButton valuebtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_most_active);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        this.progressBar = findViewById(R.id.progress);
        this.valueList = findViewById(R.id.list_value);
        this.volumeList = findViewById(R.id.list_volume);
        valuebtn=findViewById(R.id.valuebtn);
        AppCompatButton volumeBtn = findViewById(R.id.volumebtn);
        // Each button styles itself as selected (primary blue background, white text) and the
        // other as unselected, then shows its own list and hides the other; clicking the already
        // selected button just repeats this.
        valuebtn.setOnClickListener(view ->{

            valuebtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue_primary_day)));
            valuebtn.setTextColor(getResources().getColor(R.color.white));
            volumeBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bgColor)));
            volumeBtn.setTextColor(getResources().getColor(R.color.textColor));

            valueList.setVisibility(View.VISIBLE);
            volumeList.setVisibility(View.GONE);
        });
        volumeBtn.setOnClickListener(view ->{
            volumeBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue_primary_day)));
            volumeBtn.setTextColor(getResources().getColor(R.color.white));
            valuebtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bgColor)));
            valuebtn.setTextColor(getResources().getColor(R.color.textColor));

            volumeList.setVisibility(View.VISIBLE);
            valueList.setVisibility(View.GONE);
        });

        // Shown before the task starts; either callback hides it, and renderData hides it again at
        // its start.
        progressBar.setVisibility(View.VISIBLE);

        new ActiveStockTask(new ActiveStockListener() {
            @Override
            public void onSucess(JSONObject result) {
                progressBar.setVisibility(View.GONE);
              renderData(result);
            }

            @Override
            public void onFailed(String msg) {
                progressBar.setVisibility(View.GONE);
                Helper.showErrorMessage(MostActiveActivity.this,valuebtn,msg);
                }
        }).execute();
    }

    private void renderData(JSONObject result){
        progressBar.setVisibility(View.GONE);
        try {

            JSONObject volumessObject = result.getJSONObject("volumess");
            JSONObject valuessObject = result.getJSONObject("valuess");
            // The "data" values are read as text and parsed a second time by Gson; a missing key
            // throws JSONException, which is caught below.
            String volumesData = volumessObject.getString("data");
            String valuesData = valuessObject.getString("data");

            // The anonymous TypeToken subclass keeps the generic type List<ActiveStockModel> that
            // Gson needs to build model objects rather than untyped maps.
            Type userListType = new TypeToken<List<ActiveStockModel>>(){}.getType();

            Gson gson = new Gson();
            // The volume list is sorted by traded quantity; the value list keeps the exchange's
            // by-value order.
            List<ActiveStockModel> volumeData = Helper.sortVolumeData(gson.fromJson(volumesData, userListType));
            List<ActiveStockModel> data = gson.fromJson(valuesData, userListType);
            ActiveStockAdapter adapter = new ActiveStockAdapter(MostActiveActivity.this,data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MostActiveActivity.this);

            // addItemDecoration adds one more divider on each call; renderData runs once per task
            // here, so each list gets a single divider.
            valueList.addItemDecoration(new DividerItemDecoration(MostActiveActivity.this,DividerItemDecoration.VERTICAL));
            valueList.setLayoutManager(linearLayoutManager);
            valueList.setAdapter(adapter);

            ActiveStockAdapter volumeAdapter = new ActiveStockAdapter(MostActiveActivity.this,volumeData);
            LinearLayoutManager volumeLayoutManager = new LinearLayoutManager(MostActiveActivity.this);

            volumeList.addItemDecoration(new DividerItemDecoration(MostActiveActivity.this,DividerItemDecoration.VERTICAL));
            volumeList.setLayoutManager(volumeLayoutManager);
            volumeList.setAdapter(volumeAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
            Helper.showErrorMessage(MostActiveActivity.this,valuebtn,e.getMessage());
        }

    }
}
