/*
 * Checks PrefManager's stored counters and first-time flags, and how share events fill the
 * favourites kept by GhostAnalytics. The first test relies on the app start under the runner
 * having already counted one launch and recorded one action, then shows that a recreated
 * PrefManager still sees the flags written earlier. The second sends three shares of two pictures
 * and expects ordered, de-duplicated images, a single favourite text, and empty lists after
 * clearFavorites.
 */
package com.test.quotegenerator.io.localstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.model.texts.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LocalStorageTest {

    @Test
    public void countersAndFirstTimeFlags() {
        PrefManager prefs = PrefManager.instance();
        // Startup under the runner has already counted one launch and recorded
        // ScheduleNotification before the test body runs.
        assertTrue(prefs.isNewInstall());
        assertEquals(1, prefs.getCounter("AppLaunch"));
        assertFalse(prefs.isFirstTimeAction("ScheduleNotification"));
        // The first query returns true and records the action, so the next query returns false.
        assertTrue(prefs.isFirstTimeAction("QgAction"));
        assertFalse(prefs.isFirstTimeAction("QgAction"));

        // After a boolean is stored under the same key, the counter still goes from 1 to 2.
        prefs.setBoolean("AppLaunch", true);
        assertEquals(2, prefs.increaseCounter("AppLaunch"));
        prefs.resetCounter("AppLaunch");
        assertEquals(0, prefs.getCounter("AppLaunch"));

        // A new instance over the same application storage must still see the install and the
        // action recorded above.
        PrefManager.createInstance(RuntimeEnvironment.getApplication());
        assertFalse(PrefManager.instance().isNewInstall());
        assertFalse(PrefManager.instance().isFirstTimeAction("QgAction"));
    }

    @Test
    public void sharedPicturesAndTextsBecomeFavourites() {
        Quote quote = new Quote();
        quote.setTextId("t101");
        quote.setPrototypeId("love-you");
        quote.setContent("I love you more every day.");
        // A quote with an id and content, an empty Quote, and a null quote are shared; the last
        // two use the same picture URL.
        AnalyticsHelper.sendShareEvent("Messenger", quote, "http://charlie.example/pictures/a/a-1.png", null, "image");
        AnalyticsHelper.sendShareEvent("Messenger", new Quote(), "http://charlie.example/pictures/b/b-1.png", null, "image");
        AnalyticsHelper.sendShareEvent("Messenger", null, "http://charlie.example/pictures/b/b-1.png", null, "image");

        GhostAnalytics analytics = GhostAnalytics.instance();
        // b-1, shared last and twice, comes first and only once; a-1 follows.
        assertEquals(Arrays.asList("http://charlie.example/pictures/b/b-1.png", "http://charlie.example/pictures/a/a-1.png"),
                analytics.getFavoriteImages());
        List<Quote> texts = analytics.getFavoritesDatabase().getFavoriteTexts();
        // Only the quote with content becomes a favourite text; the empty Quote adds none.
        assertEquals(1, texts.size());
        assertEquals("I love you more every day.", texts.get(0).getContent());
        assertTrue(analytics.getFavoritesDatabase().isTextFavorite("t101"));

        analytics.clearFavorites();
        assertTrue(analytics.getFavoriteImages().isEmpty());
        assertTrue(analytics.getFavoritesDatabase().getFavoriteTexts().isEmpty());
    }
}
