package com.test.quotegenerator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language (its index in the languages list and its ISO code) in its own
 * SharedPreferences. It reads them straight from the context, because setLocale runs in
 * attachBaseContext, before PrefManager exists. English is the default.
 */
public class LocaleManager {

    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_INDEX = "language_index";

    public static Context setLocale(Context context) {
        return updateResources(context, getPreferences(context).getString(LANGUAGE_CODE, "en"));
    }

    public static Context setNewLocale(Context context, String languageCode, int languageIndex) {
        getPreferences(context).edit()
                .putString(LANGUAGE_CODE, languageCode)
                .putInt(LANGUAGE_INDEX, languageIndex)
                .apply();
        return updateResources(context, languageCode);
    }

    public static int getSelectedLanguage(Context context) {
        return getPreferences(context).getInt(LANGUAGE_INDEX, 0);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("Locale", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // The context's own resources are updated too, so onConfigurationChanged keeps the language.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
