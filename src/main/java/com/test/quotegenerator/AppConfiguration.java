/*
 * Holds settings for the whole process in static fields and methods, so callers need no instance.
 * create must run first: it stores the application context and loads or makes the device id, and
 * every method that touches context depends on it. Server values arrive through setRemoteConfig,
 * setAdvertPlacements, setPictureBaseUrl and setPromotions and are read back by getters that
 * tolerate a missing config. Bundled data comes through DataLoader, and the A/B and advert choices
 * through PrefManager. Runtime flags live only in memory, so a new process starts from the field
 * defaults.
 */
package com.test.quotegenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.ImagePreview;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;

/**
 * App constants, the configuration loaded from the server, the bundled data (through DataLoader)
 * and flags that live as long as the process.
 */
public class AppConfiguration {

    private static final String APPLICATION_NAME = "QuoteGenerator";
    private static final String APP_AREA_ID = "stickers";
    private static final String APP_AREA_BONUS = "stickersbonus";
    private static final String QUIZ_AREA = "quiz";
    private static final String HUGGY_BOT_NAME = "HuggyBot";
    private static final String WEBSITE_URL = "https://www.quotegenerator.example/";
    /**
     * 24 hours in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which fits in int arithmetic
     * before it widens to long.
     */
    private static final long RECENT_UNLOCK_MS = 1000 * 60 * 60 * 24;

    /**
     * Null until create runs, so isTestMode, getAppVersionNumber, getHttpCacheDirectory,
     * restartMainActivity and isFacebookMessengerIntegration must not be called before then.
     */
    private static Context context;
    private static String deviceId;
    private static RemoteConfig remoteConfig;
    /**
     * Starts as an empty placements object, so getAdvertPlacements is non-null unless null is set
     * later.
     */
    private static AdvertPlacements advertPlacements = new AdvertPlacements();
    private static Promotions promotions;
    /**
     * Computed during class initialization, so the quotegenerator.server property changes this
     * default only if it is set before the class is first used.
     */
    private static String pictureBaseUrl = serverUrl("http://charlie.example/pictures/");

    private static String surveyBotName = "SurveyBot";
    private static String onboardingBotName = "OnboardingBot";
    private static String testFragmentName;
    private static String extraFragment;
    private static boolean shouldShowPaymentFragment = true;
    private static boolean exitOnboarding;
    private static boolean adEnabled = true;
    private static boolean userShared;
    /**
     * Filled by disableBotRequests; nothing removes entries, so a disabled bot stays disabled
     * until the process ends.
     */
    private static final Set<String> disabledBots = new HashSet<>();
    private static final Map<String, String> stickerPalsFilters = new HashMap<>();

