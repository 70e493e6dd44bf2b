/*
 * Keeps favorite image URLs and favorite quotes in a local SQLite database, each row carrying a
 * use counter and a last-opened timestamp so lists come back most-used first. SQLiteOpenHelper
 * creates both tables on first open, and onUpgrade drops and recreates them when the schema
 * version rises. Adding an item inserts a new row with count 1, or adds one to the count and
 * refreshes the timestamp of the row with the same URL or text id. Reads sort by count and then by
 * recency, and clearFavorites empties both tables. Column names come from the two nested constant
 * interfaces.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoritesDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run on existing installs, which wipes every saved
     * favorite in both tables.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "FavoritesDatabase";
    private static final String TABLE_FAVORITES_NAME = "table_favorites";
    private static final String TABLE_FAVORITE_TEXTS_NAME = "table_favorites_texts";


    public FavoritesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // An _id declared INTEGER PRIMARY KEY is SQLite's rowid alias, so it is assigned
        // automatically because inserts never supply it. No column has a unique constraint, so one
        // row per URL or text id depends on the check-then-insert logic in the add methods.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES_NAME +
                "(" +
                TABLE_FAVORITES.ID + " INTEGER PRIMARY KEY," +
                TABLE_FAVORITES.IMAGE_URL + " TEXT," +
                TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " INTEGER," +
                TABLE_FAVORITES.LAST_TIME_OPENED + " INTEGER" +
                ")");

        db.execSQL("CREATE TABLE " + TABLE_FAVORITE_TEXTS_NAME +
                "(" +
                TABLE_FAVORITES_TEXTS.ID + " INTEGER PRIMARY KEY," +
                TABLE_FAVORITES_TEXTS.TEXT_ID + " TEXT," +
                TABLE_FAVORITES_TEXTS.PROTOTYPE_ID + " TEXT," +
                TABLE_FAVORITES_TEXTS.CONTENT + " TEXT," +
                TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " INTEGER," +
                TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " INTEGER" +
                ")");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate runs, since its CREATE TABLE statements would
        // fail on tables that still exist. No data is migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE_TEXTS_NAME);
        onCreate(db);
    }

    // IMAGES

    public void addImageToFavorite(String imageUrl) {
        try {
            // This lookup decides between insert and increment, and the URL is bound as a
            // parameter rather than concatenated.
            Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " +
                    TABLE_FAVORITES_NAME +
                    " WHERE " +
                    TABLE_FAVORITES.IMAGE_URL +
                    "=?", new String[]{imageUrl});

            // For example, the first call with a URL inserts a row with count 1, and a second call
            // with the same URL turns it into count 2 with a newer timestamp.
            if (cursor.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put(TABLE_FAVORITES.IMAGE_URL, imageUrl);
                values.put(TABLE_FAVORITES.IMAGE_DISPLAY_COUNT, 1);
                values.put(TABLE_FAVORITES.LAST_TIME_OPENED, new Date().getTime());

                getWritableDatabase().insert(TABLE_FAVORITES_NAME, null, values);

            } else {
                // Only the URL is bound. The timestamp is a long written straight into the SQL as
                // a numeric literal.
                String statement = "UPDATE " +
                        TABLE_FAVORITES_NAME +
                        " SET " +
                        TABLE_FAVORITES.IMAGE_DISPLAY_COUNT +
                        "=" +
                        TABLE_FAVORITES.IMAGE_DISPLAY_COUNT +
                        "+1," +
                        TABLE_FAVORITES.LAST_TIME_OPENED +
                        "=" +
                        new Date().getTime() +
                        " " +
                        "WHERE " +
                        TABLE_FAVORITES.IMAGE_URL +
                        "=?";
                getWritableDatabase().execSQL(statement, new Object[]{imageUrl});
            }

            cursor.close();
        } catch (Exception ex) {
            // Any failure, including a database error, is logged and swallowed, so the caller
            // cannot tell whether the favorite was saved.
            Logger.e(ex.toString());
        }
    }

    public void clearFavorites() {
        getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITES_NAME);
        getWritableDatabase().execSQL("DELETE FROM " + TABLE_FAVORITE_TEXTS_NAME);
    }

    public List<String> getFavoritesImages() {
        List<String> urls = new ArrayList<>();

        // Rows are ordered by count, with ties broken by the latest open. For example, C with
        // count 5, B with count 3 opened later, and A with count 3 come back as C, B, A.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " +
                TABLE_FAVORITES_NAME + " ORDER BY " + TABLE_FAVORITES.IMAGE_DISPLAY_COUNT + " DESC, " + TABLE_FAVORITES.LAST_TIME_OPENED + " DESC", null);

        // moveToFirst returns false on an empty table, so an empty list is returned rather than
        // null.
        if (cursor.moveToFirst()) {
            do {
                urls.add(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES.IMAGE_URL)));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return urls;
    }


    // TEXTS

    public void addTextToFavorite(Quote quote) {
        // The text id is the lookup key, so a quote without one is silently ignored. Unlike the
        // image method, there is no try/catch here, so database exceptions reach the caller.
        if (quote.getTextId() == null) {
            return;
        }
        Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " +
                TABLE_FAVORITE_TEXTS_NAME +
                " WHERE " +
                TABLE_FAVORITES_TEXTS.TEXT_ID +
                "=?", new String[]{quote.getTextId()});

        // This uses the same insert-or-increment scheme as for images, keyed on text id instead of
        // URL.
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put(TABLE_FAVORITES_TEXTS.TEXT_ID, quote.getTextId());
            values.put(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID, quote.getPrototypeId());
            values.put(TABLE_FAVORITES_TEXTS.CONTENT, quote.getContent());
            values.put(TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT, 1);
            values.put(TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED, new Date().getTime());

            getWritableDatabase().insert(TABLE_FAVORITE_TEXTS_NAME, null, values);

        } else {
            String statement = "UPDATE " +
                    TABLE_FAVORITE_TEXTS_NAME +
                    " SET " +
                    TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT +
                    "=" +
                    TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT +
                    "+1," +
                    TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED +
                    "=" +
                    new Date().getTime() +
                    " " +
                    "WHERE " +
                    TABLE_FAVORITES_TEXTS.TEXT_ID +
                    "=?";
            getWritableDatabase().execSQL(statement, new Object[]{quote.getTextId()});
        }
        cursor.close();
    }


    public void removeTextFromFavorites(String textId) {
        // Every row whose text id matches is deleted. A missing id deletes nothing.
        getWritableDatabase().delete(TABLE_FAVORITE_TEXTS_NAME, TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{textId});
    }


    public List<Quote> getFavoriteTexts() {

        List<Quote> textResults = new ArrayList<>();

        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " +
                TABLE_FAVORITE_TEXTS_NAME + " ORDER BY " + TABLE_FAVORITES_TEXTS.TEXT_SELECTED_COUNT + " DESC, " + TABLE_FAVORITES_TEXTS.LAST_TIME_OPENED + " DESC", null);

        if (cursor.moveToFirst()) {
            do {
                // Only the id, content and prototype id are restored onto each Quote. The counter
                // and timestamp are used for ordering only.
                Quote quote = new Quote();
                quote.setTextId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.TEXT_ID)));
                quote.setContent(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.CONTENT)));
                quote.setPrototypeId(cursor.getString(cursor.getColumnIndex(TABLE_FAVORITES_TEXTS.PROTOTYPE_ID)));

                textResults.add(quote);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return textResults;

    }

    public boolean isTextFavorite(String textId) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_FAVORITE_TEXTS_NAME + " WHERE " + TABLE_FAVORITES_TEXTS.TEXT_ID + "=?", new String[]{textId});

        // The result is true when at least one row has this text id.
        boolean result = cursor.moveToFirst();

        cursor.close();

        return result;
    }

    /**
     * These are the column names of the image table, shared by the CREATE statement, the queries
     * and the cursor lookups.
     */
    public interface TABLE_FAVORITES {
        public static final String ID = "_id";
        public static final String IMAGE_URL = "ImageUrl";
        public static final String IMAGE_DISPLAY_COUNT = "DisplayCount";
        public static final String LAST_TIME_OPENED = "LastTimeOpened";
    }


    /**
     * These are the column names of the text table. The text table reuses the _id and
     * LastTimeOpened names from the image table.
     */
    public interface TABLE_FAVORITES_TEXTS {
        public static final String ID = "_id";
        public static final String TEXT_ID = "TextId";
        public static final String PROTOTYPE_ID = "PrototypeId";
        public static final String CONTENT = "Content";
        public static final String TEXT_SELECTED_COUNT = "TextSelectedCount";
        public static final String LAST_TIME_OPENED = "LastTimeOpened";
    }

}
