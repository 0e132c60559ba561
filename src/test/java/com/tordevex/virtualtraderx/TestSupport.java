package com.tordevex.virtualtraderx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: waiting for the app's network replies, the next screen, a signed-in user. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Every fragment under this manager, the pages in its fragments' child managers included. */
    public static List<Fragment> fragments(FragmentManager manager) {
        // Depth first, parent before its children. The list is empty if the manager holds no
        // fragments.
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    /** The fragment with this tag (a pager's page "f0", "f1", ...) that has a view, at any depth; null if none. */
    public static Fragment page(FragmentActivity activity, String tag) {
        for (Fragment fragment : fragments(activity.getSupportFragmentManager())) {
            // A fragment with the right tag but no view, not yet created or already destroyed, is
            // passed over.
            if (tag.equals(fragment.getTag()) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idle first, so callbacks that OkHttp threads posted to the main looper run before
            // the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still succeeds. Wall-clock time is used because replies come from real threads, not
            // the looper's clock.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                // The pause gives the network threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The class of the next app screen that this one started (permission requests passed over), or null. */
    public static Class<?> nextScreen(Activity activity) throws ClassNotFoundException {
        Intent intent;
        do {
            // Intents without a component, such as permission requests, are discarded. Each call
            // consumes what it reads, so repeated calls return successive screens.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        // Throws if the component names a class absent from the test classpath.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Calls a stand-in as the signed-in user of this app (a POST of the body when there is one); returns the reply body. */
    public static String call(String url, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + SharedPreferencesManager.getToken(RuntimeEnvironment.getApplication()));
        // Without a body the request stays a GET.
        if (body != null) {
            request.post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        // The response status is not checked: an error reply's body is returned as is, and a JSON
        // parse of it fails the caller.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** Signs a new user up at the backend stand-in, stores the token as the app does, returns the email. */
    public static String signedInUser(Context context) throws Exception {
        StandInServer.start();
        // A random address makes every call a new user, so sign-ups never collide across tests.
        String email = "user-" + UUID.randomUUID() + "@example.com";
        JSONObject reply = new JSONObject(call(Constants.signupUrl, new JSONObject().put("name", "Test User")
                .put("email", email).put("password", "secret1").put("phone", "9876543210")));
        // getString throws JSONException if the reply lacks a field, failing the test there.
        SharedPreferencesManager.saveToken(context, reply.getString("access_token"));
        SharedPreferencesManager.saveData(context, "userType", reply.getString("userType"));
        return email;
    }

    /** The text of the snackbar that the screen shows (Helper's messages), or null; first lets 1 s pass so that an earlier one gives way. */
    public static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Null when no snackbar is in this activity's views.
        android.widget.TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
