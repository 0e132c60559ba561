package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob: the reward a rewarded ad hands out (the app reads nothing from it). */
public interface RewardItem {
}
