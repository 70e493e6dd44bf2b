/*
 * Exercises the network data layer against the stub server. Retrofit services from ApiClient are
 * called synchronously and their bodies are checked as model objects, while DataManager's
 * Observable results are read through a polling helper. Further tests cover how a language choice
 * keeps or rebuilds the ApiClient singleton, how postUserProperty reports failure against an
 * unreachable server, how survey votes are counted, and how AppConfiguration.serverUrl rewrites
 * hosts under the quotegenerator.server property. An @After hook restores English because the
 * locale and the client outlive each test.
 */
package com.test.quotegenerator.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.chatbot.model.FilterEvent;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

@RunWith(AppTestRunner.class)
public class DataLayerTest {
    /** Language changes outlive the test (default locale, API client): back to English. */
    @After
    public void backToEnglish() {
        Utils.setLanguage(RuntimeEnvironment.getApplication(), 0, true);
    }

    /**
     * Keeps the latest emitted value and polls up to 200 times at 50 ms, about 10 s; it returns
     * null if nothing was emitted in time.
     */
    static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) AppTestRunner.idle(50);
        return result.get();
    }

    @Test
    public void servicesAnswerIntoModels() throws Exception {
        // Drops any cached client so that getInstance builds one for the current settings and
        // server property.
        ApiClient.clearData();
        ApiClient api = ApiClient.getInstance();
        List<Quote> quotes = api.getCoreApiService().getQuotes("stickers", "2E2986").execute().body();
        assertFalse(quotes.isEmpty());
        for (Quote quote : quotes) {
            assertEquals("2E2986", quote.getIntentionId());
            assertTrue(quote.getCulture().startsWith("en"));
            assertTrue(quote.getTextId() != null && quote.getContent() != null);
        }
        RemoteConfig config = api.configService.getRemoteConfig(AppConfiguration.getApplicationName()).execute().body();
        assertEquals("HuggyBot", config.getBotName());
        assertTrue(config.getFirstIntroScreens().get(0).getBackground().endsWith("intro-background.png"));
        // The expected delay is 2 × 60 × 60 × 1000 = 7,200,000, so the model carries two hours in
        // milliseconds.
        assertEquals(2 * 60 * 60 * 1000L, (long) config.getExtraNotifications().get(0).getNotificationDelay().getNotificationDelay());
        FilterEvent discarded = api.configCVDService.getBlackList().execute().body().get(0);
        assertEquals("KeyboardSettingsOpen", discarded.getActionType());
        assertTrue(discarded.getDiscard());
        assertTrue(ApiClient.getCountryService().getLocationInformation().execute().body().getCountry().length() > 0);
    }

    @Test
    public void languageChoiceChangesTheServersLanguage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiClient before = ApiClient.getInstance();
        // Without the third argument the default locale becomes French but the same ApiClient
        // stays in place; with true (below) the client is replaced, and its quotes come back in an
        // "es" culture.
        Utils.setLanguage(app, 1);
        assertSame(before, ApiClient.getInstance());
        assertEquals("fr", Locale.getDefault().getLanguage());

        Utils.setLanguage(app, 2, true);
        assertNotSame(before, ApiClient.getInstance());
        assertEquals(2, LocaleManager.getSelectedLanguage(app));
        List<Quote> quotes = ApiClient.getInstance().getCoreApiService().getQuotes("stickers", "2E2986").execute().body();
        assertFalse(quotes.isEmpty());
        for (Quote quote : quotes) assertTrue(quote.getCulture().startsWith("es"));
    }

    @Test
    public void postUserPropertyReportsItsOutcome() throws Exception {
        assertTrue(await(DataManager.postUserProperty(new UserProperty("HuggyBot", "ppPet", "cat"))));
        assertEquals("cat", ApiClient.getInstance().getCoreApiService()
                .getUserByDeviceId(AppConfiguration.getAppAreaId(), AppConfiguration.getDeviceId())
                .execute().body().getProperties().get("ppPet"));

        // The unreachable address must be set before clearData so that the next client is built
        // with it; finally restores the property and clears again so later calls get a client for
        // the stub server.
        String server = System.getProperty("quotegenerator.server");
        System.setProperty("quotegenerator.server", "http://127.0.0.1:1");
        ApiClient.clearData();
        try {
            // The failed post has to emit false rather than nothing, because a null result from
            // await would not satisfy assertFalse.
            assertFalse(await(DataManager.postUserProperty(new UserProperty("HuggyBot", "ppPet", "dog"))));
        } finally {
            System.setProperty("quotegenerator.server", server);
            ApiClient.clearData();
        }
    }

    @Test
    public void surveyVotesAreStoredAndCounted() throws Exception {
        // A nanoTime suffix gives each run its own survey id, so votes left on the server by
        // earlier runs do not change the counts.
        String root = "survey" + System.nanoTime();
        Gson gson = new Gson();
        BotSequence survey = gson.fromJson("{\"id\":\"" + root + "\",\"commands\":[{\"id\":\"yes\"},{\"id\":\"no\"}]}", BotSequence.class);
        BotSequence yes = survey.getCommands().get(0);
        assertTrue(await(DataManager.vote(survey, yes)));
        assertTrue(await(DataManager.vote(survey, yes)));
        assertTrue(await(DataManager.vote(survey, survey.getCommands().get(1))));

        ChatMessage.VoteMessage result = await(DataManager.getSurveyResult(survey, yes));
        // Two of three votes went to "yes": 2/3 is 66.67 %, and the result is 66, so the fraction
        // is dropped rather than rounded to 67.
        assertEquals(Integer.valueOf(66), result.percentageOverAll);
        assertFalse(result.isShowGenderPercent());
    }

    @Test
    public void serverUrlPointsHostsAtTheStubServer() {
        String server = System.getProperty("quotegenerator.server");
        // The scheme is dropped and the host becomes the first path segment under the server while
        // path and query are kept; a default port such as 443 is removed, and a URL already under
        // the server is left as it is.
        assertEquals(server + "/bravo.example/texts/a?b=c", AppConfiguration.serverUrl("http://bravo.example/texts/a?b=c"));
        assertEquals(server + "/hotel.example/", AppConfiguration.serverUrl("https://hotel.example:443/"));
        assertEquals(server + "/x", AppConfiguration.serverUrl(server + "/x"));
        // With the property cleared, serverUrl returns its input unchanged; finally puts the
        // property back for later tests.
        System.clearProperty("quotegenerator.server");
        try {
            assertEquals("http://bravo.example/", AppConfiguration.serverUrl("http://bravo.example/"));
        } finally {
            System.setProperty("quotegenerator.server", server);
        }
    }
}
