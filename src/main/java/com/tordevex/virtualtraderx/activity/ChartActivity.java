/*
 * Shows the web page named by the launching intent's "url" extra in a full-screen WebView scaled
 * to the device width, and injects a stylesheet that hides page parts such as toasts, navigation
 * bars and ad headers. onCreate sets up the WebView and installs an anonymous client whose
 * page-start and page-finish callbacks both call injectCSS. getScale supplies the initial zoom.
 * Without the extra, it opens MainActivity and finishes.
 */
package com.tordevex.virtualtraderx.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;

public class ChartActivity extends AppCompatActivity {
    /**
     * Page width, in CSS pixels, that getScale fits to the screen width.
     */
    private static final double PIC_WIDTH = 1000.0;
    WebView webView;
    ProgressBar progressBar;
    String url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // A missing "url" extra sends the user to MainActivity. In that case url stays null.
        if (getIntent().getStringExtra("url") == null) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        } else {
            url = getIntent().getStringExtra("url");
        }

        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport and overview mode let the page lay out at its own width and start zoomed
        // out to fit. Built-in zoom lets the user pinch in.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setPadding(0, 0, 0, 0);
        // Percent zoom from getScale. For example, a 1080-pixel-wide display gives 108.
        webView.setInitialScale(getScale());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Injection runs both when the page starts and when it finishes, so the elements
                // are hidden early and again once the document has loaded. Each call appends
                // another style element and never removes earlier ones.
                injectCSS();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                injectCSS();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    /**
     * Divides the display width in pixels by PIC_WIDTH and converts the result to a percent. The
     * int cast truncates, so 720 px gives 72 and 1440 px gives 144.
     */
    private int getScale() {
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        return (int) (((double) display.getWidth() / PIC_WIDTH) * 100d);
    }

    /**
     * Builds a self-invoking script that creates a style element, fills it with rules that set
     * display:none on a fixed set of page selectors and pin .welcome-body to the top, and appends
     * it to document.head. It then runs the script in the current page with no result callback.
     */
    private void injectCSS() {
        // JS code to update CSS

        String js = "javascript:(function() { " +
                "var style = document.createElement('style'); " +
                "style.innerHTML = \" [data-role='toast-container'] {" +
                "    display: none!important; } #overlap-manager-root {" +
                "    display: none!important; } .row.top-nav.ch-bar.shadow.w-100.mx-0 {" +
                "  display: none!important; } div#WelcomeAlert { display: none!important; } div#main-nav {" +
                "     display: none!important; } div#div-ad-header-linkunit-mobile {" +
                "  display: none!important; } td.mb-2.align-middle.text-center { display: none!important; } table.table.table-borderless.w-100.mainLeaderboard { display: none!important; } div#dv-content-head { display: none!important; } .welcome-body {" +
                "  top: 0px!important; } \"; " +
                "document.head.appendChild(style); " +
                "console.log('test web'); " +
                "})()";

        // Execute JavaScript
        webView.evaluateJavascript(js, null);
    }

    /**
     * Client that hides the progress bar on load and posts one more CSS injection a second later
     * on the view's handler. Request interception is passed straight to the default behaviour.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);

            // Inject the CSS again after one second
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    injectCSS();
                }
            }, 1000);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
