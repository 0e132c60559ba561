package com.tordevex.virtualtraderx.tasks;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GET of one of the exchange's public market APIs, for the tasks' background threads; a
 * reply other than 2xx is an IOException.
 */
class NseRequest {
    static final String API = "https://www.nseindia.com/api/";
    private static final OkHttpClient client = new OkHttpClient();

    static String get(String path) throws IOException {
        Request request = new Request.Builder().url(API + path)
                .header("User-Agent", "Mozilla/5.0").header("Accept", "application/json").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + path);
            }
            return response.body().string();
        }
    }
}
