/*
 * Keeps the app's settings and per-user state in two private SharedPreferences files, reached
 * through a singleton that stays null until createInstance runs. Most getters read one key with a
 * fixed default, and each write uses its own editor committed with apply(), so it returns at once
 * and the disk write follows later. Objects and lists (notifications, intro screens, bot
 * sequences, command ids) go to and from JSON through one shared Gson. The unlocked, blocked and
 * read id sets are copied, changed and written back whole. Saving a user answer also posts it to
 * the server through DataManager.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.requests.UserProperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * User settings and state in SharedPreferences; objects are stored as Gson JSON. Counters,
 * first-time flags and the served event filter (setBoolean, keyed by server action types) carry a
 * key prefix, so server keys cannot overwrite the app's. Answers to bot and profile questions live
 * in their own file.
 */
public class PrefManager {

    /**
     * A prefix is joined in front of the caller's key, so the same name used in two groups never
     * collides; for example increaseCounter("Shared") writes "counter_Shared" while
     * setBoolean("Shared") writes "filter_Shared".
     */
    private static final String COUNTER = "counter_";
    private static final String FIRST_TIME = "first_time_";
    private static final String FILTER = "filter_";
    /**
     * Keys of the three string sets of ids; they are read through getSet and changed only through
     * addToSet.
     */
    private static final String UNLOCKED_INTENTIONS = "UnlockedIntentions";
    private static final String BLOCKED_INTENTIONS = "BlockedIntentions";
    private static final String READ_MESSAGES = "ReadMessages";

    /**
     * Null until createInstance runs; a second createInstance replaces the instance, and with it
     * the cached newInstall flag.
     */
    private static PrefManager instance;

    private final SharedPreferences preferences;
    private final SharedPreferences answers;
    /**
     * One Gson reused by every JSON round-trip in this class.
     */
    private final Gson gson = new Gson();
    /**
     * Fixed at construction, so on a fresh install it stays true for the whole process even though
     * the constructor writes the marker key straight away.
     */
    private final boolean newInstall;

    private PrefManager(Context context) {
        preferences = context.getSharedPreferences("QuoteGeneratorPrefs", Context.MODE_PRIVATE);
        answers = context.getSharedPreferences("UserAnswers", Context.MODE_PRIVATE);
        // The first-launch time key doubles as the install marker: if it is ever removed, the next
        // construction counts as a new install and stores a new time.
        newInstall = !preferences.contains("AppFirstLaunchTime");
        if (newInstall) {
            preferences.edit().putLong("AppFirstLaunchTime", System.currentTimeMillis()).apply();
        }
    }

    public static void createInstance(Context context) {
        // Takes the application context, so the singleton never holds on to an activity.
        instance = new PrefManager(context.getApplicationContext());
    }

    public static PrefManager instance() {
        return instance;
    }

