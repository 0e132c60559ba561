package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdPlaceholder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's rewarded ad (the ad network can't be had): it loads at once; shown, it puts
 * up a plain full-screen placeholder (closed by a tap), counts as watched and hands the reward to
 * the listener. Like the real ad it can be shown once.
 */
public class RewardedAd {
    /** Tests only: the next ad shown is closed before its reward is earned. */
    public static boolean closeNextBeforeReward;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Never fails to load, unlike AdMob, whose load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            return;
        }
        shown = true;
        AdPlaceholder.show(activity, "Rewarded ad");
        if (closeNextBeforeReward) {
            closeNextBeforeReward = false;
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
