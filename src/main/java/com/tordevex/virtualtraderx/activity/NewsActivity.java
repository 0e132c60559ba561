/*
 * Fetches a news search results page as HTML, scrapes each result block into a NewsModel, and
 * shows the items in a list; tapping an item opens ChartActivity with that item's link. The
 * newsModels list is shared with the adapter: renderNews replaces its contents in place and
 * notifies the adapter. Thumbnails are not read from img tags. Instead, getImages searches the raw
 * page text for the inline script that assigns base64 data to a given element id.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.NewsAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.network.response.NewsModel;
import com.tordevex.virtualtraderx.utils.Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsActivity extends AppCompatActivity {


    /**
     * The same list instance is given to the adapter, so it must be changed in place with clear
     * and addAll, not reassigned, or the adapter keeps showing the old list.
     */
    private ArrayList<NewsModel> newsModels;
    private NewsAdapter newsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        RecyclerView listView = findViewById(R.id.list_news);
        ProgressBar progressBar = findViewById(R.id.progress);

        newsModels=new ArrayList<>();
        newsAdapter = new NewsAdapter(NewsActivity.this,listView,newsModels);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setHasFixedSize(true);

        listView.setAdapter(newsAdapter);
        // The item is looked up in newsModels by position; that list is the one the adapter
        // displays.
        newsAdapter.setOnItemClickListener((view, model, position) -> {
            Intent intent = new Intent(NewsActivity.this, ChartActivity.class);
            intent.putExtra("url",newsModels.get(position).getLinks());
            startActivity(intent);
        });

        progressBar.setVisibility(View.VISIBLE);
        // The response is a whole HTML page, which renderNews parses.
        ApiCaller.callApiGetWithHeader(this,"https://www.google.com/search?q=Stock News&tbm=nws&sa=X&num=50", new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.GONE);
                renderNews(response);
                Helper.showAds(NewsActivity.this,NewsActivity.this);
            }

            @Override
            public void onFailure(IOException e) {
                progressBar.setVisibility(View.GONE);
                Helper.showErrorMessage(NewsActivity.this,listView,e.getMessage());
            }
        });

    }



    /**
     * Strips markup and returns the visible text, e.g. "<b>Hi</b> there" becomes "Hi there".
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }


    /**
     * Null or empty data leaves the current list untouched. Each result block is parsed inside its
     * own try, so a block that throws is skipped without losing the others.
     */
    protected void renderNews(String data) {
        if(data!=null && !data.isEmpty()){
            Document document = Jsoup.parse(data);
            List<NewsModel> dataList = new ArrayList<>();
            Elements mainElements = document.getElementsByClass("Gx5Zad");
            for (Element element : mainElements) {
                try {

                Elements elementsTitle = element.getElementsByClass("vvjwJb");
                Elements elementsDateTime = element.getElementsByClass("s3v9rd");
                Elements elementsHref = element.getElementsByTag("a");
                Elements elementsSource = element.getElementsByClass("rQMQod");
                Elements elementsImg = element.getElementsByClass("h1hFNe");


                // The "/url?q=" prefix is removed and the link is cut at the first "&amp;sa"; if
                // that is absent, it is cut at "&sa" instead. For example, "/url?q=A&sa=U" gives
                // one part on the first split and "A" on the second.
                String[] hrefParts=elementsHref.get(0).attr("href").replace("/url?q=","").split("&amp;sa");
                if(hrefParts.length==1){
                    hrefParts=elementsHref.get(0).attr("href").replace("/url?q=","").split("&sa");
                }

                String href=hrefParts[0];
                String img_source = "";

                // If there is no image element or no matching script, img_source stays empty and
                // the item is still kept.
                try {
                   img_source = getImages(data, elementsImg.get(0).attr("id"));

                }catch (Exception ex){

                }

                    // Blocks with a blank title are dropped. Date and source take the first
                    // element of their class, so a block missing either one throws and is skipped.
                    if(!elementsTitle.text().trim().isEmpty()) {
                        NewsModel model= new NewsModel(
                                elementsTitle.text(),
                                href,
                                img_source,
                                elementsDateTime.get(0).text(),
                                elementsSource.get(0).text()
                        );
                        model.setImages(img_source);
                        dataList.add(model);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The list is replaced only after every block has been parsed, so the adapter sees one
            // complete swap.
            newsModels.clear();
            newsModels.addAll(dataList);
            newsAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Returns the captured base64 text (without the data: prefix) from the first script that
     * matches the id, or an empty string when none matches.
     */
    private String getImages(String document, String id) {

        String images = "";

        // Each image's script sets its data (s) first, then names the ids it goes to.
        final String REGEX = "var s='data:image/jpeg;base64,([^']*)';var i=\\['"+id+"'\\];_setImagesSrc\\(i,s\\);";

        //Compile regular expression
        Pattern pattern = Pattern.compile(REGEX);

        //Match regex against input
        Matcher matcher = pattern.matcher(document);

        if(matcher.find()){
            System.out.println("Full match: " + matcher.group(0));

            // The pattern has a single group, so this loop runs once and leaves images holding
            // group 1.
            for (int i = 1; i <= matcher.groupCount(); i++) {
                System.out.println("Group " + i + ": " + matcher.group(i));
                images = matcher.group(i);
            }
        }
        return images;
    }
}