    /**
     * Each helper opens its own editor for one key; two calls in a row are two separate apply()
     * batches, not one combined write.
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns a copy: the set handed out by SharedPreferences must not be changed in place, and
     * writing back a new set is what lets putStringSet store the change.
     */
    private Set<String> getSet(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    /**
     * Read, copy, add, write back; adding an id that is already present writes back the same
     * contents.
     */
    private void addToSet(String key, String value) {
        Set<String> set = getSet(key);
        set.add(value);
        preferences.edit().putStringSet(key, set).apply();
    }

    // Install, variation and launch

    public boolean isNewInstall() {
        return newInstall;
    }

    public long getAppFirstLaunchTime() {
        // Epoch milliseconds taken from System.currentTimeMillis() when the marker was first
        // written; 0 only if the key is missing.
        return preferences.getLong("AppFirstLaunchTime", 0);
    }

    public String getExperimentId() {
        return preferences.getString("ExperimentId", null);
    }

    public void setExperimentId(String experimentId) {
        putString("ExperimentId", experimentId);
    }

    public int getVariationId() {
        // 0 when no variation has been stored.
        return preferences.getInt("VariationId", 0);
    }

    public void setVariationId(int variationId) {
        putInt("VariationId", variationId);
    }

    public boolean isUserLogin() {
        return preferences.getBoolean("UserLogin", false);
    }

    public void setIsUserLogin(boolean isUserLogin) {
        putBoolean("UserLogin", isUserLogin);
    }

    /**
     * True the first time it is asked for a key, false from then on.
     */
    public boolean isFirstTimeAction(String actionKey) {
        // Checks, then marks: the first call for "Intro" finds "first_time_Intro" false, stores
        // true and returns true; every later call returns false until the preferences are cleared.
        if (preferences.getBoolean(FIRST_TIME + actionKey, false)) return false;
        putBoolean(FIRST_TIME + actionKey, true);
        return true;
    }

    public int getCounter(String key) {
        return preferences.getInt(COUNTER + key, 0);
    }

    /**
     * Reads, adds one and writes back: starting with no key, three calls return 1, 2 and 3; past
     * Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
     */
    public int increaseCounter(String key) {
        int value = getCounter(key) + 1;
        putInt(COUNTER + key, value);
        return value;
    }

    /**
     * Stores 0 instead of removing the key, the same value getCounter gives for a key that is
     * missing.
     */
    public void resetCounter(String key) {
        putInt(COUNTER + key, 0);
    }

    public void increaseChooseIntentionCount(String intentionId) {
        // Builds one counter per intention, stored under "counter_ChooseIntention_" followed by
        // the id.
        increaseCounter("ChooseIntention_" + intentionId);
    }

    public int getCountShared() {
        return getCounter("Shared");
    }

    public void increaseCountShared() {
        increaseCounter("Shared");
    }

    // Analytics event filter from the server

    public boolean isFilterEvents() {
        return preferences.getBoolean("FilterEvents", false);
    }

    public void setFilterEvents(boolean filterEvents) {
        putBoolean("FilterEvents", filterEvents);
    }

    /**
     * Only "filter_"-prefixed keys are touched, so setBoolean("FilterEvents", true) writes
     * "filter_FilterEvents" and leaves isFilterEvents unchanged; a type that was never set reads
     * as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(FILTER + key, false);
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(FILTER + key, value);
    }

    // Developer settings

    public boolean isForceShowAdverts() {
        return preferences.getBoolean("ForceShowAdverts", false);
    }

    public void setForceShowAdverts(boolean forceShowAdverts) {
        putBoolean("ForceShowAdverts", forceShowAdverts);
    }

    public boolean isLoadTestFragment() {
        return preferences.getBoolean("LoadTestFragment", false);
    }

    public void setLoadTestFragment(boolean loadTestFragment) {
        putBoolean("LoadTestFragment", loadTestFragment);
    }

    // Purchase: nothing sets the full version here, so the app stays the free version until
    // a purchase says otherwise.
    public boolean isFreeVersion() {
        return preferences.getBoolean("FreeVersion", true);
    }

    // Notifications

    public NotificationsModel getNotifications() {
        // Gson gives null for a null string, so this is null when nothing has been saved.
        return gson.fromJson(preferences.getString("Notifications", null), NotificationsModel.class);
    }

    public void saveNotifications(NotificationsModel notifications) {
        // A null value stores a null string, which SharedPreferences treats as removing the key,
        // so getNotifications returns null again afterwards.
        putString("Notifications", notifications == null ? null : gson.toJson(notifications));
    }

    public long getLastNotificationTime() {
        // 0 when no time has been recorded.
        return preferences.getLong("LastNotificationTime", 0);
    }

    public void setLastNotificationTime(long time) {
        preferences.edit().putLong("LastNotificationTime", time).apply();
    }

    /**
     * The pending send-later reminder: its alarm time and its broadcast intent as a URI.
     */
    public long getReminderTime() {
        return preferences.getLong("ReminderTime", 0);
    }

    public String getReminder() {
        return preferences.getString("Reminder", null);
    }

    /**
     * Time and intent go through one editor so they are applied together; toUri(0) turns the
     * intent into a string that Intent.parseUri can rebuild. The reminder must not be null.
     */
    public void setReminder(long time, Intent reminder) {
        preferences.edit().putLong("ReminderTime", time).putString("Reminder", reminder.toUri(0)).apply();
    }

    /**
     * 0 every day, 1 every two days, 2 every week.
     */
    public int getNotificationFrequency() {
        // Defaults to 0; the stored int is whatever the caller passed, and no range check is made.
        return preferences.getInt("NotificationFrequency", 0);
    }

    public void setNotificationFrequency(int frequency) {
        putInt("NotificationFrequency", frequency);
    }

    public boolean isNotificationsEnabled() {
        // True until it is explicitly set to false.
        return preferences.getBoolean("NotificationsEnabled", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        putBoolean("NotificationsEnabled", enabled);
    }

    public List<RemoteConfig.FirstIntroScreen> getFirstScreens() {
        // Null when nothing has been saved; the TypeToken carries the element type, so Gson builds
        // FirstIntroScreen objects rather than generic maps.
        return gson.fromJson(preferences.getString("FirstScreens", null),
                new TypeToken<List<RemoteConfig.FirstIntroScreen>>() {}.getType());
    }

    public void saveFirstScreens(List<RemoteConfig.FirstIntroScreen> screens) {
        // A null list becomes the JSON text "null", which getFirstScreens parses back to null.
        putString("FirstScreens", gson.toJson(screens));
    }

    // Sharing and rating

    /**
     * 0 ask, 1 Messenger, 2 share menu.
     */
    public int getShareMode() {
        // 0 when never set.
        return preferences.getInt("ShareMode", 0);
    }

    public void setShareMode(int shareMode) {
        putInt("ShareMode", shareMode);
    }

    public boolean isShowPreview() {
        return preferences.getBoolean("ShowPreview", false);
    }

    public void setShowPreview(boolean showPreview) {
        putBoolean("ShowPreview", showPreview);
    }

    public boolean isShareFeatureEnabled() {
        return preferences.getBoolean("ShareFeatureEnabled", false);
    }

    public void setShareFeatureEnabled(boolean enabled) {
        putBoolean("ShareFeatureEnabled", enabled);
    }

    public boolean isGalleryMode() {
        return preferences.getBoolean("GalleryMode", false);
    }

    public void setGalleryMode(boolean galleryMode) {
        putBoolean("GalleryMode", galleryMode);
    }

    /**
     * 0 when not rated, else 1 to 5.
     */
    public int getAppRating() {
        // Stored exactly as given; nothing here keeps a rating within 1 to 5.
        return preferences.getInt("AppRating", 0);
    }

    public void setAppRating(int rating) {
        putInt("AppRating", rating);
    }

    // User

    /**
     * 0 man, any other value woman.
     */
    public int getSelectedGender() {
        return preferences.getInt("SelectedGender", 0);
    }

    public void setSelectedGender(int gender) {
        putInt("SelectedGender", gender);
    }

    public String getGenderString() {
        // Only 0 maps to "M" or "male"; any other stored value, such as 1 or 2, maps to "F" or
        // "female".
        return getSelectedGender() == 0 ? "M" : "F";
    }

    public String getGenderStringMaleFormat() {
        return getSelectedGender() == 0 ? "male" : "female";
    }

    public int getSelectedRelationship() {
        // -1 when no relationship has been stored.
        return preferences.getInt("SelectedRelationship", -1);
    }

    public String getUserMaturity() {
        // Read from the answers file under "ppMaturity", not from the main preferences.
        return getUserAnswer("ppMaturity");
    }

    public String getFacebookId() {
        return preferences.getString("FacebookId", null);
    }

    public String getUserCountry() {
        return preferences.getString("UserCountry", null);
    }

    public void setUserCountry(String country) {
        putString("UserCountry", country);
    }

    public int getMbtiGroup() {
        // -1 when no group has been stored.
        return preferences.getInt("MbtiGroup", -1);
    }

    public void setMbtiGroup(int mbtiGroup) {
        putInt("MbtiGroup", mbtiGroup);
    }

    public String getRecipientType() {
        return preferences.getString("RecipientType", null);
    }

    public void setRecipient(Recipient recipient) {
        // Keeps only the recipient's relation type tag; recipient must not be null.
        setRelationType(recipient.getRelationTypeTag());
    }

    public void setRelationType(String relationTypeTag) {
        putString("RecipientType", relationTypeTag);
    }

    public String getUserAnimal() {
        return preferences.getString("UserAnimal", null);
    }

    public void setUserAnimal(String url) {
        putString("UserAnimal", url);
    }

    public String getUserFlower() {
        return preferences.getString("UserFlower", null);
    }

    public void setUserFlower(String url) {
        putString("UserFlower", url);
    }

    public String getUserLandscape() {
        return preferences.getString("UserLandscape", null);
    }

    public void setUserLandscape(String url) {
        putString("UserLandscape", url);
    }

    public String getUserDescription() {
        return preferences.getString("UserDescription", null);
    }

    public void setUserDescription(String textId) {
        putString("UserDescription", textId);
    }

    public boolean isProfileFilled() {
        // True only while all four values are non-null; setting any one of them to null removes
        // that key and makes this false again.
        return getUserAnimal() != null && getUserFlower() != null
                && getUserLandscape() != null && getUserDescription() != null;
    }

    // Answers to profile and bot questions

    public String getUserAnswer(String key) {
        return answers.getString(key, null);
    }

    public void setUserAnswer(String key, String value) {
        // Uses AppConfiguration.getHuggyBotName() as the bot.
        setUserAnswer(key, value, AppConfiguration.getHuggyBotName());
    }

    /**
     * Also sets the answer as a user property of the bot (the main bot when none is named).
     */
    public void setUserAnswer(String key, String value, String botName) {
        // The local answer is applied first, so it is kept whatever the later post does.
        answers.edit().putString(key, value).apply();
        // subscribe() starts the post; this method neither waits for nor reads its result.
        DataManager.postUserProperty(new UserProperty(botName, key, value)).subscribe();
    }

    public int getCountAnsweredQuestions() {
        // Counts the keys in the answers file, so a key answered many times counts once, and
        // answers saved for any bot are counted.
        return answers.getAll().size();
    }

    public int getQuestionFilter(String questionId) {
        // Stored per question id; 0 when unset.
        return preferences.getInt("QuestionFilter_" + questionId, 0);
    }

    public void setQuestionFilter(String questionId, int position) {
        putInt("QuestionFilter_" + questionId, position);
    }

    public String getFavoriteThemeImagePath() {
        return preferences.getString("FavoriteThemeImagePath", null);
    }

    public void setFavoriteThemeImagePath(String path) {
        putString("FavoriteThemeImagePath", path);
    }

    public String getFavoriteThemeLabel() {
        return preferences.getString("FavoriteThemeLabel", null);
    }

    public void setFavoriteThemeLabel(String label) {
        putString("FavoriteThemeLabel", label);
    }

    public String getFavoriteIntentionImagePath() {
        return preferences.getString("FavoriteIntentionImagePath", null);
    }

    public void setFavoriteIntentionImagePath(String path) {
        putString("FavoriteIntentionImagePath", path);
    }

    public String getFavoriteIntentionLabel() {
        return preferences.getString("FavoriteIntentionLabel", null);
    }

    public void setFavoriteIntentionLabel(String label) {
        putString("FavoriteIntentionLabel", label);
    }

    // Sticker pals filters

    public boolean isFilterCountry() {
        return preferences.getBoolean("FilterCountry", false);
    }

    public void setFilterCountry(boolean filter) {
        putBoolean("FilterCountry", filter);
    }

    public boolean isFilterMan() {
        return preferences.getBoolean("FilterMan", false);
    }

    public void setFilterMan(boolean filter) {
        putBoolean("FilterMan", filter);
    }

    public boolean isFilterWoman() {
        return preferences.getBoolean("FilterWoman", false);
    }

    public void setFilterWoman(boolean filter) {
        putBoolean("FilterWoman", filter);
    }

    // Daily suggestion recipients

    public boolean isDailySweetheart() {
        return preferences.getBoolean("DailySweetheart", false);
    }

    public void setDailySweetheart(boolean enabled) {
        putBoolean("DailySweetheart", enabled);
    }

    public boolean isDailyFriend() {
        return preferences.getBoolean("DailyFriend", false);
    }

    public void setDailyFriend(boolean enabled) {
        putBoolean("DailyFriend", enabled);
    }

    public boolean isDailyMother() {
        return preferences.getBoolean("DailyMother", false);
    }

    public void setDailyMother(boolean enabled) {
        putBoolean("DailyMother", enabled);
    }

    public boolean isDailyFacebookFriend() {
        return preferences.getBoolean("DailyFacebookFriend", false);
    }

    public void setKeyDailyFacebookFriend(boolean enabled) {
        putBoolean("DailyFacebookFriend", enabled);
    }

    public boolean isRecipientNotificationEnabled(String recipientId) {
        return preferences.getBoolean("RecipientNotification_" + recipientId, false);
    }

    public void setRecipientNotifiactionEnabled(String recipientId, boolean enabled) {
        putBoolean("RecipientNotification_" + recipientId, enabled);
    }

    // Unlockable content

    public boolean isIntentionUnlocked(String intentionId) {
        // False for an id that was never added.
        return getSet(UNLOCKED_INTENTIONS).contains(intentionId);
    }

    /**
     * Records the unlock, and that every theme is unlocked once all the given items are.
     */
    public void unlockIntention(String itemId, List<MoodMenuItem> allItems) {
        // The set write and the time write below are separate apply() batches.
        addToSet(UNLOCKED_INTENTIONS, itemId);
        // Unlocking the same id again replaces its stored time.
        preferences.edit().putLong("UnlockTime_" + itemId, System.currentTimeMillis()).apply();
        // Reads the set again so the check below includes the id just added.
        Set<String> unlocked = getSet(UNLOCKED_INTENTIONS);
        // Returns at the first item not yet unlocked; with an empty allItems list the loop is
        // skipped and all themes are marked unlocked at once.
        for (MoodMenuItem item : allItems) {
            if (!unlocked.contains(item.getId())) return;
        }
        // Nothing in this class clears the flag again, even if new items appear later.
        putBoolean("AllThemesUnlocked", true);
    }

    public long getUnlockTime(String itemId) {
        // 0 for an id that was never unlocked.
        return preferences.getLong("UnlockTime_" + itemId, 0);
    }

    public boolean isAllThemesUnlocked() {
        return preferences.getBoolean("AllThemesUnlocked", false);
    }

    public boolean isIntentionBlocked(String itemId) {
        // Kept apart from the unlocked set, so one id can be in both.
        return getSet(BLOCKED_INTENTIONS).contains(itemId);
    }

    public void blockIntention(String itemId) {
        addToSet(BLOCKED_INTENTIONS, itemId);
    }

    public boolean isPopularWasShown(String intentionId) {
        return preferences.getBoolean("PopularShown_" + intentionId, false);
    }

    // Messages

    public boolean isMessageReaded(String messageId) {
        // False for a message id that was never marked.
        return getSet(READ_MESSAGES).contains(messageId);
    }

    public void setMessageReaded(String messageId) {
        addToSet(READ_MESSAGES, messageId);
    }

    public void setLastIncomingMessageTime(long serverTime) {
        preferences.edit().putLong("LastIncomingMessageTime", serverTime).apply();
    }

    // Bots

    public boolean isBotUsed(String botName) {
        return preferences.getBoolean("BotUsed_" + botName, false);
    }

    public void setBotUsed(String botName) {
        putBoolean("BotUsed_" + botName, true);
    }

    public BotSequence getBotSequence(String botName) {
        // Null when nothing has been saved for this bot name.
        return gson.fromJson(preferences.getString("BotSequence_" + botName, null), BotSequence.class);
    }

    public void saveBotSequence(String botName, BotSequence sequence) {
        // A null sequence removes the key, so getBotSequence returns null afterwards.
        putString("BotSequence_" + botName, sequence == null ? null : gson.toJson(sequence));
    }

    public void setLastSequenceId(String botName, String sequenceId) {
        putString("LastSequenceId_" + botName, sequenceId);
    }

    /**
     * Ids of the commands picked in a sequence, replayed when the conversation is shown again.
     */
    public List<String> getBotCommands(String masterSequenceId) {
        // Missing key: Gson gets null and returns null, which is handled below.
        List<String> commands = gson.fromJson(preferences.getString("BotCommands_" + masterSequenceId, null),
                new TypeToken<List<String>>() {}.getType());
        // Never null: a missing entry gives a new empty list, which a caller may change without
        // touching storage.
        return commands == null ? new ArrayList<>() : commands;
    }

    public void saveBotSequenceCommands(BotSequence masterSequence, List<String> commandIds) {
        // Written under the master sequence's id, the same key getBotCommands reads for that id; a
        // null list is stored as "null" and read back as an empty list.
        putString("BotCommands_" + masterSequence.getId(), gson.toJson(commandIds));
    }
}
