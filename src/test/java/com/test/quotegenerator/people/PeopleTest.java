/*
 * Exercises the social and picker screens: sticker pals and their filters, profiles, user search
 * and messages, the inbox, notification channels, a messenger reply and image pick contracts. Most
 * steps follow one pattern. An action starts an activity, and next() takes the started intent
 * while skipping any AdvertScreenActivity. open() builds that activity to resumed state, idles and
 * lays it out at 1080x1920. clickItem, clickFirst or clickText then taps inside it. The static
 * field last keeps the controller from the latest open(), so a test can pause, stop or recreate
 * that screen.
 */
package com.test.quotegenerator.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(AppTestRunner.class)
public class PeopleTest {

    public static StickersMainActivity openMain(boolean testMode) {
        // With testMode, the application is flagged debuggable before LoginActivity is built; the
        // user is marked logged in on variation 1.
        if (testMode) RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        PrefManager.instance().setIsUserLogin(true);
        PrefManager.instance().setVariationId(1);
        // Login's next started screen, past any advert, is expected to be the main one.
        return (StickersMainActivity) open(next(Robolectric.buildActivity(LoginActivity.class).setup().get()));
    }

    // The launch interstitial may open on top of any first screen of the process: skip it.
    public static Intent next(Activity a) {
        // Each call takes the next intent off the activity's queue, so an advert screen is
        // consumed and the one after it is returned; returns null when nothing was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i != null && i.getComponent().getClassName().endsWith(".AdvertScreenActivity") ? next(a) : i;
    }

