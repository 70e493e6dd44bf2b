/*
 * Follows the message journeys from the main screen: a purpose from the useful messages tab to its
 * popular messages, pictures and send menu; a recipient, then a purpose; trending messages from
 * the side menu; and text search. Helpers imported from StickersFlowTest open a tab's list, open
 * activities from intents, lay out lists, collect row texts and return the intent a row click
 * starts. Each test chains them, feeding every started intent into the next screen.
 */
package com.test.quotegenerator.messages;

import static com.test.quotegenerator.stickers.StickersFlowTest.chooserRows;
import static com.test.quotegenerator.stickers.StickersFlowTest.laidOut;
import static com.test.quotegenerator.stickers.StickersFlowTest.open;
import static com.test.quotegenerator.stickers.StickersFlowTest.openTab;
import static com.test.quotegenerator.stickers.StickersFlowTest.started;
import static com.test.quotegenerator.stickers.StickersFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.view.menu.MenuBuilder;
import android.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MessagesFlowTest {

    // J9: a purpose from the useful messages tab, its popular messages, pictures for one, the send menu
    @Test
    public void usefulMessagesToPicturesAndSend() throws Exception {
        RecyclerView purposes = openTab("Useful messages");
        // The row is found by its title, so the test does not depend on where Sorry sits in the
        // list; the intent it starts asks for text mode.
        Intent intent = started(purposes, texts(purposes, R.id.intention_title).indexOf("Sorry"));
        assertTrue(intent.getBooleanExtra("text_mode", false));
        PopularContentActivity popular = open(PopularContentActivity.class, intent);
        assertEquals("Sorry", popular.getTitle().toString());
        RecyclerView messages = laidOut(popular.findViewById(R.id.recycler_items));
        assertTrue(texts(messages, R.id.tv_text).contains("Sorry I'm late, I'll make it up to you."));
        Intent pictures = started(messages, 0);
        PicturesRecommendationActivity picturesScreen = open(PicturesRecommendationActivity.class, pictures);
        RecyclerView grid = laidOut(picturesScreen.findViewById(R.id.recycler_items));
        // The pictures screen for the first message shows exactly three pictures; tapping one
        // opens the send chooser, whose row labels are gathered into labels.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        List<String> labels = new ArrayList<>();
        chooserRows(picturesScreen, labels);
        assertTrue(labels.contains(picturesScreen.getString(R.string.share_dialog_text_message)));
    }

    // J9: a recipient, a purpose picked for it, then the popular messages of that purpose
    @Test
    public void recipientThenPurpose() throws Exception {
        RecyclerView recipients = openTab("Recipients");
        StickersMainActivity main = (StickersMainActivity) recipients.getContext();
        // The last recipient's purposes are read first to compare with the first recipient's; the
        // former must not be empty and the two lists must differ.
        Intent friends = started(recipients, recipients.getAdapter().getItemCount() - 1);
        List<String> friendsPurposes = texts(laidOut(open(PickIntentionActivity.class, friends).findViewById(R.id.recycler_menu_items)), R.id.intention_title);
        Intent pick = started(recipients, 0);
        PickIntentionActivity picker = open(PickIntentionActivity.class, pick);
        RecyclerView purposes = laidOut(picker.findViewById(R.id.recycler_menu_items));
        assertTrue(purposes.getAdapter().getItemCount() > 0);
        assertTrue(!friendsPurposes.isEmpty() && !friendsPurposes.equals(texts(purposes, R.id.intention_title)));
        String label = texts(purposes, R.id.intention_title).get(0);
        purposes.getChildAt(0).performClick();
        AppTestRunner.idle(300);
        // The next started intent is read from the main screen's shadow rather than the picker's;
        // by then a recipient type is stored.
        Intent popular = shadowOf(main).getNextStartedActivity();
        assertEquals(PopularContentActivity.class.getName(), popular.getComponent().getClassName());
        assertTrue(PrefManager.instance().getRecipientType() != null);
        assertEquals(label, open(PopularContentActivity.class, popular).getTitle().toString());
    }

    // J9: trending messages from the side menu, at most ten, each leading to pictures for it
    @Test
    public void trendingMessages() throws Exception {
        StickersMainActivity main = (StickersMainActivity) openTab("Categories").getContext();
        main.findViewById(R.id.menu_trending_messages).performClick();
        TrendingMessagesActivity trending = open(TrendingMessagesActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(trending.getString(R.string.trending_messages), ((androidx.appcompat.widget.Toolbar) trending.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = laidOut(trending.findViewById(R.id.recycler_menu_items));
        int count = list.getAdapter().getItemCount();
        // The list holds between one and ten messages, and the first passes its own text to the
        // pictures screen as quote_text.
        assertTrue(count > 0 && count <= 10);
        Intent pictures = started(list, 0);
        assertEquals(PicturesRecommendationActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(texts(list, R.id.tv_text).get(0), pictures.getStringExtra("quote_text"));
    }

    // J9: search from the main screen's menu; found texts lead to pictures, no hit gives a message
    @Test
    public void searchTexts() throws Exception {
        StickersMainActivity main = (StickersMainActivity) openTab("Categories").getContext();
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = open(SearchActivity.class, shadowOf(main).getNextStartedActivity());
        // The search field lives in the options menu, so a MenuBuilder is filled through
        // onCreateOptionsMenu to reach the SearchView action view.
        MenuBuilder menu = new MenuBuilder(search);
        search.onCreateOptionsMenu(menu);
        SearchView view = (SearchView) menu.findItem(R.id.search).getActionView();
        // setQuery with submit set to true runs the search as if entered; each result only has to
        // contain "thank", ignoring case, not "help".
        view.setQuery("thank help", true);
        AppTestRunner.idle(1500);
        RecyclerView list = laidOut(search.findViewById(R.id.recycler_items));
        assertTrue(texts(list, R.id.tv_text).stream().allMatch(t -> t.toLowerCase().contains("thank")));
        // The first result carries the image path of the thank-you intention.
        assertEquals("intentions/thank-you", started(list, 0).getStringExtra("image_path"));
        // A query with no hits shows the no-results toast.
        view.setQuery("zzzzzz", true);
        AppTestRunner.idle(1500);
        assertEquals(search.getString(R.string.search_no_results), ShadowToast.getTextOfLatestToast());
    }
}
