/*
 * Holds one queued bot notification, filled column by column from a NotificationsDatabase cursor.
 * Its Gson-annotated fields use JSON names equal to their property names. The delay has two forms:
 * notificationDelay as a unit and quantity, and notificationDelayLong as the milliseconds already
 * stored in the table.
 */
package com.test.quotegenerator.localnotifications

import android.database.Cursor
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.test.quotegenerator.chatbot.model.BotSequence

class NotificationModel(cursor: Cursor) {

    var id: Int = 0

    @Expose
    @SerializedName("fragmentId")
    var fragmentId: String? = null

    /**
     * Set only from the database column; addNotification writes the value computed by
     * NotificationDelay and does not read this field.
     */
    var notificationDelayLong: Long? = null

    @Expose
    @SerializedName("notificationDelay")
    var notificationDelay: NotificationDelay? = null

    @Expose
    @SerializedName("notificationTitle")
    var notificationTitle: BotSequence.Label? = null

    @Expose
    @SerializedName("notificationText")
    var notificationText: BotSequence.Label? = null

    @Expose
    @SerializedName("notificationIcon")
    var notificationIcon: String? = null

    class NotificationDelay {

        @Expose
        @SerializedName("unit")
        var unit: String? = null

        @Expose
        @SerializedName("quantity")
        var quantity: String = "0"

        /**
         * Converts quantity and unit to milliseconds: quantity "3" with unit "hour" gives 3 × 1000
         * × 3600 = 10800000. A null or unrecognised unit leaves the value in seconds, and a
         * non-integer quantity makes toInt throw NumberFormatException.
         */
        val notificationDelay: Long
            get() {
                var timeDelay: Long

                timeDelay = quantity.toInt().toLong() * 1000

                when (unit) {
                    "minute" -> timeDelay *= 60
                    "hour" -> timeDelay *= 60 * 60
                    "day" -> timeDelay *= 60 * 60 * 24
                    "week" -> timeDelay *= 60 * 60 * 24 * 7
                }

                return timeDelay
            }

    }

    /**
     * Reads each column by name from the cursor's current row, so the cursor must already be
     * positioned, as getNextNotification does with moveToFirst. Title and text each get a new
     * Label with en, fr and es filled in.
     */
    init {
        this.id = cursor.getInt(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.ID))
        fragmentId =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.FRAGMENT_ID))
        notificationDelayLong =
            cursor.getLong(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_DELAY))
        notificationTitle = BotSequence.Label()
        notificationTitle?.en =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN))
        notificationTitle?.fr =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR))
        notificationTitle?.es =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES))
        notificationText = BotSequence.Label()
        notificationText?.en =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN))
        notificationText?.fr =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR))
        notificationText?.es =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES))
        notificationIcon =
            cursor.getString(cursor.getColumnIndex(NotificationsDatabase.TABLE_NOTIFICATIONS.NOTIFICATION_ICON))
    }
}
