package com.test.quotegenerator.utils;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Access to files shipped in the app's assets folder.
 */
public class AssetsManager {

    /**
     * A URI that Glide can load, e.g. "file:///android_asset/themes/love.png".
     */
    public static Uri getImageUri(Context context, String assetName) {
        return Uri.parse("file:///android_asset/" + assetName);
    }

    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String getStringFromAssetFile(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName); Scanner scanner = new Scanner(is, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            Logger.e(e.toString());
            return null;
        }
    }
}
