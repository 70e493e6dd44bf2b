/*
 * Handles the install-referrer broadcast by forwarding the referrer extra to analytics and the
 * log.
 */
package com.test.quotegenerator.localnotifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.Logger;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null when the broadcast has no referrer extra, and that null goes
        // on to both calls.
        String referrer = intent.getStringExtra("referrer");
        AnalyticsHelper.sendEvent("App", "AppInstalledByLink", referrer);
        Logger.e(referrer);
    }
}
