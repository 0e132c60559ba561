/*
 * Wraps OkHttp for the backend and page calls. Each public method builds a request and passes it
 * to enqueue. The request is a GET, a JSON POST of a Gson-serialized object, a multipart image
 * upload, or a GET or POST with a browser User-Agent and no token. enqueue runs the call
 * asynchronously and posts the outcome to the main looper. withToken adds a Bearer header only for
 * a non-empty token, so a null or empty token sends the request without Authorization.
 */
package com.tordevex.virtualtraderx.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one HTTP entry. Every reply's body goes to onSuccess whatever its status (callers read
 * the error list from it); onFailure is for I/O errors. Callbacks run on the main thread.
 */
public class ApiCaller {

    public interface OnApiResponseListener {
        void onSuccess(String responseBody);
        void onFailure(IOException e);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /** Shared connections and threads; each call adds the AuthInterceptor for its app. */
    private static final OkHttpClient client = new OkHttpClient();

    public static void callApiGet(Context context, String url, String token, OnApiResponseListener listener) {
        enqueue(context, withToken(new Request.Builder().url(url), token).build(), listener);
    }

    public static void callApiWithPost(Context context, String url, String token, Object body, OnApiResponseListener listener) {
        // Gson turns the object's fields into JSON; for example, a LoginRequest becomes
        // {"email":..,"password":..}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(body), JSON);
        enqueue(context, withToken(new Request.Builder().url(url), token).post(requestBody).build(), listener);
    }

    public static void callApiWithFile(Context context, String url, String token, File file, OnApiResponseListener listener) {
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), RequestBody.create(file, MediaType.get("image/*")))
                .build();
        enqueue(context, withToken(new Request.Builder().url(url), token).post(requestBody).build(), listener);
    }

    public static void callApiGetWithHeader(Context context, String url, OnApiResponseListener listener) {
        enqueue(context, new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0").build(), listener);
    }

    /**
     * jsonBody is sent as given, without serialization.
     */
    public static void callApiPosttWithHeader(Context context, String url, String jsonBody, OnApiResponseListener listener) {
        enqueue(context, new Request.Builder().url(url).header("User-Agent", "Mozilla/5.0")
                .post(RequestBody.create(jsonBody, JSON)).build(), listener);
    }

    private static Request.Builder withToken(Request.Builder builder, String token) {
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    private static void enqueue(Context context, Request request, OnApiResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // The application context is passed so that a pending call does not keep an activity
        // alive.
        client.newBuilder().addInterceptor(new AuthInterceptor(context.getApplicationContext()))
                .build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on OkHttp's background thread, and the response is
                // closed there before the hop to the main thread; only the String crosses over.
                String body = response.body().string();
                response.close();
                main.post(() -> listener.onSuccess(body));
            }
        });
    }
}
