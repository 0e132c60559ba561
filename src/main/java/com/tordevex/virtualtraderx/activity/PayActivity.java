/*
 * Opens the URL from the "url" intent extra in a WebView that has JavaScript on and file and
 * content access off, and watches navigation for two fixed result URLs. The success URL and the
 * failure URL each show their own message, then after one second open MainActivity and finish this
 * activity. Every other URL gets the default handling. The chrome client moves a progress bar as a
 * page loads, and the bar is hidden when the page finishes.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.utils.Helper;

public class PayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

      ProgressBar progressBar = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        // LOAD_NO_CACHE means pages are never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress of 100 hides the bar; any lower value shows it at that value, e.g. 40
                // shows the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Result URLs are compared whole and case-insensitively, so a URL with an added
                // query string or a trailing slash does not match and gets the default handling.
                if(url.equalsIgnoreCase( "https://tradingapp.example/success")){
                  View mView= findViewById(R.id.main);
                  Helper.showSuccessMessage(
                          PayActivity.this,
                          mView,
                          "Payment Successful"
                  );
                    // Success and failure both return to MainActivity after one second and finish
                    // this screen; they differ only in the message shown.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(PayActivity.this, MainActivity.class));
                            finish();
                        }
                    }, 1000);

                    // Returning false lets the WebView go on loading the result URL while the
                    // delayed redirect is pending.
                    return false;
                }else if(url.equalsIgnoreCase( "https://tradingapp.example/failed")){
                    View mView= findViewById(R.id.main);
                    Helper.showErrorMessage(
                            PayActivity.this,
                            mView,
                            "Payment Failed"
                    );
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(PayActivity.this, MainActivity.class));
                            finish();
                        }
                    }, 1000);

                    return false;
                }

                return super.shouldOverrideUrlLoading(view, url);

            }

        });
    }
}
