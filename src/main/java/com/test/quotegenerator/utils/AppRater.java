package com.test.quotegenerator.utils;

import android.content.Context;

/**
 * Remembers whether the user may still be asked to rate the app.
 */
public class AppRater {
    private static final String PREFS = "apprater";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";

    public static boolean isShowAppRateDialog(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(DONT_SHOW_AGAIN, false);
    }

    public static void disableAppRateDialog(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
    }
}
