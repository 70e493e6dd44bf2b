// Stand-in for the Google Mobile Ads (AdMob) SDK: only the members this app calls; no real adverts.
// Test device ids only matter to the real SDK, so they are not kept.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
