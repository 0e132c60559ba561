package com.tordevex.virtualtraderx.activity;

import android.app.NotificationChannel;

/**
 * Static helpers for notification setup and permission prompts.
 */
public final class NotificationHelper {

    /**
     * Creates a new notification channel.
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name,
                                                         int importance) {
            // NotificationChannel exists only from API 26, so callers must check the version
            // first.
            return new NotificationChannel(channelId, name, importance);
    }

    /**
     * Returns whether the activity should show a rationale for the given permission.
     */
    public static boolean shouldShowRationale(final GetStartedActivity requestingActivity,
                                       String permission) {
        // Returns true when the user has denied the permission before and a rationale should be
        // shown.
        return requestingActivity.shouldShowRequestPermissionRationale(permission);
    }
}
