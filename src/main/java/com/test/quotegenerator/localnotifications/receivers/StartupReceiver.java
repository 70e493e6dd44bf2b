/*
 * Runs on device boot to re-arm the app's alarms, which the system drops at shutdown. It restores
 * the daily notification alarm from the stored last notification time. A stored send-later
 * reminder is rescheduled only when its time is still in the future.
 */
package com.test.quotegenerator.localnotifications.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.net.URISyntaxException;

public class StartupReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
        AnalyticsHelper.sendEvent("DeviceBooted");
        // Passes the stored last notification time so the helper can plan the next notification
        // alarm from it.
        UtilsLocalNotifications.setupAlarmByTime(context, PrefManager.instance().getLastNotificationTime());
        // So is a send-later reminder that is still ahead.
        long reminderTime = PrefManager.instance().getReminderTime();
        // A reminder time at or before now is skipped, so an unset value such as 0 never schedules
        // anything.
        if (reminderTime > System.currentTimeMillis()) {
            try {
                // The reminder is kept as an intent URI and rebuilt here. Request code 100 with
                // FLAG_UPDATE_CURRENT updates a matching pending broadcast in place instead of
                // adding another, and RTC_WAKEUP wakes the device at that wall-clock time.
                Intent reminder = Intent.parseUri(PrefManager.instance().getReminder(), 0);
                // The URI drops a null text id (a picture sent alone), which still marks a send-later reminder.
                if (!reminder.hasExtra(ScheduledNotificationReceiver.RECIPIENT_NAME))
                    reminder.putExtra(ScheduledNotificationReceiver.TEXT_ID, reminder.getStringExtra(ScheduledNotificationReceiver.TEXT_ID));
                ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, reminderTime,
                        PendingIntent.getBroadcast(context, 100, reminder, PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (URISyntaxException e) {
                // A malformed stored URI is only logged, and that reminder is not re-armed.
                Logger.e(e.toString());
            }
        }
    }
}
