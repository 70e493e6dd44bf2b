/*
 * Builds analytics events from call arguments plus static session state and dispatches each one to
 * GhostAnalytics and to Firebase Analytics. Every public send method creates its event through
 * newEvent, which stamps device id, app name and the current screen, context, intention and last
 * flag. Each event then goes through send, which applies the server-driven filter before logging.
 * The state setters write plain static fields, so a value applies to every event built afterwards,
 * from any caller.
 */
package com.test.quotegenerator.ghostanalytics;

import android.os.Bundle;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

/**
 * Sends events to the in-house analytics (GhostAnalytics) and to Firebase. While the server asks
 * for client filtering, action types it marked to discard are not sent. Every argument may be
 * null. The screen, context, intention and "last command" set here go with each later event.
 */
public class AnalyticsHelper {

    /**
     * Read only when newEvent builds an event, so changing them never alters an event already
     * created.
     */
    private static String screenName;
    private static String imageTextContext;
    private static String selectedIntentionId;
    private static boolean isLast;

    public static void sendEvent(String action) {
        send(newEvent(null, action, null, null, null), false);
    }

    public static void sendEvent(String action, String value) {
        send(newEvent(null, action, value, null, null), false);
    }

    public static void sendEvent(String category, String action, String value) {
        send(newEvent(category, action, value, null, null), false);
    }

    public static void sendEvent(String category, String action, String value, String value2) {
        send(newEvent(category, action, value, value2, null), false);
    }

    public static void sendEvent(String category, String action, String value, String value2, String value3) {
        send(newEvent(category, action, value, value2, value3), false);
    }

    public static void sendOneTimeEvent(String action) {
        sendOneTimeEvent(action, false);
    }

    /**
     * Sent once per install; realtime events go to the server at once instead of the queue.
     */
    public static void sendOneTimeEvent(String action, boolean realtime) {
        // The preference key is the action prefixed with "OneTimeEvent_". For example, action
        // "AppOpen" is checked under "OneTimeEvent_AppOpen", so different actions are tracked
        // separately.
        if (PrefManager.instance().isFirstTimeAction("OneTimeEvent_" + action)) {
            send(newEvent(null, action, null, null, null), realtime);
        }
    }

    /**
     * A share also adds the picture and the text to the favourites.
     */
    public static void sendShareEvent(String action, Quote quote, String imageUrl, PictureSource source, String shareType) {
        // Category is always "Share". quote and imageUrl are each optional; when present, each
        // adds its own event fields and its own favourites entry.
        EventModel event = newEvent("Share", action, null, null, null);
        if (quote != null) {
            event.setTextId(quote.getTextId());
            event.setPrototypeId(quote.getPrototypeId());
            GhostAnalytics.instance().addTextToFavorite(quote);
        }
        if (imageUrl != null) {
            // The event carries only the filename taken from the URL, while the favourites receive
            // the full URL.
            event.setImageName(Utils.getFilenameFromUri(imageUrl));
            GhostAnalytics.instance().addImageToFavorite(imageUrl);
        }
        // A null source stays null instead of calling toString on it.
        event.setPictureSource(source == null ? null : source.toString());
        event.setShareType(shareType);
        send(event, false);
    }

    public static String getImageTextContext() {
        return imageTextContext;
    }

    public static void setImageTextContext(String context) {
        imageTextContext = context;
    }

    public static void setScreenName(String name) {
        screenName = name;
    }

    public static void setIsLast(boolean last) {
        isLast = last;
    }

    public static void setSelectedIntentionId(String intentionId) {
        selectedIntentionId = intentionId;
    }

    private static EventModel newEvent(String category, String action, String value, String value2, String value3) {
        EventModel event = new EventModel(category, action, value, value2, value3);
        event.setDeviceId(AppConfiguration.getDeviceId());
        event.setApplicationName(AppConfiguration.getApplicationName());
        // Session values are copied now, so a later setScreenName or similar call does not reach
        // this event.
        event.setScreenName(screenName);
        event.setContext(imageTextContext);
        event.setIntentionId(selectedIntentionId);
        event.setLast(isLast);
        return event;
    }

    private static void send(EventModel event, boolean realtime) {
        PrefManager prefs = PrefManager.instance();
        // An event is dropped only when it has an action type, filtering is on, and the boolean
        // preference named exactly after the action type is true. For example, action "Share" is
        // skipped while the preference "Share" is true. A dropped event reaches neither
        // GhostAnalytics nor Firebase.
        if (event.getActionType() != null && prefs.isFilterEvents() && prefs.getBoolean(event.getActionType())) {
            return;
        }
        GhostAnalytics.instance().logEvent(event, realtime);

        Bundle bundle = new Bundle();
        bundle.putString("category", event.getCategory());
        bundle.putString("value", event.getValue());
        // String.valueOf turns a null action type into the name "null" instead of throwing.
        // Firebase receives only category and value; the other fields go only to GhostAnalytics.
        QuoteGeneratorApplication.getFirebaseAnalytics().logEvent(String.valueOf(event.getActionType()), bundle);
    }
}
