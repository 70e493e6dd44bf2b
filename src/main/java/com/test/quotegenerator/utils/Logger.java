/*
 * Sends each message to logcat under one tag and, for errors and info, also appends it to a log
 * file. The file lies in the "logs" external files directory of the application instance, and
 * getAllLogFiles hands out that one file. Writes are synchronized and append a line with a UTC
 * timestamp and level. When there is no application instance or no external directory, messages go
 * only to logcat.
 */
package com.test.quotegenerator.utils;

import android.util.Log;

import com.test.quotegenerator.QuoteGeneratorApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Logcat plus one log file under the app's external files directory, which the developer dialog
 * shares through the FileProvider.
 */
public class Logger {

    private static final String TAG = "QuoteGenerator";

    public static void e(String message) {
        // String.valueOf lets a null message be logged as "null".
        Log.e(TAG, String.valueOf(message));
        write("E", message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
        write("E", message + " " + throwable);
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
        write("I", message);
    }

    /**
     * Debug messages go to logcat only, never to the file.
     */
    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static List<File> getAllLogFiles() {
        File file = getLogFile();
        // Empty when no log file location exists.
        return file == null ? Collections.emptyList() : Collections.singletonList(file);
    }

    private static File getLogFile() {
        QuoteGeneratorApplication app = QuoteGeneratorApplication.getInstance();
        // getExternalFilesDir returns null when external storage is not available.
        File dir = app == null ? null : app.getExternalFilesDir("logs");
        return dir == null ? null : new File(dir, "log.txt");
    }

    /**
     * Synchronized so that lines from several threads do not interleave; the writer opens the file
     * in append mode.
     */
    private static synchronized void write(String level, String message) {
        File file = getLogFile();
        if (file == null) return;
        try (FileWriter writer = new FileWriter(file, true)) {
            // Each line reads as the UTC time, the level letter and the message, e.g. "<time> E
            // message".
            writer.write(Utils.UTC_DATE_FORMAT.format(new Date()) + " " + level + " " + message + "\n");
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
    }
}
