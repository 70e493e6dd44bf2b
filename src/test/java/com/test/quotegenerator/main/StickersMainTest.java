/*
 * Drives the main sticker screen through Robolectric under several variations, checking its tab
 * layouts, bot tab redirections, pull-to-refresh, launch and notification extras, side-menu routes
 * and the onboarding bot. Every test reaches the screen through open, which writes the variation
 * to the shared PrefManager singleton before the activity is set up, so the layout built during
 * setup reflects that value. current and tabs read tab names back through the pager's
 * StickersMainPagerAdapter, and step builds the bot action that RedirectionManager consumes.
 * Started activities are checked by popping the shadow's queue of started intents, one per
 * getNextStartedActivity call.
 */
package com.test.quotegenerator.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotTest;
import com.test.quotegenerator.chatbot.RedirectionManager;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.mbti.MbtiTest;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class StickersMainTest {

    /**
     * The variation is written first because the activity builds its tabs while setup runs; setup
     * takes the activity through create, start and resume, so the views and the pager exist when
     * this returns.
     */
    private static StickersMainActivity open(int variation, Intent intent) {
        PrefManager.instance().setVariationId(variation);
        return Robolectric.buildActivity(StickersMainActivity.class, intent).setup().get();
    }

    /**
     * Returns the adapter's name for the pager's current position, such as "Categories", rather
     * than the tab's displayed title, which comes from string resources.
     */
    private static String current(StickersMainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((StickersMainPagerAdapter) pager.getAdapter()).getTabName(pager.getCurrentItem());
    }

    /**
     * Lists every tab name in pager order, from position 0 to getCount() - 1, so tests can check
     * both order and membership.
     */
    private static List<String> tabs(StickersMainActivity main) {
        StickersMainPagerAdapter adapter = (StickersMainPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getTabName(i));
        return names;
    }

    // J5: a logged-in user starts the app on the main screen; its side menu opens the settings
    @Test
    public void mainScreenFromStart() {
        // The intent that LoginActivity starts for a logged-in user is replayed to build the main
        // screen, so the screen opens with the same extras the app would give it.
        PrefManager.instance().setIsUserLogin(true);
        PrefManager.instance().setVariationId(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(main.getString(R.string.tab_categories_title), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.daily_suggestions), tabs.getTabAt(1).getText().toString());
        // Clicking the settings entry only records a started intent; the assertion checks its
        // component without launching SettingsActivity.
        main.findViewById(R.id.menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // J5: the variation picks the tab layout and the configured first tab; a bot's tab redirection lands on the named tab in either
    @Test
    public void tabLayoutsAndRedirections() throws Exception {
        AppTestRunner.idle(1500);
        // Variation 3 on a fresh intent must land on DailySuggestion, while variation 0 below
        // starts on Categories.
        assertEquals("DailySuggestion", current(open(3, new Intent())));
        StickersMainActivity main = open(0, new Intent());
        assertEquals("Categories", current(main));
        List<String> names = tabs(main);
        // Only the first eight tabs are checked in order; the rest are checked for presence alone,
        // so their order may change without failing the test.
        assertEquals(Arrays.asList("Categories", "DailySuggestion", "Bot survey", "I think of you", "Gifs", "Promo", "Pairs", "Ask huggy"),
                names.subList(0, 8));
        assertTrue(names.containsAll(Arrays.asList("Useful messages", "Recipients", "AnimatedGif", "HelpUs", "Vote")));
        // The path "Huggy" selects the tab named "Ask huggy", so redirect paths are not always
        // equal to tab names.
        RedirectionManager.handleRedirectAction(main, step("Tab", "Huggy"));
        assertEquals("Ask huggy", current(main));
        RedirectionManager.handleRedirectAction(main, step("Tab", "Vote"));
        assertEquals("Vote", current(main));
        // A path with no matching tab moves the pager back to Categories even though Vote was
        // selected just before.
        RedirectionManager.handleRedirectAction(main, step("Tab", "Unknown"));
        assertEquals("Categories", current(main));

        // Variation 4 reorders the tabs, starting on Recipients and ending with HelpUs.
        StickersMainActivity reshuffled = open(4, new Intent());
        assertEquals(Arrays.asList("Recipients", "Categories", "Vote", "I think of you", "Useful messages", "Bot survey", "DailySuggestion", "Pairs"),
                tabs(reshuffled).subList(0, 8));
        assertEquals("HelpUs", tabs(reshuffled).get(tabs(reshuffled).size() - 1));
        RedirectionManager.handleRedirectAction(reshuffled, step("Tab", "Recipients"));
        assertEquals("Recipients", current(reshuffled));
        // Redirecting to Gifs leaves this layout on Recipients.
        RedirectionManager.handleRedirectAction(reshuffled, step("Tab", "Gifs"));
        assertEquals("Recipients", current(reshuffled));
    }

    /**
     * Builds a RedirectTo action step by parsing JSON with Gson; type and path are spliced into
     * string literals as they are, so they must not contain quotes or backslashes.
     */
    private static BotSequence.Step step(String type, String path) {
        return new Gson().fromJson("{\"type\":\"Action\",\"name\":\"RedirectTo\",\"parameters\":{\"type\":\"" + type + "\",\"path\":\"" + path + "\"}}", BotSequence.Step.class);
    }

    // J5: pull-to-refresh is on for tabs that allow it, and refreshes the current tab until it answers
    @Test
    public void pullToRefreshFollowsTheTab() throws Exception {
        StickersMainActivity main = open(0, new Intent());
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Refresh starts enabled on the first tab, Categories, then follows the tab: off on Gifs,
        // on again on DailySuggestion.
        assertTrue(refresh.isEnabled());
        pager.setCurrentItem(tabs(main).indexOf("Gifs"));
        assertFalse(refresh.isEnabled());
        pager.setCurrentItem(tabs(main).indexOf("DailySuggestion"));
        assertTrue(refresh.isEnabled());
        AppTestRunner.idle(1000);
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the OnRefreshListener, so the listener is read from
        // the layout's private mListener field and called directly, as a user pull would; after
        // the wait the current tab must have cleared the spinner.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        AppTestRunner.idle(1500);
        assertFalse(refresh.isRefreshing());
    }

    // J5: each notification's extras, through the PendingIntent the app posts
    @Test
    public void notificationExtras() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PrefManager.instance().setVariationId(0);
        // Posts a notification through the app's helper; posted then recovers the intent inside
        // its PendingIntent, so the main screen opens with the extras a tap would deliver.
        UtilsLocalNotifications.showNotification(context, "Thinking of you today", "T-42");
        StickersMainActivity daily = open(0, posted(context));
        assertEquals("DailySuggestion", current(daily));

        // Recipient extras store the relation as the recipient type and make the main screen start
        // a further activity at once.
        StickersMainActivity recipient = open(0, new Intent().putExtra("recipient_id", "mother")
                .putExtra("recipient_name", "Mum").putExtra("recipient_relation", "Parent"));
        assertEquals("Parent", PrefManager.instance().getRecipientType());
        assertNotNull(shadowOf(recipient).getNextStartedActivity());


        // The same bot intent is opened under two variations: it lands on Ask huggy in variation 0
        // and on Bot survey in variation 4.
        Intent bot = new Intent(context, StickersMainActivity.class).putExtra("launchBotNotification", true).putExtra("fragmentId", "OfflineWelcome");
        assertEquals("Ask huggy", current(open(0, bot)));
        assertEquals("Bot survey", current(open(4, bot)));
    }

    /**
     * Reads the notification posted under id 101 from the shadow NotificationManager and returns
     * the intent saved in its content PendingIntent; it throws a NullPointerException if no
     * notification has that id.
     */
    private static Intent posted(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(shadowOf(manager).getNotification(101).contentIntent).getSavedIntent();
    }

    // J5: every side-menu entry opens its screen or dialog
    @Test
    public void sideMenuRoutes() {
        StickersMainActivity main = open(0, new Intent());
        int[] screens = {R.id.menu_favorites, R.id.menu_popular_images, R.id.menu_popular_texts, R.id.menu_trending_messages,
                R.id.menu_quiz, R.id.menu_mbti, R.id.menu_unlock_theme, R.id.menu_game_of_stickers, R.id.menu_notifications,
                R.id.menu_search_users, R.id.menu_reminder, R.id.menu_feedback, R.id.menu_settings, R.id.menu_invite_facebook};
        // Each click must leave a started intent; getNextStartedActivity removes it, so the next
        // step sees only its own click, and the resource entry name labels any failure.
        for (int id : screens) {
            main.findViewById(id).performClick();
            assertNotNull(main.getResources().getResourceEntryName(id), shadowOf(main).getNextStartedActivity());
        }
        // menu_mbti is clicked again to check its target class, QuestionsActivity under variation
        // 0.
        main.findViewById(R.id.menu_mbti).performClick();
        assertEquals(QuestionsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.menu_help_us).performClick();
        main.findViewById(R.id.menu_ad_free_version).performClick();
        // Idling the main looper lets the pending fragment transactions commit, so the dialogs
        // from help-us and ad-free are in the fragment manager when counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof androidx.fragment.app.DialogFragment).count());
    }

    // J5: the onboarding bot covers the main screen, plays the onboarding scripts and slides away
    @Test
    public void onboardingBot() throws Exception {
        // AppConfiguration keeps onboarding state in static fields, which outlive a single
        // activity, so they are reset by reflection and the bot name is set before the screen
        // opens.
        ReflectionHelpers.setStaticField(AppConfiguration.class, "exitOnboarding", false);
        ReflectionHelpers.<java.util.Set<?>>getStaticField(AppConfiguration.class, "disabledBots").clear();
        AppConfiguration.setOnboardingBotName("OnboardingBot");
        StickersMainActivity main = open(0, new Intent());
        AppTestRunner.idle(500);
        main.findViewById(R.id.btn_onboarding).performClick();
        View overlay = main.findViewById(R.id.container_tutorial);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ChatbotTest.waitFor(() -> MbtiTest.byText(overlay, "A woman") != null);
        View woman = MbtiTest.byText(overlay, "A woman");
        while (!woman.hasOnClickListeners()) woman = (View) woman.getParent();
        woman.performClick();
        // The overlay hides once the script ends, and the bot is then recorded as used under its
        // name.
        ChatbotTest.waitFor(() -> overlay.getVisibility() == View.GONE);
        assertTrue(PrefManager.instance().isBotUsed("OnboardingBot"));
    }
}
