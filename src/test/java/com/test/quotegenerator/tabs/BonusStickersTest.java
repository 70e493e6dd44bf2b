/*
 * Robolectric tests cover unlocking bonus sticker themes and related screens. chooseTheme opens
 * the main activity through the DailyIdeasTest helpers, taps the first row of the Bonus stickers
 * tab and builds the unlock chooser from the captured intent. Each test then presses one unlock
 * route (share, quiz, profile question or guess) and drives the next screen, either by building
 * the picker activity from the started intent or by feeding back a result. It then checks the
 * chooser's message and the unlock state kept in the PrefManager and StickersUnlockHolder
 * singletons. Unlocks made in a test persist, so chooseTheme picks a different first row after a
 * theme is unlocked.
 */
package com.test.quotegenerator.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.ui.activities.pick.PickUserActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.utils.StickersUnlockHolder;
import com.test.quotegenerator.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class BonusStickersTest {

    /**
     * Idles first so that asynchronous content arrives, then measures and lays out the whole
     * content root at 1080 by 1920 so that the list, which must sit inside this activity, gets
     * child views. The list passed in is returned unchanged.
     */
    static RecyclerView layout(Activity activity, RecyclerView list) throws InterruptedException {
        AppTestRunner.idle(1500);
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    // Opens the bonus tab and taps its first locked theme; returns the chooser and the theme's label.
    static StickersUnlockChooseActivity chooseTheme(String[] label) throws Exception {
        // label is a one-element array used as an out-parameter for the tapped row's name.
        StickersMainActivity main = DailyIdeasTest.openMain();
        View tab = DailyIdeasTest.openTab(main, "Bonus stickers");
        RecyclerView rows = tab.findViewById(R.id.recycler_menu_items);
        // Each attached bonus row must already show its third preview image.
        for (int i = 0; i < rows.getChildCount(); i++) assertNotNull(((ImageView) rows.getChildAt(i).findViewById(R.id.iv_image3)).getDrawable());
        View row = rows.getChildAt(0);
        label[0] = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        row.findViewById(R.id.container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StickersUnlockChooseActivity.class.getName(), next.getComponent().getClassName());
        StickersUnlockChooseActivity choose = Robolectric.buildActivity(StickersUnlockChooseActivity.class, next).setup().get();
        // The chooser's toolbar title must match the tapped row's label.
        assertEquals(label[0], ((Toolbar) choose.findViewById(R.id.toolbar)).getTitle().toString());
        // The idle gives the chooser's main image time to load before it is checked.
        AppTestRunner.idle(500);
        assertNotNull(((ImageView) choose.findViewById(R.id.iv_image)).getDrawable());
        return choose;
    }

    // J15
    @Test
    public void shareUnlocksThemeThenShowsIt() throws Exception {
        String[] label = new String[1];
        StickersUnlockChooseActivity choose = chooseTheme(label);
        // Sharing opens the store page for the Facebook package, enables the share feature and
        // shows the success message with the theme's name.
        choose.findViewById(R.id.btn_donate).performClick();
        assertEquals("market://details?id=" + Utils.FACEBOOK_PACKAGE, shadowOf(choose).getNextStartedActivity().getDataString());
        assertTrue(PrefManager.instance().isShareFeatureEnabled());
        assertEquals(String.format(choose.getString(R.string.guess_success), label[0]),
                ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
        // Cancel after success opens the theme's stickers titled with its label and finishes the
        // chooser.
        choose.findViewById(R.id.btn_cancel).performClick();
        Intent stickers = shadowOf(choose).getNextStartedActivity();
        assertEquals(StickersImagesActivity.class.getName(), stickers.getComponent().getClassName());
        assertEquals(label[0], stickers.getStringExtra(StickersImagesActivity.TITLE));
        assertTrue(choose.isFinishing());

        // A freshly opened main activity now lists the unlocked theme under Categories.
        View tab = DailyIdeasTest.openTab(DailyIdeasTest.openMain(), "Categories");
        assertTrue(HelpUsTest.withText(tab, label[0]) != null);
    }

    // J15: answering a profile question unlocks; a quiz left unpassed does not
    @Test
    public void questionUnlocksQuizMustBePassed() throws Exception {
        String[] label = new String[1];
        StickersUnlockChooseActivity choose = chooseTheme(label);
        choose.findViewById(R.id.btn_quiz).performClick();
        assertEquals(QuizListActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        // Simulates the quiz list returning RESULT_OK with no data. The message stays on the
        // unlock prompt, so returning OK without passing a quiz does not unlock.
        shadowOf(choose).receiveResult(new Intent(choose, QuizListActivity.class), Activity.RESULT_OK, null);
        assertEquals(choose.getString(R.string.unlock_dialog_title), ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());

        // Answering questions first asks which type of question to use; the animal choice opens an
        // image picker.
        choose.findViewById(R.id.btn_answer_questions).performClick();
        assertEquals(choose.getString(R.string.choose_type_of_question), ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
        choose.findViewById(R.id.btn_animal).performClick();
        Intent pick = shadowOf(choose).getNextStartedActivity();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick).setup().get();
        RecyclerView images = layout(picker, picker.findViewById(R.id.recycler_menu_items));
        // Picking the first animal stores a profile animal and shows the success message on the
        // chooser.
        images.getChildAt(0).performClick();
        AppTestRunner.idle(300);
        assertTrue(PrefManager.instance().getUserAnimal().contains("profileAnimals"));
        assertEquals(String.format(choose.getString(R.string.guess_success), label[0]),
                ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
    }

    // J15: guessing the most popular image either unlocks the theme or blocks guessing it
    @Test
    public void guessUnlocksOrBlocks() throws Exception {
        String[] label = new String[1];
        StickersUnlockChooseActivity choose = chooseTheme(label);
        choose.findViewById(R.id.btn_guess_stickers).performClick();
        AppTestRunner.idle(1500);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        RecyclerView images = layout(picker, picker.findViewById(R.id.recycler_menu_items));
        // The click goes to the image view inside the first row, not to the row itself.
        images.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // The theme being guessed is read from the holder singleton.
        String id = StickersUnlockHolder.getInstance().getSelectedItem().getId();
        boolean won = PrefManager.instance().isIntentionUnlocked(id);
        // A guess either unlocks the theme or blocks it, never both or neither, and the message
        // follows that outcome.
        assertTrue(won != PrefManager.instance().isIntentionBlocked(id));
        assertEquals(won ? String.format(choose.getString(R.string.guess_success), label[0]) : choose.getString(R.string.guess_fail),
                ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
    }

    // J15: a theme whose popular entry has no images yet leads to the questions
    @Test
    public void guessWithoutImagesGoesToQuestions() throws Exception {
        StickersUnlockChooseActivity choose = chooseTheme(new String[1]);
        choose.findViewById(R.id.btn_guess_stickers).performClick();
        // Calls the private callback through reflection with a list parsed by Gson: one entry
        // whose Images array is empty. The anonymous TypeToken keeps the generic element type.
        java.lang.reflect.Method loaded = StickersUnlockChooseActivity.class.getDeclaredMethod("onPopularImagesLoaded", java.util.List.class);
        loaded.setAccessible(true);
        loaded.invoke(choose, (Object) new com.google.gson.Gson().fromJson("[{\"Images\":[]}]",
                new com.google.gson.reflect.TypeToken<java.util.List<com.test.quotegenerator.io.model.PopularImages>>() {}.getType()));
        // With no images to guess from, the chooser moves on to the question-type prompt.
        assertEquals(choose.getString(R.string.choose_type_of_question), ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
    }

    // J15: a bonus row rebound to another theme before its first theme's pictures arrive does not show them
    @Test
    public void reboundRowDropsEarlierPictures() throws Exception {
        // The extra idle lets the first bind's pictures finish loading before the row is rebound.
        RecyclerView rows = DailyIdeasTest.openTab(DailyIdeasTest.openMain(), "Bonus stickers").findViewById(R.id.recycler_menu_items);
        AppTestRunner.idle(1500);
        View row = rows.getChildAt(0);
        // Re-measures the list at its current size and bounds so that pending data changes are
        // rebound to the existing child views.
        Runnable relayout = () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        };
        // the first row asks for its theme's pictures again, and is recycled for the second theme before they arrive
        rows.getAdapter().notifyDataSetChanged();
        relayout.run();
        ImageView image = row.findViewById(R.id.iv_image1);
        // The image is cleared so that any drawable seen later can only come from a late load.
        image.setImageDrawable(null);
        // Real sleeps give the background request time to start, because idle alone does not wait
        // for it.
        Thread.sleep(500);
        AppTestRunner.server.fail("container/files/list");
        // try/finally guarantees that the no-argument fail() call runs even when a step throws.
        try {
            rows.getAdapter().notifyDataSetChanged();
            // Scrolling to position 1 and relaying out rebinds the same row view to the second
            // theme.
            rows.scrollToPosition(1);
            relayout.run();
            Thread.sleep(500);
        } finally {
            AppTestRunner.server.fail();
        }
        AppTestRunner.idle(1500);
        // The same view now shows position 1 and must still have no drawable from the first theme.
        assertEquals(1, rows.getChildAdapterPosition(row));
        assertEquals(null, image.getDrawable());
    }

    // J15: once shared, sharing is no longer offered; with every theme unlocked the bonus tab goes
    @Test
    public void allThemesUnlockedRemovesTab() throws Exception {
        String[] label = new String[1];
        StickersUnlockChooseActivity choose = chooseTheme(label);
        // The first theme is unlocked by sharing, so the second chooseTheme call lands on a
        // different theme.
        choose.findViewById(R.id.btn_donate).performClick();
        String[] other = new String[1];
        choose = chooseTheme(other);
        assertTrue(!other[0].equals(label[0]));
        // After one share, the share button is hidden.
        assertEquals(View.GONE, choose.findViewById(R.id.btn_donate).getVisibility());
        // Answering the animal question unlocks the remaining theme.
        choose.findViewById(R.id.btn_answer_questions).performClick();
        choose.findViewById(R.id.btn_animal).performClick();
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        layout(picker, picker.findViewById(R.id.recycler_menu_items)).getChildAt(0).performClick();
        AppTestRunner.idle(1000);
        assertTrue(PrefManager.instance().isAllThemesUnlocked());
        StickersMainPagerAdapter tabs = (StickersMainPagerAdapter) ((ViewPager) DailyIdeasTest.openMain().findViewById(R.id.view_pager)).getAdapter();
        // With every theme unlocked, the last tab is Vote rather than Bonus stickers.
        assertEquals("Vote", tabs.getTabName(tabs.getCount() - 1));
    }

    // J15: the stickers game from the side menu starts by picking a player
    @Test
    public void stickersGameAsksForPlayer() throws Exception {
        StickersMainActivity main = DailyIdeasTest.openMain();
        // The side menu's game entry starts the game, whose play button leads to choosing a
        // player.
        main.findViewById(R.id.menu_game_of_stickers).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        StickersGameActivity activity = Robolectric.buildActivity(StickersGameActivity.class, game).setup().get();
        assertEquals(activity.getString(R.string.label_play), ((TextView) activity.findViewById(R.id.btn_play)).getText().toString());
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(PickUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
