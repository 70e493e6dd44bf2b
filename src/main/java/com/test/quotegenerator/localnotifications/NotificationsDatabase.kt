/*
 * Stores the queue of pending bot notifications in one SQLite table through SQLiteOpenHelper.
 * insertNotifications adds rows, and getNextNotification reads the first row back as a
 * NotificationModel. removeNotification deletes a row by its id; the receiver does this before
 * showing the notification. Inserts and deletes are serialised on this helper instance.
 */
package com.test.quotegenerator.localnotifications

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class NotificationsDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias for SQLite's rowid, so an insert
        // that omits it gets an id assigned automatically.
        db.execSQL(
            "CREATE TABLE " + TABLE_NOTIFICATIONS_NAME +
                    "(" +
                    TABLE_NOTIFICATIONS.ID + " INTEGER PRIMARY KEY," +
                    TABLE_NOTIFICATIONS.FRAGMENT_ID + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_DELAY + " INTEGER," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES + " TEXT," +
                    TABLE_NOTIFICATIONS.NOTIFICATION_ICON + " TEXT" +
                    ")"
        )
    }

    /**
     * Any version bump drops the table along with every queued notification and recreates it
     * empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NOTIFICATIONS_NAME")
        onCreate(db)
    }

    fun getNextNotification(): NotificationModel? {
        var nextNotification: NotificationModel? = null
        val db = readableDatabase
        // The query has no ORDER BY, so the next notification is whichever row SQLite returns
        // first; an empty table yields null.
        val cursor = db.rawQuery("SELECT * FROM $TABLE_NOTIFICATIONS_NAME", null)

        if (cursor.moveToFirst()) {
            nextNotification = NotificationModel(cursor)
        }

        cursor.close()

        return nextNotification
    }

    fun insertNotifications(notificationList: List<NotificationModel>) {
        for (notification in notificationList) {
            addNotification(notification)
        }
    }

    /**
     * The id is not written because SQLite assigns it on insert, so the same model added twice
     * becomes two separate rows.
     */
    fun addNotification(notification: NotificationModel) {
        val values = ContentValues()
        values.put(TABLE_NOTIFICATIONS.FRAGMENT_ID, notification.fragmentId)
        // Stores the computed milliseconds; a missing notificationDelay stores NULL.
        values.put(
            TABLE_NOTIFICATIONS.NOTIFICATION_DELAY,
            notification.notificationDelay?.notificationDelay
        )
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_EN, notification.notificationTitle?.en)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_FR, notification.notificationTitle?.fr)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_TITLE_ES, notification.notificationTitle?.es)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_EN, notification.notificationText?.en)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_FR, notification.notificationText?.fr)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_MESSAGE_ES, notification.notificationText?.es)
        values.put(TABLE_NOTIFICATIONS.NOTIFICATION_ICON, notification.notificationIcon)

        // The lock is this helper object, so it serialises writes only among callers that share
        // the same instance.
        synchronized(this) {
            val db = this.writableDatabase
            db.insert(TABLE_NOTIFICATIONS_NAME, null, values)
        }
    }

    fun removeNotification(notification: NotificationModel) {
        // The model's Int id is placed directly into the statement; an id with no matching row
        // deletes nothing.
        val deleteSql = "DELETE FROM $TABLE_NOTIFICATIONS_NAME WHERE ${TABLE_NOTIFICATIONS.ID} = ${notification.id}"
        synchronized(this) {
            val db = this.writableDatabase
            db.execSQL(deleteSql)
        }
    }

    /**
     * The schema, the inserts and NotificationModel's cursor reads all share these column names.
     * Renaming one changes the table layout, so existing installs only pick it up through a
     * DATABASE_VERSION bump.
     */
    interface TABLE_NOTIFICATIONS {
        companion object {
            const val ID = "_id"
            const val FRAGMENT_ID = "FragmentId"
            const val NOTIFICATION_DELAY = "NotificationDelay"
            const val NOTIFICATION_TITLE_EN = "NotificationTitleEn"
            const val NOTIFICATION_TITLE_FR = "NotificationTitleFr"
            const val NOTIFICATION_TITLE_ES = "NotificationTitleEs"
            const val NOTIFICATION_MESSAGE_EN = "NotificationMessageEn"
            const val NOTIFICATION_MESSAGE_FR = "NotificationMessageFr"
            const val NOTIFICATION_MESSAGE_ES = "NotificationMessageEs"
            const val NOTIFICATION_ICON = "NotificationIcon"
        }
    }

    companion object {
        private const val DATABASE_NAME = "NotificationsDatabase"
        private const val DATABASE_VERSION = 1
        private const val TABLE_NOTIFICATIONS_NAME = "table_notifications"
    }

}