    /**
     * Runs in Application.onCreate before PrefManager exists. The device id is made once per
     * install.
     */
    public static void create(Context appContext) {
        // Keeps the application context so the static field does not hold on to an Activity passed
        // in.
        context = appContext.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("AppConfiguration", Context.MODE_PRIVATE);
        deviceId = preferences.getString("DeviceId", null);
        // No stored id on the first launch, or after the app data is cleared, so a random UUID is
        // made and saved.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply writes in the background, but the field is already set, so getDeviceId sees
            // the new id at once.
            preferences.edit().putString("DeviceId", deviceId).apply();
        }
    }

    /**
     * With the system property quotegenerator.server set (e.g. http://127.0.0.1:8765), turns
     * scheme://host[:port]/path into <server>/host/path; otherwise returns the URL as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("quotegenerator.server");
        // Returns the input unchanged when no server is set, when the input is null, or when the
        // URL already starts with the server, so calling serverUrl twice does not nest the prefix.
        if (server == null || url == null || url.startsWith(server)) return url;
        return url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/:?#]+)(:\\d+)?", Matcher.quoteReplacement(server) + "/$1");
    }

    // Constants

    public static String getApplicationName() {
        return APPLICATION_NAME;
    }

    public static String getAppAreaId() {
        return APP_AREA_ID;
    }

    public static String getAppAreaBonus() {
        return APP_AREA_BONUS;
    }

    public static String getQuizArea() {
        return QUIZ_AREA;
    }

    public static String getWebsiteUrl() {
        return WEBSITE_URL;
    }

    public static String getHuggyBotName() {
        return HUGGY_BOT_NAME;
    }

    public static boolean isAskForUserGender() {
        return true;
    }

    /**
     * A/B arms by the install's variation (the developer dialog offers 1, 2 and 4): 2 asks the
     * MBTI group at login, 4 gets the reshuffled tabs.
     */
    public static boolean isAskMBTIOnStart() {
        return PrefManager.instance().getVariationId() == 2;
    }

    /**
     * On when Messenger is installed: sharing then first asks between Messenger and other apps.
     */
    public static boolean isFacebookMessengerIntegration() {
        // Checked on each call rather than cached here.
        return Utils.isPackageInstalled(context, Utils.MESSENGER_PACKAGE);
    }

    public static boolean isPurchaseEnabled() {
        return true;
    }

    public static boolean isReshuffleTabs() {
        return PrefManager.instance().getVariationId() == 4;
    }

    /**
     * Test mode is on in debuggable builds.
     */
    public static boolean isTestMode() {
        // FLAG_DEBUGGABLE is one bit of ApplicationInfo.flags; the mask separates it from the
        // other flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAppVersionNumber() {
        try {
            // versionName of this app's own package; if the package is not found, the catch
            // returns an empty string instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static File getHttpCacheDirectory() {
        // Only builds the path under the cache directory; the directory itself is not created
        // here.
        return new File(context.getCacheDir(), "http-cache");
    }

    public static void restartMainActivity() {
        Intent intent = new Intent(context, StickersMainActivity.class);
        // NEW_TASK is needed because context is the application context, not an Activity;
        // CLEAR_TASK ends the current task's activities so the main screen starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // Configuration from the server

    public static void setRemoteConfig(RemoteConfig config) {
        remoteConfig = config;
    }

    public static String getFirstPaymentFragment() {
        // Each server-config getter gives null, or false for the boolean ones, until
        // setRemoteConfig has supplied a non-null config.
        return remoteConfig == null ? null : remoteConfig.getFirstPaymentFragment();
    }

    public static Integer getDefaultTabNumber() {
        return remoteConfig == null ? null : remoteConfig.getDefaultTabNumber();
    }

    public static RemoteConfig.PaymentDialog getPaymentDialogInfo() {
        return remoteConfig == null ? null : remoteConfig.getPaymentDialogInfo();
    }

    public static boolean isShowNativeAdverts() {
        // Boolean.TRUE.equals treats a null Boolean in the config as false rather than failing on
        // unboxing.
        return remoteConfig != null && Boolean.TRUE.equals(remoteConfig.isShowNativeAdverts());
    }

    public static boolean isShowEmojiOptionInSideMenu() {
        return remoteConfig != null && Boolean.TRUE.equals(remoteConfig.getShowEmojiOptionInSideMenu());
    }

    public static List<String> getWelcomeGifs() {
        return remoteConfig == null ? null : remoteConfig.getIntroGifs();
    }

    public static AdvertPlacements getAdvertPlacements() {
        return advertPlacements;
    }

    public static void setAdvertPlacements(AdvertPlacements placements) {
        advertPlacements = placements;
    }

    /**
     * The server's picture base URL is used as given; the default host goes through serverUrl.
     */
    public static String getPictureBaseUrl() {
        return pictureBaseUrl;
    }

    public static void setPictureBaseUrl(String url) {
        pictureBaseUrl = url;
    }

    public static void setPromotions(Promotions appPromotions) {
        promotions = appPromotions;
    }

    /**
     * Promoted apps that are not installed on this device.
     */
    public static List<Promotions.App> getAppPromos(Context context) {
        // The context parameter hides the static field, so the caller's context is used for the
        // package checks. The result is an empty list when no promotions are set or they list no
        // apps.
        List<Promotions.App> apps = new ArrayList<>();
        if (promotions != null && promotions.getApps() != null) {
            for (Promotions.App app : promotions.getApps()) {
                if (!Utils.isPackageInstalled(context, app.getPackageName())) {
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    // Bundled data

    /**
     * A new list on each call, so callers may sort it.
     */
    public static List<Recipient> getRecipientsList() {
        return new ArrayList<>(DataLoader.instance().getLocalData().recipients);
    }

    public static List<BotSequence> getStartQuestions() {
        // Unlike getRecipientsList, this and the bundled-data getters below return DataLoader's
        // value without copying it in this class.
        return DataLoader.instance().getLocalData().startQuestions;
    }

    public static BotSequence getDefaultCommands() {
        return DataLoader.instance().getLocalData().defaultCommands;
    }

    public static BotSequence getTestSequence() {
        return DataLoader.instance().getLocalData().testSequence;
    }

    public static List<ImagePreview> getImagePreviews() {
        return DataLoader.instance().getLocalData().imagePreviews;
    }

    /**
     * The GIF path of a sticker category, or null when the category has none.
     */
    public static String getCategoryGifPath(String imagePath) {
        return DataLoader.instance().getLocalData().categoryGifPaths.get(imagePath);
    }

    // Runtime flags

    public static String getSurveyBotName() {
        return surveyBotName;
    }

    public static void setSurveyBotName(String botName) {
        surveyBotName = botName;
    }

    public static String getOnboardingBotName() {
        return onboardingBotName;
    }

    public static void setOnboardingBotName(String botName) {
        onboardingBotName = botName;
    }

    public static String getTestFragmentName() {
        return testFragmentName;
    }

    public static void setTestFragmentName(String fragmentName) {
        testFragmentName = fragmentName;
    }

    public static String getExtraFragment() {
        return extraFragment;
    }

    public static void setExtraFragment(String fragmentId) {
        extraFragment = fragmentId;
    }

    /**
     * True until the payment fragment has been shown, when the configuration names one.
     */
    public static boolean isShouldShowPaymentFragment() {
        return shouldShowPaymentFragment && getFirstPaymentFragment() != null;
    }

    public static void setShouldShowPaymentFragment(boolean show) {
        shouldShowPaymentFragment = show;
    }

    public static boolean isExitOnboarding() {
        return exitOnboarding;
    }

    public static void setExitOnboarding() {
        // One-way: no method here clears the flag again.
        exitOnboarding = true;
    }

    public static boolean isDisabledBotRequests(String botName) {
        return disabledBots.contains(botName);
    }

    public static void disableBotRequests(String botName) {
        disabledBots.add(botName);
    }

    public static Map<String, String> getStickerPalsFilters() {
        // Returns the shared map itself, so callers read and edit the filters in place.
        return stickerPalsFilters;
    }

    public static boolean isThemeRecentlyUnlocked(String itemId) {
        long unlockTime = PrefManager.instance().getUnlockTime(itemId);
        // An unlock time of 0 or less counts as never unlocked. Unlocked 23 hours ago gives
        // 82,800,000 < 86,400,000, which is true; 25 hours ago gives 90,000,000, which is false.
        return unlockTime > 0 && System.currentTimeMillis() - unlockTime < RECENT_UNLOCK_MS;
    }

    public static void setUserShared() {
        // Nothing clears this, so once a share is recorded, isDisplayAdMob stays false for the
        // rest of the process unless adverts are forced.
        userShared = true;
    }

    /**
     * Interstitials show in the free version until the user has shared or an advert screen has
     * closed them in this process; the developer setting forces them.
     */
    public static boolean isDisplayAdMob() {
        // The forced setting is checked first and short-circuits, so it wins over adEnabled,
        // userShared and the free-version check.
        return PrefManager.instance().isForceShowAdverts()
                || (adEnabled && !userShared && PrefManager.instance().isFreeVersion());
    }

    public static void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }
}
