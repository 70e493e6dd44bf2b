// Stand-in for the Google Mobile Ads (AdMob) SDK: only the members this app calls; no real adverts.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
