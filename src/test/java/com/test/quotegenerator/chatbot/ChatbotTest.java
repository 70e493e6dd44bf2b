/*
 * Robolectric tests that drive the app's chat bots against the server held by AppTestRunner:
 * survey votes and results, typed questions, scripted bot steps, linked fragments and the story
 * bot activity. Each test starts from main(), which resets shared static state before building the
 * main activity. It then opens a pager tab with openTab and polls with waitFor, which advances the
 * main looper and sleeps until a condition holds. texts and rows read the chat by binding every
 * adapter position but the last into fresh view holders. The last position is treated as the
 * command bar, where click looks for its buttons. started drains the shadow's queue of started
 * activities until an intent for the wanted class appears, so intents for other classes are
 * consumed and lost.
 */
package com.test.quotegenerator.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.pick.PickThemeActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The static AppTestRunner.server is the HTTP server that the helpers post, votes and the failure
 * switches read and write.
 */
@RunWith(AppTestRunner.class)
public class ChatbotTest {

    // J16: survey tab, vote and results, the conversation rebuilt when the tab is made again
    @Test
    public void surveyTab() throws Exception {
        // Two dog votes are stored before the screen opens, so the results after the user's cat
        // vote are not a single vote at 100 percent.
        post("/bravo.example/votes", "{\"keys\":[\"survey-sv-pets-sv-pets-dogs\",\"survey-sv-pets-sv-pets-dogs\"]}");
        ActivityController<StickersMainActivity> main = main();
        RecyclerView chat = openTab(main.get(), "Bot survey");
        waitFor(() -> texts(chat).contains("Cats"));
        assertTrue(texts(chat).contains("Quick survey: cats or dogs?"));
        click(chat, "Cats");
        waitFor(() -> texts(chat).contains("Coffee"));
        // Clicking an answer stores its id under the survey sequence's key in PrefManager.
        assertEquals("sv-pets-cats", PrefManager.instance().getUserAnswer("sv-pets"));
        // The expected result lines are built from the server's counts after the vote, not from
        // fixed numbers.
        int cats = votes("survey-sv-pets-sv-pets-cats"), dogs = votes("survey-sv-pets-sv-pets-dogs");
        // The %s is filled with cats or dogs, and the key ends with the user's gender string from
        // PrefManager.
        String gender = "surveyPerGender-sv-pets-sv-pets-%s-" + PrefManager.instance().getGenderString();
        int genderCats = votes(String.format(gender, "cats")), genderDogs = votes(String.format(gender, "dogs"));
        List<String> shown = texts(chat);
        // Percentages are truncated by the int cast: with 1 cat and 2 dog votes, the lines read "3
        // people have voted" and "33% chose "Cats"". The list of shown texts is the failure
        // message.
        assertTrue(shown.toString(), shown.contains((cats + dogs) + " people have voted")
                && shown.contains((int) (cats * 100f / (cats + dogs)) + "% chose \"Cats\"")
                && shown.contains((int) (genderCats * 100f / (genderCats + genderDogs)) + "% of people of your gender made the same choice"));
        // The first activity is fully torn down before a new one is built. The rebuilt tab must go
        // on to the coffee question rather than ask about pets again.
        main.pause().stop().destroy();
        RecyclerView again = openTab(main().get(), "Bot survey");
        waitFor(() -> texts(again).contains("Coffee"));
        assertTrue(texts(again).contains("Coffee or tea?"));
        click(again, "Coffee");
        waitFor(() -> texts(again).contains("Thanks for voting! Here is a sticker for you."));
    }

    // J17: a typed question answered with a suggested card
    @Test
    public void typedQuestion() throws Exception {
        StickersMainActivity main = main().get();
        RecyclerView chat = openTab(main, "Ask huggy");
        waitFor(() -> texts(chat).contains("Yes please"));
        // The recycler's parent is the tab layout that also holds the message field and the send
        // button.
        View tab = (View) chat.getParent();
        ((EditText) tab.findViewById(R.id.ed_message)).setText("Sorry I am late");
        tab.findViewById(R.id.btn_send).performClick();
        waitFor(() -> texts(chat).contains("Next"));
        // The typed text appears as its own row, followed by the suggested card text and its
        // Another and Send buttons.
        assertTrue(texts(chat).containsAll(List.of("Sorry I am late", "Sorry I'm late, I'll make it up to you.", "Another", "Send")));
        click(chat, "Next");
        waitFor(() -> texts(chat).contains("Here is what is trending today."));
    }

