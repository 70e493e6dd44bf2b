/*
 * SQLite queue for events awaiting upload. addEvent appends one row holding the event's Gson JSON.
 * getEvents reads all rows in id order and tags each event with its row id. removeEvents deletes
 * rows by those ids, so it only affects events that came from getEvents. An event never read back
 * keeps id 0, which matches no AUTOINCREMENT row. All three methods synchronize on the instance,
 * so calls through one instance never interleave.
 */
package com.test.quotegenerator.ghostanalytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Events waiting for upload, each stored as its JSON.
 */
public class EventsDatabase extends SQLiteOpenHelper {

    private static final String TABLE_EVENTS = "table_events";
    private static final String KEY_ID = "_id";
    private static final String KEY_EVENT = "Event";

    private final Gson gson = new Gson();

    public EventsDatabase(Context context) {
        // Schema version 1; raising it makes onUpgrade run, which discards every queued event.
        super(context, "EventsDatabase", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_EVENTS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_EVENT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table with all pending events instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        onCreate(db);
    }

    public synchronized void addEvent(EventModel event) {
        ContentValues values = new ContentValues();
        values.put(KEY_EVENT, gson.toJson(event));
        getWritableDatabase().insert(TABLE_EVENTS, null, values);
    }

    public synchronized List<EventModel> getEvents() {
        List<EventModel> events = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_EVENTS, new String[]{KEY_ID, KEY_EVENT},
                null, null, null, null, KEY_ID)) {
            while (cursor.moveToNext()) {
                // Column 1 is KEY_EVENT because of the projection order {KEY_ID, KEY_EVENT}.
                EventModel event = gson.fromJson(cursor.getString(1), EventModel.class);
                event.setId(cursor.getLong(0));
                events.add(event);
            }
        }
        return events;
    }

    public synchronized void removeEvents(List<EventModel> events) {
        SQLiteDatabase db = getWritableDatabase();
        // One transaction means a batch is deleted all at once or, if an exception escapes, not at
        // all.
        db.beginTransaction();
        try {
            for (EventModel event : events) {
                // Deletes by id, so rows added after getEvents are kept; an id of 0 deletes
                // nothing.
                db.delete(TABLE_EVENTS, KEY_ID + " = ?", new String[]{String.valueOf(event.getId())});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
