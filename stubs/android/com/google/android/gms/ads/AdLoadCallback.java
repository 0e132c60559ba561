package com.google.android.gms.ads;

/** Stand-in for AdMob: told when an ad has loaded or failed to. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