    // J17 with the server failing: no suggestion for the input, no trending content, no pictures; the chat goes on
    @Test
    public void chatGoesOnWithoutServedContent() throws Exception {
        RecyclerView chat = openTab(main().get(), "Ask huggy");
        waitFor(() -> texts(chat).contains("Yes please"));
        View tab = (View) chat.getParent();
        // Requests whose paths match these fragments fail from here on, so the bot must carry on
        // without suggestions, trending content or pictures.
        AppTestRunner.server.fail("bot/suggestions", "suggestions/device/", "/top", "gifs/trending", "container/files/list");
        try {
            ((EditText) tab.findViewById(R.id.ed_message)).setText("Sorry I am late");
            tab.findViewById(R.id.btn_send).performClick();
            waitFor(() -> texts(chat).contains("Show me GIFs"));
            assertTrue(texts(chat).contains("Here is what is trending today."));
            click(chat, "Show me GIFs");
            waitFor(() -> texts(chat).contains("That's all for now! Let's vote for ideas."));
        } finally {
            // The call with no paths sits in finally, so it runs even when an assertion above
            // throws.
            AppTestRunner.server.fail();
        }
    }

    // J17: the bot tabs keep their bot when the main screen is recreated
    @Test
    public void botTabsSurviveRecreate() throws Exception {
        ActivityController<StickersMainActivity> main = main();
        RecyclerView chat = openTab(main.get(), "Ask huggy");
        waitFor(() -> texts(chat).contains("Yes please"));
        // recreate returns a new activity, so the old chat view is stale and the bot tabs are
        // searched again in the new fragment manager.
        StickersMainActivity again = main.recreate().get();
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            // Cleared on every poll, so texts from earlier rounds do not pile up and make the
            // check pass falsely.
            shown.clear();
            for (Fragment tab : again.getSupportFragmentManager().getFragments()) {
                if (tab instanceof ChatbotFragment) shown.addAll(texts(tab.getView().findViewById(R.id.recycler_menu_items)));
            }
            return shown.contains("Yes please");
        });
    }

    // J16: each kind of step of the huggy script, its fragment, redirections, then no more sequences
    @Test
    public void huggyScript() throws Exception {
        ActivityController<StickersMainActivity> main = main();
        RecyclerView chat = openTab(main.get(), "Ask huggy");
        waitFor(() -> texts(chat).contains("Yes please"));
        click(chat, "Yes please");
        waitFor(() -> texts(chat).contains("Show me GIFs"));
        assertTrue(texts(chat).containsAll(List.of("And a GIF to go with it:", "I love you more every day.", "Thank you so much!",
                "Sticker website", "Find more stickers on our website", "Love cards")));
        // rows yields binding class names, so this checks that card, GIF, carousel and link rows
        // were all built.
        assertTrue(rows(chat).containsAll(List.of("ItemBotCardMessageBinding", "ItemBotGifMessageBinding",
                "ItemBotCarouselContainerBinding", "ItemBotLinkBinding")));
        click(chat, "Show me GIFs");
        View inputBar = ((View) chat.getParent()).findViewById(R.id.container_input_message);
        // The input bar is hidden while the redirect step runs and shown again afterwards (checked
        // below).
        waitFor(() -> inputBar.getVisibility() == View.GONE);
        // The redirect opens the GIF list for the love theme.
        assertEquals("love", started(main.get(), GifsListActivity.class).getStringExtra(GifsListActivity.IMAGE_PATH));
        waitFor(() -> texts(chat).contains("Tell me more"));
        assertEquals(View.VISIBLE, inputBar.getVisibility());
        assertTrue(rows(chat).contains("ItemBotImageMessageBinding") && texts(chat).contains("That's all for now! Let's vote for ideas."));
        ViewPager pager = main.get().findViewById(R.id.view_pager);
        // After the last sequence the pager is moved to the Vote tab.
        assertEquals("Vote", ((StickersMainPagerAdapter) pager.getAdapter()).getTabName(pager.getCurrentItem()));
        // Once HuggyBot runs out of sequences it is marked disabled; main() clears this set so
        // later tests start with it enabled.
        assertTrue(AppConfiguration.isDisabledBotRequests("HuggyBot"));
        click(chat, "Bye");
        // Bye is still answered after the script ends.
        waitFor(() -> texts(chat).contains("See you soon!") && texts(chat).contains("Tell me more"));
    }

    // SequenceHandler's linked fragments: by path or tags, only when their condition holds
    @Test
    public void linkedFragments() throws Exception {
        // Storing ppPet=cat for SurveyBot makes the condition "ppPet=cat" hold and "ppPet!=cat"
        // fail.
        PrefManager.instance().setUserAnswer("ppPet", "cat", "SurveyBot");
        Gson gson = new Gson();
        BotSequence from = gson.fromJson("{\"id\":\"sv-drinks-coffee\"}", BotSequence.class);
        String thanks = null;
        // Asked up to 20 times; the loop stops at the first non-null id.
        for (int i = 0; i < 20 && thanks == null; i++) thanks = fragment("SurveyBot", from, "{\"fragmentPath\":\"sv-thanks\",\"condition\":\"ppPet=cat\"}");
        assertEquals("sv-thanks", thanks);
        // fragment returns null when the call ends in an error instead of a sequence.
        assertNull(fragment("SurveyBot", from, "{\"fragmentPath\":\"sv-thanks\",\"condition\":\"ppPet!=cat\"}"));
        assertNull(fragment("SurveyBot", from, "{\"fragmentPath\":\"sv-thanks\",\"condition\":\"ppPet=dog\"}"));
        // With tags, one matching tag is enough: evening plus morning finds the morning fragment,
        // while evening alone finds none.
        assertEquals("hg-frag-morning", fragment("HuggyBot", from, "{\"tags\":[\"evening\",\"morning\"]}"));
        assertNull(fragment("HuggyBot", from, "{\"tags\":[\"evening\"]}"));
    }

    // J18: a theme's story bot from the categories tab, skipped to the theme's stickers after 13 s unused
    @Test
    public void storyBot() throws Exception {
        StickersMainActivity main = main().get();
        // laidOut forces a layout of the whole window on each poll so the categories list creates
        // its rows.
        waitFor(() -> find(laidOut(main), "Kitten story") != null);
        tap(main, "Kitten story");
        Intent intent = started(main, BotActivity.class);
        ActivityController<BotActivity> controller = Robolectric.buildActivity(BotActivity.class, intent).create();
        BotActivity bot = controller.start().resume().visible().get();
        assertEquals("Kitten story", ((androidx.appcompat.widget.Toolbar) bot.findViewById(R.id.toolbar)).getTitle().toString());
        waitFor(() -> texts(bot.findViewById(R.id.recycler_menu_items)).contains("Yes, let's go!"));
        // The progress bar is taken by position, as the second child of the container.
        ProgressBar progress = (ProgressBar) ((ViewGroup) bot.findViewById(R.id.container)).getChildAt(1);
        assertEquals(View.GONE, progress.getVisibility());
        // Setting the loading flag and then advancing the looper by 50 ms must make the bar
        // visible.
        bot.isDataLoading.set(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The 13 s timeout is reached inside waitFor: each round advances the looper by 200 ms, so
        // about 65 of its 300 rounds.
        Intent stickers = started(bot, StickersImagesActivity.class);
        // The stickers screen gets the story's title and the same image path as the story's
        // intent.
        assertEquals("Kitten story", stickers.getStringExtra(StickersImagesActivity.TITLE));
        assertEquals(intent.getStringExtra("imagePath"), stickers.getStringExtra(StickersImagesActivity.IMAGE_PATH));
        assertTrue(bot.isFinishing());
    }

    // J18: onboarding mode, theme, intention and picture picked and stored, then the main screen
    @Test
    public void onboardingStory() throws Exception {
        StickersMainActivity main = main().get();
        // The last argument true starts the story in onboarding mode, where the toolbar has no up
        // arrow.
        BotActivity.start(main, "Kitten story", "themes/kitten", "KittenBot", true);
        BotActivity bot = Robolectric.buildActivity(BotActivity.class, started(main, BotActivity.class)).setup().get();
        assertEquals(0, bot.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        waitFor(() -> texts(bot.findViewById(R.id.recycler_menu_items)).contains("Yes, let's go!"));
        RecyclerView chat = bot.findViewById(R.id.recycler_menu_items);
        click(chat, "Yes, let's go!");
        // Each picker is opened from the intent the bot activity started and its first item is
        // chosen; the pickers must be handled in the order the bot starts them.
        pick(bot, PickThemeActivity.class);
        pick(bot, PickIntentionActivity.class);
        pick(bot, PickImageActivity.class);
        waitFor(() -> texts(chat).contains("Bye"));
        assertEquals("themes/love", PrefManager.instance().getUserAnswer("ppFavouriteEmojiThemeI"));
        String intention = PrefManager.instance().getUserAnswer("ppFavouriteIntentionI");
        // The stored picture path must come from the love theme that the theme picker chose.
        assertTrue(PrefManager.instance().getUserAnswer("ppFavouriteImage").contains("/love-"));
        assertTrue(texts(chat).containsAll(List.of("Love", PrefManager.instance().getFavoriteIntentionLabel(), "The end.")) && intention != null);
        assertTrue(rows(chat).contains("ItemBotImageMessageBinding"));
        // The last card row is scrolled into view, then each poll lays the window out again until
        // that holder exists and its image is loaded.
        int card = rows(chat).lastIndexOf("ItemBotCardMessageBinding");
        chat.scrollToPosition(card);
        waitFor(() -> laidOut(bot) != null && ((android.widget.ImageView) chat.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.iv_image)).getDrawable() != null);
        click(chat, "Bye");
        started(bot, StickersMainActivity.class);
        assertTrue(bot.isFinishing());
    }

    // J18: Back leaves the story for the theme's stickers, or in onboarding for the theme picker
    @Test
    public void backSkipsStory() throws InterruptedException {
        StickersMainActivity main = main().get();
        BotActivity.start(main, "Kitten story", "themes/kitten", "KittenBot", false);
        BotActivity story = Robolectric.buildActivity(BotActivity.class, started(main, BotActivity.class)).setup().get();
        // The second start comes only after the first intent was taken from main's queue, so each
        // started call returns its own activity's intent.
        BotActivity.start(main, "Kitten story", "themes/kitten", "KittenBot", true);
        BotActivity onboarding = Robolectric.buildActivity(BotActivity.class, started(main, BotActivity.class)).setup().get();
        // Back in plain story mode opens the theme's stickers; in onboarding mode it opens the
        // theme picker.
        story.onBackPressed();
        onboarding.onBackPressed();
        assertEquals("themes/kitten", started(story, StickersImagesActivity.class).getStringExtra(StickersImagesActivity.IMAGE_PATH));
        started(onboarding, PickThemeActivity.class);
    }

    /**
     * Opens the picker that bot started, waits for its list to show a row, clicks the first
     * clickable view in that row, and waits until the picker finishes.
     */
    private static void pick(BotActivity bot, Class<? extends Activity> picker) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(picker, started(bot, picker)).setup().get();
        waitFor(() -> firstItem(laidOut(activity)) != null);
        firstItem(laidOut(activity)).performClick();
        waitFor(activity::isFinishing);
    }

    /** The main screen as a fresh process on variation 0 shows it: API client in this locale, no bot disabled, no pending fragment. */
    private static ActivityController<StickersMainActivity> main() {
        // Variation 0 and a cleared API client give each test the same tab set and a fresh client.
        PrefManager.instance().setVariationId(0);
        ApiClient.clearData();
        // disabledBots is private static state, cleared by reflection so a bot disabled in an
        // earlier test (such as HuggyBot) is asked again.
        ReflectionHelpers.<Set<?>>getStaticField(AppConfiguration.class, "disabledBots").clear();
        AppConfiguration.setExtraFragment(null);
        return Robolectric.buildActivity(StickersMainActivity.class).setup();
    }

    /**
     * Polls with waitFor; each round pops queued intents until one names cls, so other intents are
     * lost. The test fails once waitFor gives up.
     */
    static Intent started(Activity activity, Class<? extends Activity> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String fragment(String botName, BotSequence from, String link) throws InterruptedException {
        // Slot 0 gets the sequence id and slot 1 any error; the helper waits until either is set
        // and returns null on error.
        Object[] result = new Object[2];
        DataManager.loadLinkedFragment(botName, from, new Gson().fromJson(link, BotSequence.LinksToFragment.class))
                .subscribe(sequence -> result[0] = sequence.getId(), e -> result[1] = e);
        waitFor(() -> result[0] != null || result[1] != null);
        return (String) result[0];
    }

    /**
     * Scans tab names from index 0 until one equals name, selects it, and idles the looper so the
     * fragment's view exists. The recycler can still be null until the chat fragment is added,
     * which texts allows for.
     */
    static RecyclerView openTab(StickersMainActivity activity, String name) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        StickersMainPagerAdapter adapter = (StickersMainPagerAdapter) pager.getAdapter();
        int index = 0;
        while (!name.equals(adapter.getTabName(index))) index++;
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter.getItem(index).getView().findViewById(R.id.recycler_menu_items);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each advancing looper time by 200 ms (60 s in all) and sleeping 20
        // ms of real time so background threads can deliver.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails the test here.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Texts of every chat row, bound one by one, and of the command bar. */
    static List<String> texts(RecyclerView chat) {
        List<String> texts = new ArrayList<>();
        if (chat == null) return texts; // the chat fragment is added once the server answers
        // Rows are read by binding, not from on-screen children, so rows scrolled out of view are
        // included.
        for (RecyclerView.ViewHolder holder : holders(chat)) collect(holder.itemView, texts);
        collect(commandBar(chat), texts);
        return texts;
    }

    static List<String> rows(RecyclerView chat) {
        List<String> rows = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : holders(chat)) {
            // Each holder's binding class is a subclass, and its superclass's simple name is the
            // name the tests compare against, such as ItemBotCardMessageBinding.
            rows.add(((ChatAdapter.Holder) holder).binding.getClass().getSuperclass().getSimpleName());
        }
        return rows;
    }

    private static List<RecyclerView.ViewHolder> holders(RecyclerView chat) {
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        RecyclerView.Adapter adapter = chat.getAdapter();
        // Stops one short of the item count because the last position is the command bar: with 5
        // items, positions 0 to 3 are bound.
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(chat, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
        }
        return holders;
    }

    static View commandBar(RecyclerView chat) {
        RecyclerView.Adapter adapter = chat.getAdapter();
        // A new, unbound holder for the last position's view type is created each time. click acts
        // on this fresh view, not on the one on screen.
        return adapter.onCreateViewHolder(chat, adapter.getItemViewType(adapter.getItemCount() - 1)).itemView;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first: a TextView is added before its children are visited, and buttons count too,
        // since they are TextViews.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static void click(RecyclerView chat, String label) {
        // The label's TextView may not have a listener itself, so clickable climbs to the nearest
        // ancestor that does.
        clickable(find(commandBar(chat), label)).performClick();
    }

    static void tap(Activity activity, String label) {
        clickable(find(laidOut(activity), label)).performClick();
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 x 1920 measure and layout makes RecyclerViews create child views without a
        // real screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View firstItem(View view) {
        // Takes the first RecyclerView in depth-first order that has children, and returns the
        // first clickable view inside its first child.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return clickableIn(((RecyclerView) view).getChildAt(0));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstItem(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickableIn(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String label) {
        // Matches only a TextView whose whole text equals label; the first match in depth-first
        // order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int votes(String key) throws Exception {
        try (InputStream in = new URL(AppTestRunner.server.url() + "/bravo.example/votes/" + key).openStream()) {
            // Every non-digit is stripped before parsing, so a body such as {"votes":3} yields 3.
            // Digits elsewhere in the body would be joined into the number.
            return Integer.parseInt(new String(in.readAllBytes()).replaceAll("\\D", ""));
        }
    }

    private static void post(String path, String json) throws Exception {
        // Sends json as a UTF-8 POST body and fails the test unless the server answers 200.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppTestRunner.server.url() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
