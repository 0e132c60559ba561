package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's in-app review (Play can't be had here): the request gives a ReviewInfo
 * and the flow completes, as Play does whether or not the user rates.
 */
public class ReviewManager {
    ReviewManager() {
    }

    /**
     * Never fails, unlike Play's review request.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.finished(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.finished(null, null);
    }
}
