// Stand-in for the Google Mobile Ads (AdMob) SDK: only the members this app calls; no real adverts.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
