/*
 * Handles alarm broadcasts: it logs an analytics event stamped with the receive time, then picks
 * one of three paths by which extras the intent carries. Intents with a text id or a recipient
 * name go straight to the matching reminder helper. Any other broadcast is treated as the
 * recurring alarm: it draws a random stored message for the selected language, schedules the next
 * alarm, and shows the message.
 */
package com.test.quotegenerator.localnotifications.receivers

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.test.quotegenerator.QuoteGeneratorApplication
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.localstorage.PrefManager
import com.test.quotegenerator.utils.LocaleManager
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.UtilsLocalNotifications
import java.util.Date
import java.util.Random

class ScheduledNotificationReceiver : BroadcastReceiver() {

    private val date: String
        get() = Date().toString()

    override fun onReceive(context: Context, intent: Intent) {
        // The event value is Date().toString() of the moment the broadcast arrives.
        AnalyticsHelper.sendEvent("NotificationReceived", date)

        // TEXT_ID is checked first, so an intent carrying both TEXT_ID and RECIPIENT_NAME takes
        // the plain reminder path.
        if (intent.hasExtra(TEXT_ID)) {
            Logger.i("Reminder received")
            UtilsLocalNotifications.showReminder(context,
                intent.getStringExtra(TEXT_ID),
                intent.getStringExtra(IMAGE_NAME))
        } else if (intent.hasExtra(RECIPIENT_NAME)) {
            Logger.i("Recipient reminder received")
            UtilsLocalNotifications.showRecipientReminder(context,
                intent.getStringExtra(RECIPIENT_ID),
                intent.getStringExtra(RECIPIENT_NAME),
                intent.getStringExtra(RECIPIENT_RELATION))
        } else {
            // Recurring path, taken when neither reminder extra is present.
            val prefs = PrefManager.instance()

            var message: String? = null
            prefs.notifications?.let { notifications ->
                val lang = LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance())
                val messages = notifications.getMessages(lang)
                // Guards against an empty list, since nextInt(0) throws; with 3 messages, number
                // is 0, 1 or 2.
                if (messages.isNullOrEmpty().not()) {
                    val number = Random().nextInt(messages.size)
                    message = messages[number]
                }
            }

            // This branch shows the message without checking isNotificationsEnabled, and its
            // return skips the rescheduling below.
            if (prefs.isFirstTimeAction("ReceiveNotification")) {
                // First notification: schedule the next one a day from now
                UtilsLocalNotifications.setupAlarmByTime(context, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY)
                message?.let {
                    UtilsLocalNotifications.showNotification(context, it)
                }
                return
            }

            // The next alarm is set before the enabled check, so the chain keeps running while
            // notifications are off and only the display is gated.
            UtilsLocalNotifications.setupAlarmByTime(context, UtilsLocalNotifications.getNextNotificationTime())

            if (prefs.isNotificationsEnabled) {
                // message stays null when no notifications are stored or the language has no
                // messages, so nothing is shown.
                message?.let {
                    UtilsLocalNotifications.showNotification(context, it)
                }
            }
        }
    }

    /**
     * Intent extra keys that the reminder paths above read.
     */
    companion object {
        const val TEXT_ID = "textId"
        const val RECIPIENT_ID = "recipientId"
        const val RECIPIENT_NAME = "recipientName"
        const val RECIPIENT_RELATION = "recipientRelation"
        const val IMAGE_NAME = "imageName"
    }
}
