/*
 * Shows queued chatbot notifications one at a time and arms the alarm for the next one. An alarm
 * set by scheduleLocalNotification triggers onReceive. It takes the first row from
 * NotificationsDatabase, deletes that row and loads the row's icon with Glide. Once the load
 * succeeds or fails, it posts the notification. Right after starting the load, it reads the new
 * first row and arms one alarm for that row's stored delay, so each alarm drains one entry until
 * the table is empty.
 */
package com.test.quotegenerator.localnotifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.test.quotegenerator.R
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.Utils
import java.util.Calendar
import java.util.Date

class NotificationBotScheduleReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AnalyticsHelper.sendEvent("NotificationReceived", Date().toString())
        AnalyticsHelper.sendEvent("NotificationReceivedFromHuggy", Date().toString())

        val notificationsDatabase = NotificationsDatabase(context)
        val nextNotification = notificationsDatabase.getNextNotification()
        if (nextNotification != null) {
            // Deleting the row first means the getNextNotification call below already sees the
            // following entry.
            notificationsDatabase.removeNotification(nextNotification)
            // Keeps the receiver alive until the icon has loaded and the notification is shown.
            val pendingResult = goAsync()
            // submit() runs the load in the background; whichever listener callback fires posts
            // the notification and then finishes the pending result.
            Glide.with(context)
                .asBitmap()
                .load(nextNotification.notificationIcon)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the notification is still posted, only without a large icon.
                        showNotification(context, nextNotification, null)
                        pendingResult.finish()
                        // Returning false leaves Glide's normal handling of the result in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        showNotification(context, nextNotification, resource)
                        pendingResult.finish()
                        return false
                    }

                })
                .submit()

            // This does not wait for the icon, so the next alarm is armed while the current
            // notification may still be loading.
            val upNextNotification = notificationsDatabase.getNextNotification()
            if (upNextNotification != null) {
                AnalyticsHelper.sendEvent("NotificationGeneratedForHuggy", upNextNotification.fragmentId)
                // cursor.getLong returns a primitive long, so a model built from a row always has
                // this field set and the !! does not throw.
                scheduleLocalNotification(context, upNextNotification.notificationDelayLong!!)
            }
        }
    }

    private fun showNotification(
        context: Context,
        notification: NotificationModel,
        largeIcon: Bitmap?
    ) {
        val stackBuilder = TaskStackBuilder.create(context)
        val intentApp = Intent(context, StickersMainActivity::class.java)
        intentApp.putExtra("launchBotNotification", true)
        intentApp.putExtra("fragmentId", notification.fragmentId)
        stackBuilder.addNextIntent(intentApp)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap carries the latest fragmentId.
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

        // On Android O and later a channel must exist before posting to it, so this runs before
        // every notify.
        createNotificationChannel(context)

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setLargeIcon(largeIcon)
            .setSmallIcon(R.drawable.ic_notification_mini)
            .setContentText(Utils.getLocalizedLabel(notification.notificationText))
            .setContentTitle(Utils.getLocalizedLabel(notification.notificationTitle))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 101 makes each new notification replace the previous one instead of
        // stacking.
        notificationManager.notify(101, builder.build())

    }

    private fun createNotificationChannel(context: Context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, "BotNotifications", importance)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            // The pattern is in milliseconds and alternates wait and vibrate durations, starting
            // with a 100 ms wait.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "BotNotificationChannel"

        /**
         * Arms a wake-up broadcast to this receiver delay milliseconds from now; for example,
         * 3600000 set at 12:00 targets 13:00.
         */
        fun scheduleLocalNotification(context: Context, delay: Long) {
            val currentTime = System.currentTimeMillis()
            val futureInMillis = currentTime + delay

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val notificationIntent = Intent("android.media.action.DISPLAY_NOTIFICATION")
            notificationIntent.setClass(context, NotificationBotScheduleReceiver::class.java)
            // The same action, class and request code 100 produce a matching PendingIntent on
            // every call, so cancel removes any alarm armed earlier and at most one stays pending.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    100,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            alarmManager.cancel(pendingIntent)

            val calendar = Calendar.getInstance()
            calendar.time = Date(futureInMillis)

            Logger.i("Next local notification time: ${calendar.time}")

            // From Android M, setAndAllowWhileIdle lets the alarm fire during Doze; RTC_WAKEUP
            // uses wall-clock time and wakes the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    futureInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent)
            }
        }
    }

}
