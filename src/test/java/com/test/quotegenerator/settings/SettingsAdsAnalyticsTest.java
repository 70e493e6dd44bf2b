/*
 * Checks settings, translation, feedback, developer options, adverts and analytics. Outcomes are
 * read from preferences, started intents, dialogs, toasts and the test server's event log. event()
 * polls that log because events reach the server asynchronously. State that survives between tests
 * is reset around each one: resetForeground runs before and the language is set back after.
 */
package com.test.quotegenerator.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.localnotifications.receivers.InstallReferrerReceiver;
import com.test.quotegenerator.stickers.StickersFlowTest;
import com.test.quotegenerator.ui.activities.AdvertScreenActivity;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import org.junit.Before;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class SettingsAdsAnalyticsTest {
    /** Language changes outlive the test (default locale, API client): back to English. */
    @After
    public void backToEnglish() {
        Utils.setLanguage(RuntimeEnvironment.getApplication(), 0, true);
    }

    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Polls the server's events up to 60 times, 200 ms apart (about 12 s), for one whose
     * actionType and value both match; returns null if none arrives.
     */
    private JsonObject event(String action, String value) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (JsonObject e : AppTestRunner.server.events()) {
                if (e.has("actionType") && action.equals(e.get("actionType").getAsString())
                        && e.has("value") && value.equals(e.get("value").getAsString())) return e;
            }
            AppTestRunner.idle(200);
        }
        return null;
    }

    private static <T extends FragmentActivity> T open(Class<T> cls) {
        // Builds cls from an explicit intent to resumed state.
        return Robolectric.buildActivity(cls, new Intent(ApplicationProvider.getApplicationContext(), cls)).setup().get();
    }

    @Before
    public void noAdverts() throws Exception {
        resetForeground(true);
    }

    /** Statics of BaseActivity outlive each test: the app counts as launched and in the foreground, and not yet shared. */
    public static void resetForeground(boolean launched) throws Exception {
        // userShared lives on AppConfiguration and the rest on BaseActivity. startedActivities
        // becomes 0, launched takes the argument, and wentToBackground and userShared become
        // false. Passing false lets the next launch count as fresh, which launchAndResumeAdverts
        // needs.
        for (String name : new String[]{"startedActivities", "wentToBackground", "launched", "userShared"}) {
            Field f = (name.equals("userShared") ? AppConfiguration.class : BaseActivity.class).getDeclaredField(name);
            f.setAccessible(true);
            // The (Object) casts keep each branch boxed as its own type, Integer 0 or Boolean, for
            // Field.set.
            f.set(null, name.equals("startedActivities") ? (Object) 0 : (Object) (name.equals("launched") && launched));
        }
    }

    // J34: language and share settings are stored and applied.
    @Test
    public void settingsStoredAndApplied() throws Exception {
        // The third share-mode option, the preview switch and the second language are chosen;
        // share mode 2 and language 1 must be stored.
        SettingsActivity settings = open(SettingsActivity.class);
        ((ViewGroup) settings.findViewById(R.id.container_share_mode)).getChildAt(2).performClick();
        ((CompoundButton) settings.findViewById(R.id.switch_preview)).setChecked(true);
        ((ViewGroup) settings.findViewById(R.id.container_language)).getChildAt(1).performClick();
        assertEquals(1, LocaleManager.getSelectedLanguage(app));
        assertEquals(2, PrefManager.instance().getShareMode());
        // A new SettingsActivity must pick up French.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("fr", again.getResources().getConfiguration().locale.getLanguage());

        Quote quote = new Quote();
        quote.setPrototypeId("love-you");
        quote.setContent("I love you more every day.");
        // With preview on, sharing a sticker must start TranslationActivity.
        Utils.shareSticker(again, AppTestRunner.server.url() + "/pictures/canonical/love-1.png", quote);
        Intent preview = shadowOf(again).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), preview.getComponent().getClassName());
    }

    // J35: the custom-language tab shows the server's realization of the text and shares it.
    @Test
    public void translationAnsweredAndShared() throws Exception {
        Quote quote = new Quote();
        quote.setTextId("t101");
        quote.setPrototypeId("love-you");
        quote.setContent("I love you more every day.");
        Intent intent = new Intent(app, TranslationActivity.class).putExtra("quote", quote)
                .putExtra("image_url", AppTestRunner.server.url() + "/pictures/canonical/love-1.png");
        TranslationActivity screen = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        ((ViewPager) screen.findViewById(R.id.vp_items)).setCurrentItem(1);
        AppTestRunner.idle(1500);
        View page = ((ViewPager) screen.findViewById(R.id.vp_items)).getChildAt(1);
        Spinner spinner = page.findViewById(R.id.spinner);
        // The listener is called by hand with position 1 to request the server's realization of
        // the text on the custom-language page.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        AppTestRunner.idle(1500);
        // Tapping the preview opens the send chooser; its opening event carries t102, the
        // realization's id, not the quote's t101.
        page.findViewById(R.id.iv_preview).performClick();
        AppTestRunner.idle(300);
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(SendChooserDialog.class.getSimpleName());
        assertNotNull(chooser);
        assertNotNull(event("SendMenuOpened", "t102"));
        // Position 4 has no translation and must show the no_translation toast.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 4, 4);
        AppTestRunner.idle(300);
        assertEquals(app.getString(R.string.no_translation), ShadowToast.getTextOfLatestToast());
    }

    // J35: the preview tab and its send menu keep the text when the screen is recreated.
    @Test
    public void translationPreviewSurvivesRecreate() throws Exception {
        Quote quote = new Quote();
        quote.setPrototypeId("love-you");
        quote.setContent("I love you more every day.");
        ActivityController<TranslationActivity> controller = Robolectric.buildActivity(TranslationActivity.class, new Intent(app, TranslationActivity.class)
                .putExtra("quote", quote).putExtra("image_url", AppTestRunner.server.url() + "/pictures/canonical/love-1.png")).setup();
        AppTestRunner.idle(300);
        ((ViewPager) controller.recreate().get().findViewById(R.id.vp_items)).getChildAt(0).findViewById(R.id.iv_preview).performClick();
        List<String> labels = new ArrayList<>();
        StickersFlowTest.chooserRows(controller.recreate().get(), labels);
        assertTrue(labels.contains(app.getString(R.string.share_dialog_text_message)));
    }

    // J36: the typed feedback reaches the analytics server from the toolbar's send item.
    @Test
    public void feedbackSentAsEvent() throws Exception {
        FeedbackActivity screen = open(FeedbackActivity.class);
        // nanoTime makes the text unique, so event() cannot match feedback from another run.
        String text = "Feedback " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.et_suggestion)).setText(text);
        AppTestRunner.idle(100);
        // The toolbar's send item is found and clicked as a view by its id.
        screen.findViewById(R.id.action_send).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("App", event("UserFeedback", text).get("category").getAsString());
    }

    // J37: developer settings from a long press on the settings toolbar: each control stored, notification scheduled, logs mailed.
    @Test
    public void developerSettings() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        // A long press on the toolbar opens the developer dialog. Each checkbox stores its
        // preference at once, before any save.
        settings.findViewById(R.id.toolbar).performLongClick();
        AppTestRunner.idle(200);
        View dialog = ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("DeveloperModeDialog")).getView();
        ((CompoundButton) dialog.findViewById(R.id.cb_force_show_adverts)).setChecked(true);
        ((CompoundButton) dialog.findViewById(R.id.cb_load_fragment)).setChecked(true);
        ((CompoundButton) dialog.findViewById(R.id.rb_variation2)).setChecked(true);
        assertTrue(PrefManager.instance().isForceShowAdverts() && PrefManager.instance().isLoadTestFragment());
        assertEquals(2, PrefManager.instance().getVariationId());
        ((EditText) dialog.findViewById(R.id.et_notification_delay)).setText("5");
        dialog.findViewById(R.id.btn_notification).performClick();
        assertTrue(Math.abs(PrefManager.instance().getLastNotificationTime() - System.currentTimeMillis() - 300000) < 5000);
        ((EditText) dialog.findViewById(R.id.et_botname)).setText("TestBot");
        ((EditText) dialog.findViewById(R.id.et_fragment_name)).setText("TestFragment");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("TestBot", AppConfiguration.getSurveyBotName());
        assertEquals("TestFragment", AppConfiguration.getTestFragmentName());
        // no mail app yet: nothing to send with, and no crash
        dialog.findViewById(R.id.btn_send_logs).performClick();
        // A mail app is registered for SEND and SEND_MULTIPLE by the message/rfc822 type and for
        // SENDTO by the mailto scheme. The logs button must then start a chooser wrapping an email
        // intent.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(mail);
        for (String action : new String[]{Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE, Intent.ACTION_SENDTO}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (action.equals(Intent.ACTION_SENDTO)) filter.addDataScheme("mailto"); else filter.addDataType("message/rfc822");
            packages.addIntentFilterForActivity(mail, filter);
        }
        dialog.findViewById(R.id.btn_send_logs).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("developer@mail.example", mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    // J38: launch interstitial offers the ad-free version (billing answers unpaid), a resume shows the placeholder ad.
    @Test
    public void launchAndResumeAdverts() throws Exception {
        // Waits for startup fetches, then clears FreeVersion and calls resetForeground(false) so
        // the login counts as a fresh launch.
        AppTestRunner.idle(2000);
        PrefManager.instance().setBoolean("FreeVersion", false); // a served filter entry of that name
        resetForeground(false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent launch = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(AdvertScreenActivity.class.getName(), launch.getComponent().getClassName());
        // The default true makes a missing app_resume extra fail the check.
        assertFalse(launch.getBooleanExtra("app_resume", true));
        ActivityController<AdvertScreenActivity> launchAd = Robolectric.buildActivity(AdvertScreenActivity.class, launch).setup();
        AdvertScreenActivity ad = launchAd.get();
        AppTestRunner.idle(300);
        // The offer's text may be the served one or the built-in ad_free_title. Accepting it with
        // billing unpaid shows purchase_not_completed, finishes the advert and sets the
        // free-version flag.
        Dialog offer = ShadowDialog.getLatestDialog();
        String offered = ((TextView) offer.findViewById(R.id.tv_message)).getText().toString();
        assertTrue(offered, offered.equals("Unlock every sticker with the premium version.") || offered.equals(app.getString(R.string.ad_free_title)));
        offer.findViewById(R.id.btn_yes).performClick();
        assertEquals(app.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertTrue(ad.isFinishing());
        assertTrue(PrefManager.instance().isFreeVersion());

        launchAd.pause().stop().destroy();
        // Stopping and restarting login counts as a resume: an advert with app_resume true starts
        // and AppResume counts 1.
        login.pause().stop();
        login.start();
        Intent resume = shadowOf(login.get()).getNextStartedActivity();
        assertTrue(resume.getBooleanExtra("app_resume", false));
        assertEquals(1, PrefManager.instance().getCounter("AppResume"));
        ad = Robolectric.buildActivity(AdvertScreenActivity.class, resume).setup().get();
        AppTestRunner.idle(300);
        // Declining the offer shows the placeholder ad after a second; its first content child
        // reads "Ad", and AdShowed counts 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppTestRunner.idle(300);
        assertEquals("Ad", ((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getText());
        assertTrue(ad.isFinishing());
        assertEquals(1, PrefManager.instance().getCounter("AdShowed"));
    }

    // J38 rules: an advert cancelled while it loads stays hidden; a shown advert's placement is preloaded again.
    @Test
    public void cancelledAdvertHiddenShownOneLoadsAgain() throws Exception {
        FeedbackActivity activity = open(FeedbackActivity.class);
        // A unique placement id keeps this test apart from any advert state the singleton helper
        // keeps from other tests.
        AdvertPlacements.Placement placement = new Gson().fromJson("{\"id\":\"unit-" + System.nanoTime() + "\",\"provider\":\"AdMob\"}", AdvertPlacements.Placement.class);
        List<String> shown = new ArrayList<>();
        AdvertsHelper.SimpleAdListener listener = new AdvertsHelper.SimpleAdListener() {
            @Override public void onAdShowed() {
                shown.add(placement.getId());
            }
        };
        AdvertsHelper.INSTANCE.showAdmobAdvert(activity, placement.getId(), listener);
        // Cancelled right after the show request, the advert must stay hidden after 300 ms.
        AdvertsHelper.INSTANCE.cancelAdvert(activity, placement);
        AppTestRunner.idle(300);
        assertTrue(shown.isEmpty());
        AdvertsHelper.INSTANCE.showAdmobAdvert(activity, placement.getId(), listener);
        // shown is checked with no idling, so a second request must show at once.
        assertEquals(1, shown.size());
        // Preloading must then leave this placement as the preloaded advert.
        AdvertsHelper.INSTANCE.preloadAdverts(activity, placement);
        AppTestRunner.idle(300);
        assertEquals(placement, AdvertsHelper.INSTANCE.getPreloadedAdvert(placement));
    }

    // J39: events reach the analytics server, one-time events once, the server's filter drops what it names; J33 referrer.
    @Test
    public void analyticsQueueOnceAndFilter() throws Exception {
        open(FeedbackActivity.class);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (int i = 0; i < 25 && !PrefManager.instance().getBoolean("KeyboardSettingsOpen"); i++) AppTestRunner.idle(200);
        assertTrue(PrefManager.instance().isFilterEvents() && PrefManager.instance().getBoolean("KeyboardSettingsOpen"));
        // Events carry a per-run tag, so only this run's events are matched and counted.
        String tag = String.valueOf(System.nanoTime());
        // Two one-time sends must reach the server once. KeyboardSettingsOpen is named by the
        // filter and must never arrive, while ReadVariation must arrive.
        AnalyticsHelper.sendOneTimeEvent("Once" + tag);
        AnalyticsHelper.sendOneTimeEvent("Once" + tag);
        AnalyticsHelper.sendEvent("KeyboardSettingsOpen", tag);
        AnalyticsHelper.sendEvent("ReadVariation", tag);
        // The INSTALL_REFERRER broadcast must produce an AppInstalledByLink event whose value is
        // the referrer.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setClass(app, InstallReferrerReceiver.class)
                .putExtra("referrer", "utm_source=" + tag));
        assertNotNull(event("ReadVariation", tag));
        assertNotNull(event("AppInstalledByLink", "utm_source=" + tag));
        long once = AppTestRunner.server.events().stream().filter(e -> ("Once" + tag).equals(e.get("actionType").getAsString())).count();
        assertEquals(1, once);
        assertFalse(AppTestRunner.server.events().stream().anyMatch(e -> e.has("value")
                && tag.equals(e.get("value").getAsString()) && "KeyboardSettingsOpen".equals(e.get("actionType").getAsString())));
    }
}
