package com.test.quotegenerator.localnotifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

public class StartupReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        AnalyticsHelper.sendEvent("DeviceBooted");
        // Alarms do not survive a reboot, so the notification alarm is set again from the last
        // stored notification time.
        UtilsLocalNotifications.setupAlarmByTime(context, PrefManager.instance().getLastNotificationTime());
    }
}
