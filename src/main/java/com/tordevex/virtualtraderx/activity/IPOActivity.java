/*
 * Fetches an HTML report page, turns the rows of its table with id report_data into IpoModel
 * items, and shows them in a vertical RecyclerView. onCreate starts the request. On success,
 * renderIpo hides the progress bar, parses the rows and binds the list, and then ads are shown. On
 * failure, only the progress bar is hidden. The progress bar and list fields are assigned in
 * onCreate before the request starts, and renderIpo reads them later.
 */
package com.tordevex.virtualtraderx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.IpoAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.IpoModel;
import com.tordevex.virtualtraderx.utils.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class IPOActivity extends AppCompatActivity {

    /**
     * Hidden by either callback and never made visible in this class, so it keeps whatever
     * visibility the layout gives it until a response arrives.
     */
    ProgressBar progressBar;
    RecyclerView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        this.progressBar = findViewById(R.id.progress);
        this.listView = findViewById(R.id.list_news);


        ApiCaller.callApiGetWithHeader(this, "https://www.chittorgarh.com/report/ipo-in-india-list-main-board-sme/82/", new ApiCaller.OnApiResponseListener() {

            @Override
            public void onSuccess(String response) {
                renderIpo(response);
                Helper.showAds(IPOActivity.this,IPOActivity.this);
            }

            @Override
            public void onFailure(IOException e) {
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * If there is no report_data element, or none of its rows has eight cells, the adapter gets an
     * empty list, so the screen shows an empty list rather than an error.
     */
    private void renderIpo(String data){

        progressBar.setVisibility(View.GONE);

        List<IpoModel> ipoModels = new ArrayList<>();

        try {
            Document document = Jsoup.parse(data);
            Element element = document.getElementById("report_data");
            if(element!=null) {
                // getElementsByTag searches all descendants, so rows of any table nested inside
                // report_data are visited as well.
                Elements elements = element.getElementsByTag("tr");
                for (Element singleData : elements) {
                    Elements tdElements = singleData.getElementsByTag("td");
                    // Header rows have no td cells, and rows of fewer than eight cells, are skipped;
                    // a row without a link in its first cell keeps an empty link.
                    if(tdElements.size()>=8) {
                        ipoModels.add(new IpoModel(
                                tdElements.get(0).text(),
                                tdElements.get(1).text(),
                                tdElements.get(2).text(),
                                tdElements.get(3).text(),
                                tdElements.get(4).text(),
                                tdElements.get(5).text(),
                                tdElements.get(6).text(),
                                tdElements.get(7).text(),
                                tdElements.get(0).getElementsByTag("a").attr("href")
                        ));
                    }
                }
            }
            // Each call builds a new adapter and layout manager, replacing whatever the
            // RecyclerView had before.
            IpoAdapter adapter = new IpoAdapter(IPOActivity.this,ipoModels);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IPOActivity.this);
            listView.setLayoutManager(linearLayoutManager);
            listView.setAdapter(adapter);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }


}
