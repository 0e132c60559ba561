/*
 * Watches every HTTP response and, on a 401, ends the local session: it signs out of Firebase,
 * removes the stored profile image and token, shows a toast and opens GetStartedActivity as a new
 * task. The response is returned unchanged either way, so the caller still receives the 401.
 */
package com.tordevex.virtualtraderx.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tordevex.virtualtraderx.activity.GetStartedActivity;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final Context context;

    public AuthInterceptor(Context context) {
        this.context = context;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The request is forwarded untouched; this interceptor only inspects the result.
        Response response = chain.proceed(originalRequest);

        if (response.code() == 401) {
            try {
                // Invalid Token
                FirebaseAuth.getInstance().signOut();
                SharedPreferencesManager.removeProfileImage(context);
                SharedPreferencesManager.removeToken(context);
                // Toasts need a Looper thread and intercept may run off the main thread, so the
                // message is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(context, "Session Expired! Please Try to Login Again!", Toast.LENGTH_SHORT).show();
                });


                // call login activity from here
                Intent intent = new Intent(context, GetStartedActivity.class);
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK drops the existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // If any step above throws, the cleanup, toast and redirect are repeated without
                // the Firebase sign-out.
                SharedPreferencesManager.removeProfileImage(context);
                SharedPreferencesManager.removeToken(context);
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(context, "Session Expired! Please Try to Login Again!", Toast.LENGTH_SHORT).show();
                });


                // call login activity from here
                Intent intent = new Intent(context, GetStartedActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }


        return response;
    }
}
