/*
 * Checks PayActivity's handling of the payment flow without loading any page. open launches the
 * activity with the page address in the "url" extra, and the test checks that the WebView was
 * asked to load it. followTo then hands a return address to the WebView's client by hand, then
 * steps the main looper to check the message that appears, the one-second delay, and the return to
 * MainActivity. The success and failure addresses each get their own activity, because after
 * followTo the activity is finishing.
 */
package com.tordevex.virtualtraderx.profile;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tordevex.virtualtraderx.MainActivity;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.TestSupport;
import com.tordevex.virtualtraderx.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment page: it can't load here, so the job ends at the WebView and its client. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * The address goes in the "url" extra, which PayActivity passes to its WebView.
     */
    private static PayActivity open(String url) {
        return Robolectric.buildActivity(PayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("url", url)).setup().get();
    }

    /**
     * The client returns false, so the WebView keeps handling the address itself while the
     * activity reacts to it.
     */
    private static void followTo(PayActivity activity, String url, String message) throws Exception {
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, url));
        // One idle shows the snackbar but starts nothing yet; only after another second of looper
        // time is MainActivity started and the activity finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(TestSupport.nextScreen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class, TestSupport.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensThePaymentPageAndReturnsOnSuccessOrFailure() throws Exception {
        PayActivity paid = open("https://trading.example/buyPlan/2/a@example.com");
        WebView webView = paid.findViewById(R.id.webview);
        assertEquals("https://trading.example/buyPlan/2/a@example.com", shadowOf(webView).getLastLoadedUrl());
        // A checkout address is not overridden either, and it neither shows a message nor leaves
        // the screen.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://tradingapp.example/checkout"));
        followTo(paid, "https://tradingapp.example/success", "Payment Successful");

        followTo(open("https://trading.example/addfunds/1/a@example.com"), "https://tradingapp.example/failed", "Payment Failed");
    }
}
