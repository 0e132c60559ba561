/*
 * Shows one of three ranked stock lists, chosen by the "page" extra of the launching intent.
 * VOLUMEGAINERS is loaded through a VolumeGainerTask. Any other page is a POST to the "url" extra
 * with a header from Helper, and only TRENDINGBUY and TRENDINGSELL responses are drawn. Each path
 * hides the progress bar when its request completes. On success a render method parses and sorts
 * the data, then attaches a divider and a new adapter. Request and parse errors are shown on the
 * list as a message, with a toast as fallback.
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
import com.tordevex.virtualtraderx.adapter.TrendingBuySellAdapter;
import com.tordevex.virtualtraderx.adapter.VolumeGainerAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.TrendingBuySellModel;
import com.tordevex.virtualtraderx.models.VolumeGainerModel;
import com.tordevex.virtualtraderx.tasks.VolumeGainerTask;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendingBuySellActivity extends AppCompatActivity {
    ProgressBar progressBar;
    RecyclerView listView;
    /**
     * Read once in onCreate; the callbacks and renderTrendingBuySell use it to pick the parser,
     * the sort order and whether to render.
     */
    private String pageType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        progressBar = findViewById(R.id.progress);
        listView    = findViewById(R.id.list_news);

        // The intent must carry a "page" extra, since the equals calls below run on this value
        // directly.
        pageType    = getIntent().getStringExtra("page");
        String url  = getIntent().getStringExtra("url");
        // The volume gainer path ignores the "url" extra; the task makes its own request and
        // reports back to the listener given here.
        if (pageType.equals("VOLUMEGAINERS")) {
            VolumeGainerTask volumeGainerTask = new VolumeGainerTask(new ApiCaller.OnApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    // Within this file, ads are shown only on the volume gainer success path.
                    Helper.showAds(TrendingBuySellActivity.this,TrendingBuySellActivity.this);
                    progressBar.setVisibility(View.GONE);
                    renderVolumeGainer(response);
                }
                @Override
                public void onFailure(IOException e) {
                    progressBar.setVisibility(View.GONE);
                    Helper.showErrorMessage(TrendingBuySellActivity.this, listView, e.getMessage());
                }
            });
            volumeGainerTask.execute();
        } else {
            // Every page other than TRENDINGBUY, TRENDINGSELL included, gets the sell header.
            String header       = pageType.equals("TRENDINGBUY") ? Helper.getStrongBuy() : Helper.getStrongSellPost();

            ApiCaller.callApiPosttWithHeader(this, url, header, new ApiCaller.OnApiResponseListener() {
                @Override
                public void onSuccess(String response) {

                    progressBar.setVisibility(View.GONE);
                    // Other page types reach this callback too; they only hide the progress bar
                    // and leave the list empty.
                    if (pageType.equals("TRENDINGSELL") || pageType.equals("TRENDINGBUY")) {
                        renderTrendingBuySell(response);
                    }
                }
                @Override
                public void onFailure(IOException e) {
                    progressBar.setVisibility(View.GONE);
                    Helper.showErrorMessage(TrendingBuySellActivity.this, listView, e.getMessage());
                }
            });
        }
    }

    /**
     * Expects a JSON object whose "data" field holds the list. getString returns that value as
     * text, Gson turns it into models, and Helper sorts them before display.
     */
    private void renderVolumeGainer(String response){
        try{
            JSONObject jsonObject = new JSONObject(response);
            String data = jsonObject.getString("data");
            // The anonymous TypeToken subclass keeps the generic List<VolumeGainerModel> type,
            // which a plain class literal cannot express because of erasure.
            List<VolumeGainerModel> volumeGainers = new Gson().fromJson(data, new TypeToken<List<VolumeGainerModel>>(){}.getType());
            volumeGainers = Helper.sortGainerData(volumeGainers);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // A divider is added on each call; this runs once per onCreate, so only one is added.
            listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            listView.setLayoutManager(layoutManager);
            VolumeGainerAdapter adapter = new VolumeGainerAdapter(this, volumeGainers);
            listView.setAdapter(adapter);

        }catch (JSONException e){
            e.printStackTrace();
            // The list view is normally present, so the message goes there; the toast covers a
            // missing view.
            if (listView!=null){
                Helper.showErrorMessage(this,listView,"Something Went Wrong!");
            }else{
                Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void renderTrendingBuySell(String response){
        try{
            // The boolean passed is false only for TRENDINGBUY; a null result is handled below.
            List<TrendingBuySellModel> trendingModels = Helper.getBuySellModel(response, !pageType.equals("TRENDINGBUY"));
            // The return value is not used, so the ordering comes from the call's effect on
            // trendingModels; it receives true only on the buy page.
            Helper.sortDataTrending(trendingModels,pageType.equals("TRENDINGBUY"));
            // A null list is shown as an error message instead of an empty adapter.
            if (trendingModels !=null) {
                TrendingBuySellAdapter adapter = new TrendingBuySellAdapter(this, trendingModels);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                listView.setLayoutManager(layoutManager);
                listView.setAdapter(adapter);
            }else{
                if (listView!=null){
                    Helper.showErrorMessage(this,listView,"Something Went Wrong!");
                }else{
                    Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            // This broader catch covers any parse or sort failure and reports it the same way as a
            // null result.
            e.printStackTrace();
            if (listView!=null){
                Helper.showErrorMessage(this,listView,"Something Went Wrong!");
            }else{
                Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