    // FileProvider keeps the first test's files folder in a static cache; each test has its own.
    @Before
    public void resetFileProvider() throws Exception {
        // The static map is reached by reflection and cleared; the next FileProvider lookup then
        // resolves paths against this test's folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Controller from the most recent open(), for tests that drive its lifecycle further.
     */
    public static ActivityController<? extends Activity> last;

    /**
     * Builds the activity class the intent names and runs setup() to resumed state. It then waits
     * 1.2 s for loading and lays out the window. Any exception, such as an unknown class name, is
     * rethrown unchecked, so callers need no throws clause.
     */
    public static Activity open(Intent intent) {
        try {
            last = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity a = last.get();
            AppTestRunner.idle(1200);
            layout(a);
            return a;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void layout(Activity a) {
        // Sizes the whole decor view at exactly 1080x1920; until then views have no size and
        // RecyclerViews bind no rows to read or click.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    // Clicks item pos of the activity's list and lets selection animations end.
    public static void clickItem(Activity a, View list, int pos) {
        // Laid out again first because rows may have changed; a row not laid out has no view
        // holder, and the click would throw.
        layout(a);
        ((RecyclerView) list).findViewHolderForAdapterPosition(pos).itemView.performClick();
        // One second of main-looper time lets selection animations and posted work finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static void clickFirst(Activity a) {
        clickItem(a, a.findViewById(R.id.recycler_menu_items), 0);
    }

    /**
     * Selects the pager page whose tab name matches, waits and lays out, and returns the adapter's
     * fragment for that index. An unknown name fails the test.
     */
    public static Fragment openTab(StickersMainActivity main, String name) throws InterruptedException {
        ViewPager pager = main.findViewById(R.id.view_pager);
        StickersMainPagerAdapter adapter = (StickersMainPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getTabName(i))) {
                pager.setCurrentItem(i);
                AppTestRunner.idle(1200);
                layout(main);
                return adapter.getItem(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Depth first, appends the text of view and of every TextView below it to out, in child order.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Waits for the tab's list to load, then returns the texts of all its rows.
     */
    public static List<String> pals(Fragment tab) throws InterruptedException {
        AppTestRunner.idle(1000);
        layout(tab.getActivity());
        return texts(tab.getView().findViewById(R.id.recycler_menu_items), new ArrayList<>());
    }

    // J25
    @Test
    public void stickerPalsFilterAndProfileGate() throws Exception {
        StickersMainActivity main = openMain(true);
        Utils.sendUserProperties(main, AppConfiguration.getHuggyBotName());
        // Two shares are counted before the pals tab opens; the served list must then hold Alice,
        // Bob and Chloe.
        PrefManager.instance().increaseCountShared();
        PrefManager.instance().increaseCountShared();
        Fragment tab = openTab(main, StickersMainPagerAdapter.STICKER_PALS_TAB);
        List<String> all = pals(tab);
        assertTrue(all.toString(), all.containsAll(List.of("Alice", "Bob", "Chloe")));

        // The filter button starts the filter screen for a result. It is opened from that intent,
        // the female switch is set and applied, and it must return RESULT_OK.
        tab.getView().findViewById(R.id.btn_filter).performClick();
        Activity filter = open(shadowOf(main).getNextStartedActivityForResult().intent);
        ((CompoundButton) filter.findViewById(R.id.switch_female)).setChecked(true);
        filter.findViewById(R.id.btn_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The result is handed to the tab by hand with request code 101; the reloaded list must
        // then hold women only.
        tab.onActivityResult(101, Activity.RESULT_OK, null);
        List<String> women = pals(tab);
        assertTrue(women.containsAll(List.of("Alice", "Chloe")) && !women.contains("Bob"));

        // Tapping Alice opens a gate screen. Choosing the animal option and picking the first
        // animal stores one, after which the gate goes on to Alice's profile.
        clickItem(main, tab.getView().findViewById(R.id.recycler_menu_items), women.indexOf("Alice"));
        Activity gate = open(next(main));
        gate.findViewById(R.id.btn_animal).performClick();
        clickFirst(open(next(gate)));
        assertNotNull(PrefManager.instance().getUserAnimal());
        Activity profile = open(next(gate));
        assertEquals("Alice", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Cheerful and always ready to help.", ((TextView) profile.findViewById(R.id.tv_description)).getText().toString());
    }

    // J25: the filter screen opens though its filter questions fail to load
    @Test
    public void palFilterWithoutFilterQuestions() throws Exception {
        // Makes the test server fail the filterquestions call; the finally block undoes this even
        // if an assertion fails.
        AppTestRunner.server.fail("filterquestions");
        try {
            Activity filter = open(new Intent(RuntimeEnvironment.getApplication(), com.test.quotegenerator.ui.activities.stickers.StickerPalsFilterActivity.class));
            // No answer rows are added when the questions fail to load.
            assertEquals(0, ((ViewGroup) filter.findViewById(R.id.container_answers)).getChildCount());
        } finally {
            AppTestRunner.server.fail();
        }
    }

    // J25: a profile with a description but no gender shows the description
    @Test
    public void profileWithoutGender() throws Exception {
        com.test.quotegenerator.io.model.requests.UserProperty description = new com.test.quotegenerator.io.model.requests.UserProperty(
                AppConfiguration.getHuggyBotName(), "UserDescriptionPrototypeId", "desc-cheerful");
        ReflectionHelpers.setField(description, "deviceId", "device-without-gender"); // another user's, so this device's profile stays as it is
        // execute() posts synchronously, so the server holds the description before the profile
        // screen asks for it.
        ApiClient.getInstance().getBotService().postUserProperty(description).execute();
        Activity profile = open(new Intent(RuntimeEnvironment.getApplication(), com.test.quotegenerator.ui.activities.social.ProfileActivity.class)
                .putExtra(com.test.quotegenerator.ui.activities.social.ProfileActivity.DEVICE_ID, "device-without-gender"));
        assertEquals("Cheerful and always ready to help.", ((TextView) profile.findViewById(R.id.tv_description)).getText().toString());
    }

    // J25 rules: "same"/"opposite" follow the user's gender, both switches mean both, country filter
    @Test
    public void palFilters() throws Exception {
        StickersMainActivity main = openMain(true);
        Utils.sendUserProperties(main, AppConfiguration.getHuggyBotName());
        PrefManager.instance().increaseCountShared();
        PrefManager.instance().increaseCountShared();
        // Filters are set in steps: man only lists men without Alice, adding woman lists both, and
        // country with the user in Spain drops Bob but keeps Diego.
        PrefManager.instance().setFilterMan(true);
        Fragment tab = openTab(main, StickersMainPagerAdapter.STICKER_PALS_TAB);
        List<String> men = pals(tab);
        assertTrue(men.toString(), men.containsAll(List.of("Bob", "Diego")) && !men.contains("Alice"));
        PrefManager.instance().setFilterWoman(true);
        // Each step is applied by calling onActivityResult with RESULT_CANCELED; the test relies
        // on the tab reloading whatever the result code.
        tab.onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertTrue(pals(tab).containsAll(List.of("Alice", "Bob")));
        PrefManager.instance().setUserCountry("Spain");
        PrefManager.instance().setFilterCountry(true);
        tab.onActivityResult(101, Activity.RESULT_CANCELED, null);
        List<String> spain = pals(tab);
        assertTrue(spain.contains("Diego") && !spain.contains("Bob"));
    }

    // J26
    @Test
    public void searchUserAndSendCard() throws Exception {
        StickersMainActivity main = openMain(true);
        main.findViewById(R.id.menu_search_users).performClick();
        Activity search = open(next(main));
        // The search screen's options menu is built by hand into a MenuBuilder so its SearchView
        // can be reached; "ali" is submitted.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(search);
        search.onCreateOptionsMenu(menu);
        SearchView view = (SearchView) menu.findItem(R.id.search).getActionView();
        view.setQuery("ali", true);
        AppTestRunner.idle(1000);
        clickItem(search, search.findViewById(R.id.recycler_items), 0);
        // The first result opens a dialog, and its positive button leads to that user's profile.
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        Activity profile = open(next(search));
        assertTrue(clickText(profile.getWindow().getDecorView(), profile.getString(R.string.label_send_message)));
        // After send_message, three pickers each take their first row before the preview screen
        // opens.
        clickFirst(open(next(profile)));
        clickFirst(open(next(profile)));
        clickFirst(open(next(profile)));
        Activity preview = open(next(profile));
        AppTestRunner.idle(1000);
        assertEquals("Alice", ((TextView) preview.findViewById(R.id.tv_user_name)).getText().toString());
        // The sent text is read from the preview's intent extra so it can be found later in the
        // conversation.
        String sent = ((Quote) preview.getIntent().getParcelableExtra(SendMessagePreviewActivity.QUOTE)).getContent();
        preview.findViewById(R.id.btn_send).performClick();
        AppTestRunner.idle(1000);
        clickItem(search, search.findViewById(R.id.recycler_items), 0);
        // Tapping the same result again, the negative button this time leads to the conversation,
        // which must list the sent text.
        dialogButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        Activity inbox = open(next(search));
        assertTrue(texts(inbox.findViewById(R.id.recycler_menu_items), new ArrayList<>()).contains(sent));
    }

    /**
     * Clicks a button of the latest AlertDialog, then drains the main looper so the button's
     * handler runs.
     */
    static void dialogButton(int which) {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    // J27
    @Test
    public void inboxChannelAndTodaysSuggestion() throws Exception {
        StickersMainActivity main = openMain(false);
        // A game message is sent to this device itself, so the inbox holds exactly one unread row,
        // shown bold.
        ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(new SendMessage.Recipient(AppConfiguration.getDeviceId(), null),
                new SendMessage.Message("game", "t101", "love-you-1.png"))).execute();
        main.findViewById(R.id.menu_notifications).performClick();
        Activity inbox = open(next(main));
        RecyclerView rows = inbox.findViewById(R.id.recycler_menu_items);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(android.graphics.Typeface.BOLD, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getTypeface().getStyle());
        // Pausing and stopping the inbox marks the message read, under the key device id plus
        // "-1".
        last.pause().stop();
        assertTrue(PrefManager.instance().isMessageReaded(AppConfiguration.getDeviceId() + "-1"));
        // the unread row's view bound again, now to a read message
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(rows.getChildAt(0)), 0);
        assertEquals(android.graphics.Typeface.NORMAL, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getTypeface().getStyle());

        main.findViewById(R.id.menu_settings).performClick();
        Activity settings = open(next(main));
        // From settings to the channel screen; choosing email must finish it and start today's
        // suggestion, which shows a message and finishes on yes.
        settings.findViewById(R.id.btn_notification_channel).performClick();
        Activity channel = open(next(settings));
        channel.findViewById(R.id.btn_email_notification).performClick();
        assertTrue(channel.isFinishing());
        Activity today = open(next(channel));
        assertTrue(((TextView) today.findViewById(R.id.tv_message)).getText().length() > 0);
        today.findViewById(R.id.btn_yes).performClick();
        assertTrue(today.isFinishing());
    }

    // J28
    @Test
    public void messengerReplyReturnsPicture() throws Exception {
        // With the messenger registered, the reply screen opened by class name for ACTION_PICK
        // must show more than two pages.
        installMessenger();
        Intent pick = new Intent(Intent.ACTION_PICK).setClassName(RuntimeEnvironment.getApplication(),
                "com.test.quotegenerator.ui.activities.social.FacebookMessengerReplyActivity");
        FragmentActivity reply = (FragmentActivity) open(pick);
        ViewPager pager = reply.findViewById(R.id.vp_items);
        assertTrue(pager.getAdapter().getCount() > 2);
        // The first item of page one opens the send chooser; its messenger row must finish the
        // screen with RESULT_OK and a data URI.
        clickItem(reply, reply.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_menu_items), 0);
        DialogFragment chooser = (DialogFragment) reply.getSupportFragmentManager().findFragmentByTag("SendChooserDialog");
        clickText(chooser.getDialog().getWindow().getDecorView(), reply.getString(R.string.share_dialog_messenger));
        AppTestRunner.idle(2000);
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        assertNotNull(shadowOf(reply).getResultIntent().getData());
        assertTrue(reply.isFinishing());
    }

    public static void installMessenger() {
        // Registers a launcher activity under MESSENGER_PACKAGE in the shadow PackageManager, so
        // intent lookups for that package resolve.
        ComponentName app = new ComponentName(Utils.MESSENGER_PACKAGE, Utils.MESSENGER_PACKAGE + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, launcher);
    }

    public static boolean clickText(View view, String text) {
        // Depth first, finds a TextView whose text equals text and clicks it or its nearest
        // ancestor that has a click listener. Returns true once a click has been performed,
        // otherwise false.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = (View) v.getParent()) if (v.hasOnClickListeners()) return v.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    // J29
    @Test
    public void pickImageForAnotherApp() throws Exception {
        // Opened as an image GET_CONTENT request by class name. Picking the first row of it and
        // then of the next screen must return RESULT_OK with a data URI.
        Activity contract = open(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).setClassName(RuntimeEnvironment.getApplication(),
                        "com.test.quotegenerator.ui.activities.pick.PickImageContractActivity"));
        clickFirst(contract);
        clickFirst(open(next(contract)));
        AppTestRunner.idle(2000);
        assertEquals(Activity.RESULT_OK, shadowOf(contract).getResultCode());
        assertNotNull(shadowOf(contract).getResultIntent().getData());
    }

    // J29 pickers: each hands its choice to its caller
    @Test
    public void pickersReturnTheirChoice() throws Exception {
        StickersMainActivity main = openMain(false);
        List<Object> got = new ArrayList<>();
        // Each PickHelper call starts its picker, and the picker's first row is taken; subscribed
        // values collect in got. The user picker is closed with its choose button, so six pickers
        // must yield six values.
        PickHelper.with(main).pickTheme().subscribe(got::add);
        clickFirst(open(next(main)));
        PickHelper.with(main).pickIntention(null).subscribe(got::add);
        clickFirst(open(next(main)));
        PickHelper.with(main).pickText("2E2986").subscribe(t -> got.add(t.text));
        clickFirst(open(next(main)));
        PickHelper.with(main).pickCategory().subscribe(got::add);
        clickFirst(open(next(main)));
        PickHelper.with(main).pickRecipient().subscribe(got::add);
        clickFirst(open(next(main)));
        PickHelper.with(main).pickUser().subscribe(got::add);
        Activity users = open(next(main));
        users.findViewById(R.id.btn_choose).performClick();
        assertEquals(6, got.size());
        assertTrue(users.isFinishing());
    }

    // J29: the user pages keep their profile when the picker is recreated
    @Test
    public void userPagesSurviveRecreate() throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.test.quotegenerator.ui.activities.pick.PickUserActivity"));
        // Recreating through last stands in for a configuration change; the pager must still list
        // Alice.
        Activity users = last.recreate().get();
        AppTestRunner.idle(1200);
        layout(users);
        assertTrue(texts(users.findViewById(R.id.vp_items), new ArrayList<>()).contains("Alice"));
    }
}
