package com.google.android.gms.ads;

/** Stand-in for AdMob (play-services-ads, not served here): an ad request with nothing in it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
