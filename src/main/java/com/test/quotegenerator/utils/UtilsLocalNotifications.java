/*
 * Schedules alarms that fire ScheduledNotificationReceiver and builds notifications that open
 * StickersMainActivity. The daily alarm and the reminders use separate request codes; message and
 * recipient reminders both use code 100, so setting one replaces any pending one of either kind.
 * Each scheduled time is also stored through PrefManager. All public showNotification paths fill
 * an intent with extras, then one private builder wraps it in a back-stack PendingIntent, makes
 * sure the channel exists and posts under a fixed id. setMessageReminder takes a date from a
 * picker, then a time, before it schedules.
 */
package com.test.quotegenerator.utils;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.localnotifications.receivers.ScheduledNotificationReceiver;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class UtilsLocalNotifications {

    /**
     * Only the text id is set on the new Quote; the image URL is built by prefixing imagePath with
     * the 300px image base.
     */
    public static void showReminder(Context context, String textId, String imagePath){
        Quote quote = new Quote();
        quote.setTextId(textId);
        Intent mIntent = new Intent(context, StickersMainActivity.class);
        mIntent.putExtra("quote", quote);
        mIntent.putExtra("image_url", Utils.getImagePrefix() + imagePath);
        showNotification(context, mIntent, context.getString(R.string.reminder_notification));
    }

    /**
     * The recipient's name is appended to the localized title after a space.
     */
    public static void showRecipientReminder(Context context, String recipientId, String recipientName, String recipientRelation){
        Intent mIntent = new Intent(context, StickersMainActivity.class);
        mIntent.putExtra("recipient_name", recipientName);
        mIntent.putExtra("recipient_id", recipientId);
        mIntent.putExtra("recipient_relation", recipientRelation);
        showNotification(context, mIntent, context.getString(R.string.time_to_message) + ' ' + recipientName);
    }

    private static void showNotification(Context context, Intent intent, String contentTitle){

        // The stack builder lets the opened activity have a task back stack. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses a single PendingIntent and overwrites its extras with those
        // of the newest notification.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel must exist before notify on API 26 and later, or the notification is not
        // shown.
        createNotificationChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification_mini)
                .setContentText(context.getString(R.string.app_name))
                .setContentTitle(contentTitle)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 101 means each new notification replaces the one currently shown instead of
        // stacking.
        notificationManager.notify(101, builder.build());
    }

    public static void showNotification(Context context, String title){
        showNotification(context, title, null);
    }

    /**
     * The title serves both as the notification title and as the textContent extra; textId may be
     * null.
     */
    public static void showNotification(Context context, String title, String textId){
        Intent mIntent = new Intent(context, StickersMainActivity.class);
        mIntent.putExtra("launchNotification", true);
        mIntent.putExtra("textId", textId);
        mIntent.putExtra("textContent", title);
        showNotification(context, mIntent, title);
    }

    /**
     * Request code 0 keeps the daily alarm apart from the reminders (request code 100): PendingIntent
     * matching ignores extras, so a shared code would let each replace the other.
     */
    public static void setupAlarmByTime(Context context, long time){
        AnalyticsHelper.sendEvent("ScheduleNotification", new Date(time).toString());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        mIntent.setClass(context, ScheduledNotificationReceiver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancelling first drops any earlier daily alarm that matches this intent before the new
        // time is set.
        alarmManager.cancel(pIntent);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        Logger.i("Next scheduled notification time: " + calendar.getTime().toString());
        PrefManager.instance().setLastNotificationTime(time);
        // On API 23 and later setAndAllowWhileIdle lets the alarm fire during Doze; older versions
        // use plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pIntent);
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pIntent);
    }

    /**
     * The text id and image name travel as extras so that the receiver can rebuild the reminder
     * when the alarm fires.
     */
    public static void setupReminder(Context context, long time, String textId, String imageName){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        mIntent.setClass(context, ScheduledNotificationReceiver.class);
        mIntent.putExtra("textId", textId);
        mIntent.putExtra("imageName", imageName);
        // The intent is stored with the time in PrefManager.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(context, 100, mIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        PrefManager.instance().setReminder(time, mIntent);
    }

    /**
     * Uses the same request code 100 as setupReminder, so a recipient reminder and a message
     * reminder cannot be pending together.
     */
    public static void setupRecipientReminder(Context context, long time, String recipientId, String recipientName, String relation){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent mIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        mIntent.setClass(context, ScheduledNotificationReceiver.class);
        mIntent.putExtra("recipientId", recipientId);
        mIntent.putExtra("recipientName", recipientName);
        mIntent.putExtra("recipientRelation", relation);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(context, 100, mIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        PrefManager.instance().setReminder(time, mIntent);
    }

    public static void setMessageReminder(final Context context, final String textId, final String imageName) {
        Calendar calendar = Calendar.getInstance();
        // The time picker opens only after a date is chosen and starts at five minutes from now in
        // 24-hour mode: at 23:57 the hour is (23 + 62 / 60) % 24 = 0 and the minute 62 % 60 = 2,
        // giving 00:02.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> new TimePickerDialog(
                        context,
                        (view1, hourOfDay, minute) -> {
                            // Seconds and milliseconds keep the current values; only date, hour
                            // and minute come from the pickers.
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month);
                            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            cal.set(Calendar.MINUTE, minute);
                            setupReminder(context, cal.getTimeInMillis(), textId, imageName);
                            Toast.makeText(context, R.string.reminder_set, Toast.LENGTH_LONG).show();
                            // Logs how far ahead the reminder is, in hours as a decimal: 90
                            // minutes ahead logs 1.5.
                            AnalyticsHelper.sendEvent("SendLater", String.valueOf((cal.getTimeInMillis() - (new Date()).getTime()) / (1000.0 * 60 * 60)));
                        },
                        (calendar.get(Calendar.HOUR_OF_DAY) + (calendar.get(Calendar.MINUTE) + 5) / 60) % 24,
                        (calendar.get(Calendar.MINUTE) + 5) % 60,
                        true
                ).show(),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Frequency 2 adds seven days, 1 adds two and 0 adds one; any other value keeps today. The
     * hour is then set to a random value from 8 to 19 and the minute to one from 0 to 59.
     */
    public static long getNextNotificationTime() {
        Calendar calendar = Calendar.getInstance();
        switch (PrefManager.instance().getNotificationFrequency()){
            case 2:
                calendar.add(Calendar.DATE, 7);
                break;
            case 1:
                calendar.add(Calendar.DATE, 2);
                break;
            case 0:
                calendar.add(Calendar.DATE, 1);
                break;
        }
        calendar.set(Calendar.HOUR_OF_DAY, 8 + new Random().nextInt(12));
        calendar.set(Calendar.MINUTE, new Random().nextInt(60));
        return calendar.getTimeInMillis();
    }

    /**
     * Shared by the notification builder and createNotificationChannel, so both must use this one
     * id.
     */
    public final static String NOTIFICATION_CHANNEL_ID = "stickers_notification_channel";
    public static void createNotificationChannel(Context context) {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "StickersChannel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with a delay.
            long[] vibrationPattern = { 100, 200, 300, 400, 500, 400, 300, 200, 400 };
            channel.setVibrationPattern(vibrationPattern);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Once a channel with this id exists, calling this again does not reset the lights,
            // vibration or importance the user may have changed.
            notificationManager.createNotificationChannel(channel);
        }
    }
}
