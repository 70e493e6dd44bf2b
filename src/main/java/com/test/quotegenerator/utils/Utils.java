/*
 * Static helpers that screens call for language selection, keyboard setup, sharing, store and
 * invite intents, clipboard, file download and caching, image URL building and unit conversion.
 * The language indices 0 to 4 link several of them: getLanguageString turns an index into a
 * two-letter code, which setLanguage hands to LocaleManager and sendUserProperties posts to the
 * server, while getCurrentLocaleLanguageIndex maps the system locale back to an index.
 * shareSticker reads the saved share mode to choose between a settings dialog, a preview screen, a
 * send chooser or direct sending. Downloads go through Glide's download-only cache, optionally
 * followed by a copy into app storage, wrapped in Observables that work on the io scheduler and
 * deliver on the main thread.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.keyboard.KeyboardManager;
import com.test.quotegenerator.ui.activities.ActivateKeyboardActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.dialog.ShareSettingsDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {

    private static final String EMAIL = "email";

    private static final String FIRST_NAME = "first_name";

    private static final String AGE_RANGE = "age_range";

    public static final String USER_INTENTION = "ppFavouriteIntentionI";

    public static final String USER_IMAGE = "ppFavouriteImage";

    public static final String USER_THEME = "ppFavouriteEmojiThemeI";

    public static final String USER_PURCHASE = "ppInAppPurchase";

    public static final String INTRO_MESSAGES_AREA = "IntroMessages";

    public static final String LOVE_RELATION_TAG = "47B7E9";
    public static final String INTRODUCE_SELF_INTENT = "D1A4ED";

    public static final String GENDER = "gender";

    /**
     * Language indices used throughout this class and by LocaleManager; getLanguageString and
     * getCurrentLocaleLanguageIndex translate between these values and two-letter codes.
     */
    public static final int ENGLISH = 0;
    public static final int FRENCH = 1;
    public static final int SPANISH = 2;
    public static final int JAPANESE = 3;
    public static final int CHINESE = 4;

    // 24 hours
    public  static final long ONE_DAY_DELAY = 86400000;
    /**
     * Z writes a numeric zone offset such as +0000, and Locale.US keeps the digits ASCII whatever
     * the device locale is.
     */
    public final static SimpleDateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Target application package names; MESSENGER_PACKAGE is the direct-send target of share mode
     * 1 in shareSticker.
     */
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    public static final String WHATS_APP_PACKAGE = "com.whatsapp";
    public static final String INSTAGRAMM_PACKAGE = "com.instagram.android";
    public static final String VIBER_PACKAGE = "com.viber.voip";
    public static final String SNAPCHAT_PACKAGE = "com.snapchat.android";
    public static final String WECHAT_PAKCAGE= "com.tencent.mm";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String AMAZON_PACKAGE = "com.amazon.mShop.android.shopping";
    public static final String SKYPE_PACKAGE = "com.skype.raider";

    /**
     * Same as passing fromScreen false: the locale changes but cached API data and analytics stay
     * untouched.
     */
    public static void setLanguage(Context context, int language){
        setLanguage(context, language, false);
    }

    /**
     * When the user picks a language on screen, ApiClient.clearData drops data fetched in the old
     * language and two analytics events record the new code. For example, SPANISH sets the locale
     * to "es".
     */
    public static void setLanguage(Context context, int language, boolean fromScreen) {
        final String languageCode = getLanguageString(language);
        LocaleManager.setNewLocale(context, languageCode, language);
        if (fromScreen){
            ApiClient.clearData();
            AnalyticsHelper.sendEvent("SetLanguage", languageCode);
            AnalyticsHelper.sendEvent("ppLanguage", languageCode);
        }
    }

    /**
     * If the app's keyboard is already enabled, the system input method picker opens so the user
     * can switch to it; otherwise the activation screen opens first.
     */
    public static void setupKeyboard(Activity activity){
        AnalyticsHelper.sendEvent("KeyboardSettingsOpen");
        if (KeyboardManager.INSTANCE.checkKeyboardActivated(activity)){
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        } else {
            activity.startActivity(new Intent(activity, ActivateKeyboardActivity.class));
        }
    }

    /**
     * Reads the device-wide configuration, not the app's chosen locale, so it reflects the system
     * language. Any language outside the five supported ones returns -1.
     */
    public static int getCurrentLocaleLanguageIndex(){
        switch (Resources.getSystem().getConfiguration().locale.getLanguage()){
            case "fr":
                return FRENCH;
            case "es":
                return SPANISH;
            case "ja":
                return JAPANESE;
            case "zh":
                return CHINESE;
            case "en":
                return ENGLISH;
        }
        return -1;
    }

    public static void copyTextToClipBoard(Context context, String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is only the clip's label; text is the content that gets pasted.
        ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Everything after the last slash is returned, so "a/b/c.png" gives "c.png". A string with no
     * slash comes back whole, because lastIndexOf gives -1 and the substring starts at 0. A null
     * uri throws, is logged and yields "".
     */
    public static String getFilenameFromUri(String imageUri){
        try {
            return imageUri.substring(imageUri.lastIndexOf('/') + 1);
        } catch (Exception e){
            Logger.e("Wrong image uri. " + e.toString());
            return "";
        }
    }

    /**
     * A package counts as installed only if it has a launch intent and at least one activity
     * resolves for that intent.
     */
    public static boolean isPackageInstalled(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static String getResourcePath(Context context, int resourceId){
        return ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + resourceId;
    }

    /**
     * Sends the app's store link as plain text to one fixed app package. If no activity there
     * accepts the send, the store page for that package opens instead.
     */
    public static void shareOnFacebook(Activity activity){
        AnalyticsHelper.sendEvent("ShareAppOnFacebook");
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setPackage("com.facebook.katana");
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(sendIntent);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")));
        }
    }

    public static void rateManually(Activity activity){
        AnalyticsHelper.sendEvent("StoreRating");
        // The automatic rating prompt is switched off before the store opens, even if no store app
        // is present and the launch then only logs an error.
        AppRater.disableAppRateDialog(activity);
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            Logger.e("Market Intent not found");
        }
    }

    /**
     * Lets the user pick any app that accepts plain text and sends it the store link, with the
     * invite string as the chooser title.
     */
    public static void inviteUsers(Activity activity){
        AnalyticsHelper.sendEvent("InviteFriends");
        final String appLinkUrl = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setChooserTitle(activity.getString(R.string.invite_facebook))
                .setText(appLinkUrl)
                .startChooser();
    }

    public static String getFacebookProfilePictureUrl(String userID){
        // The user id is formatted into the %s of the URL template after
        // AppConfiguration.serverUrl has processed it.
        return String.format(AppConfiguration.serverUrl("http://graph.facebook.com/%s/picture?type=large"), userID);
    }

    public static void shareSticker(AppCompatActivity activity, String imageUrl, Quote quote){
        shareSticker(activity, imageUrl, null, quote);
    }

    /**
     * The saved share mode picks the route; a null filename sends the chooser through its overload
     * without a name.
     */
    public static void shareSticker(AppCompatActivity activity, String imageUrl, String filename, Quote quote){
        switch (PrefManager.instance().getShareMode()) {
            // case 0: show dialog
            case 0:
                // Mode 0 shows the settings dialog only when the messenger integration is on;
                // otherwise, having no break, it falls through into mode 2.
                if (AppConfiguration.isFacebookMessengerIntegration()){
                    ShareSettingsDialog.show(activity, imageUrl, quote);
                    break;
                }
            // case 2: preview or send chooser
            case 2:
                // The preview screen needs a quote to show, so a null quote goes straight to the
                // send chooser even when preview is enabled.
                if (PrefManager.instance().isShowPreview() && quote != null){
                    Intent mIntent = new Intent(activity, TranslationActivity.class);
                    mIntent.putExtra("quote", quote);
                    mIntent.putExtra("image_url", imageUrl);
                    mIntent.putExtra("image_name", filename);
                    activity.startActivity(mIntent);
                } else if (filename != null) {
                    SendChooserDialog.show(activity, imageUrl, filename, quote, false);
                } else {
                    SendChooserDialog.show(activity, imageUrl, quote, false);

                }
                break;
            // case 1: Facebook messenger
            case 1:
                UtilsShare.shareByPackageName(activity, MESSENGER_PACKAGE, imageUrl, quote, true, false);
                break;
        }
    }

    /**
     * Linear search of the category items for the one whose id equals the quote's intention id.
     * Returns null when the quote, its id or the list is null, or when nothing matches.
     */
    public static String getImagePath(Quote quote){
        if (quote != null && quote.getIntentionId() != null && DataManager.getCategoryItems() != null){
            for (MoodMenuItem item : DataManager.getCategoryItems()){
                if (quote.getIntentionId().equals(item.getId())){
                    return item.getImagePath();
                }
            }
        }
        return null;
    }

    /**
     * The download and copy run on an io thread; one Boolean, true only when downloadFile returned
     * a file, is delivered on the main thread, and then the stream completes.
     */
    public static Observable<Boolean> requestDownloadFile(final Context context, final String fileUrl, final String fileName) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            emitter.onNext(downloadFile(context, fileUrl, fileName) != null);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only fills Glide's cache without copying anything. It waits up to 20 seconds and emits false
     * on a timeout or any other failure, and finally always completes the stream.
     */
    public static Observable<Boolean> requestCacheImage(final Context context, final String fileUrl) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            Logger.d("Cache image : " + fileUrl);
            try {
                File file = Glide.with(context).load(fileUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(20, TimeUnit.SECONDS);
                emitter.onNext(file != null);
            } catch (Exception e) {
                emitter.onNext(false);
            } finally {
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Glide downloads the image into its cache (waiting up to 10 seconds), then the file is copied
     * under fileName into the app's external files directory, overwriting any file already there.
     * Returns null on any failure.
     */
    public static File downloadFile(Context context, String fileUrl, String fileName){
        File dir = context.getExternalFilesDir(null);
        File storageFile = new File(dir, fileName);
        try {
            File file = Glide.with(context).load(fileUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(10, TimeUnit.SECONDS);
            copy(file, storageFile);
            return storageFile;
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream; try-with-resources closes
     * both streams, even when the copy throws.
     */
    private static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Base URL for the 300px alternate images; callers append an image path.
     */
    public static String getImagePrefix(){
        return AppConfiguration.getPictureBaseUrl() + "alternate/300px/";
    }

    /**
     * Base URL for full-size canonical images.
     */
    public static String getFullImagePrefix(){
        return AppConfiguration.getPictureBaseUrl() + "canonical/";
    }

    /**
     * English and French labels are used for their languages and Spanish for Spanish; any other
     * selection, such as Japanese or Chinese, falls back to the English text. A null label returns
     * null.
     */
    public static String getLocalizedLabel(BotSequence.Label label) {
        return label == null ? null : (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == ENGLISH ?
                label.getEn() : (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == FRENCH ?
                label.getFr() : (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == SPANISH) ?
                label.getEs() :label.getEn()));
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by density over 160 dpi: at 480 dpi the factor is 3, so 10 dp gives 30 px.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Posts language, country and gender as three separate user properties. Each subscribe starts
     * its request and ignores the result.
     */
    public static void sendUserProperties(Context context, String uID){
        final String appLang = getLanguageString(LocaleManager.getSelectedLanguage(context));
        final String gender = PrefManager.instance().getGenderStringMaleFormat();
        final String country = PrefManager.instance().getUserCountry();
        DataManager.postUserProperty(new UserProperty(uID, "ppLanguage", appLang)).subscribe();
        DataManager.postUserProperty(new UserProperty(uID, "ppCountry", country)).subscribe();
        DataManager.postUserProperty(new UserProperty(uID, "ppGender", gender)).subscribe();
    }


    @NonNull
    public static String getLanguageString(int language) {
        // Any index outside the five constants falls back to "fr", so the result is never null.
        String languageString = "fr";
        switch (language){
            case ENGLISH:
                languageString = "en";
                break;
            case FRENCH:
                languageString = "fr";
                break;
            case SPANISH:
                languageString = "es";
                break;
            case JAPANESE:
                languageString = "ja";
                break;
            case CHINESE:
                languageString = "zh";
                break;
        }
        return languageString;
    }
}
