/*
 * Robolectric tests for the favourites and quiz screens, built on helpers from PeopleTest. Screens
 * are chained by passing the intent that one activity started, taken with next, to open, which
 * returns the following activity; the lists are clicked with clickItem. Before each test,
 * PeopleTest's FileProvider reset runs. The checks go through GhostAnalytics' favourites store,
 * the server's recorded events and DataManager's quiz state.
 */
package com.test.quotegenerator.favorites;

import static com.test.quotegenerator.people.PeopleTest.clickItem;
import static com.test.quotegenerator.people.PeopleTest.clickText;
import static com.test.quotegenerator.people.PeopleTest.next;
import static com.test.quotegenerator.people.PeopleTest.open;
import static com.test.quotegenerator.people.PeopleTest.openMain;
import static com.test.quotegenerator.people.PeopleTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class FavoritesQuizTest {
    @org.junit.Before
    public void resetFileProvider() throws Exception {
        // Reuses PeopleTest's reset so the FileProvider cache does not carry files folders over
        // from earlier tests.
        new com.test.quotegenerator.people.PeopleTest().resetFileProvider();
    }

    static int count(Fragment page) {
        // Counts all adapter items on the page, not only the rows laid out on screen.
        return ((RecyclerView) page.getView().findViewById(R.id.recycler_menu_items)).getAdapter().getItemCount();
    }

    // J30
    @Test
    public void sharedCardBecomesFavouriteThenCleared() throws Exception {
        com.test.quotegenerator.people.PeopleTest.installMessenger();
        PrefManager.instance().setShareMode(2);
        StickersMainActivity main = openMain(false);
        Fragment tab = openTab(main, "I think of you");
        clickItem(main, tab.getView().findViewById(R.id.recycler_menu_items), 0);
        FragmentActivity texts = (FragmentActivity) open(next(main));
        clickItem(texts, texts.findViewById(R.id.recycler_quotes), 0);
        DialogFragment chooser = (DialogFragment) texts.getSupportFragmentManager().findFragmentByTag("SendChooserDialog");
        // clickText returns whether the label was found, so a missing postcard entry fails here
        // rather than silently.
        assertTrue(clickText(chooser.getDialog().getWindow().getDecorView(), texts.getString(R.string.share_dialog_as_postcard)));
        // Sharing as a postcard stores exactly one image and one text in the favourites store.
        assertEquals(1, GhostAnalytics.instance().getFavoriteImages().size());
        assertEquals(1, GhostAnalytics.instance().getFavoritesDatabase().getFavoriteTexts().size());
        // Waits until the server has recorded a ShareOtherApps event; has is checked first so
        // events without an actionType are skipped.
        com.test.quotegenerator.chatbot.ChatbotTest.waitFor(() -> AppTestRunner.server.events().stream()
                .anyMatch(e -> e.has("actionType") && "ShareOtherApps".equals(e.get("actionType").getAsString())));

        main.findViewById(R.id.menu_favorites).performClick();
        FragmentActivity favorites = (FragmentActivity) open(next(main));
        // The first fragment of the favourites screen must list the one shared image.
        assertEquals(1, count(favorites.getSupportFragmentManager().getFragments().get(0)));
        ((androidx.appcompat.widget.Toolbar) favorites.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the toolbar delete action and the confirmed dialog time to finish before both
        // favourite stores are checked empty.
        AppTestRunner.idle(500);
        assertTrue(GhostAnalytics.instance().getFavoriteImages().isEmpty());
        assertTrue(GhostAnalytics.instance().getFavoritesDatabase().getFavoriteTexts().isEmpty());
    }

    // J31
    @Test
    public void quizAnsweredAndStored() throws Exception {
        StickersMainActivity main = openMain(false);
        main.findViewById(R.id.menu_quiz).performClick();
        Activity list = open(next(main));
        // The list's header image must already be loaded.
        assertNotNull(((android.widget.ImageView) list.findViewById(R.id.iv_image)).getDrawable());
        clickItem(list, list.findViewById(R.id.recycler_quiz), 0);
        Activity quiz = open(next(list));
        assertEquals(quiz.getString(R.string.what_you_like_to_hear), ((androidx.appcompat.widget.Toolbar) quiz.findViewById(R.id.toolbar)).getTitle().toString());
        clickItem(quiz, quiz.findViewById(R.id.recycler_menu_items), 0);
        // One answer is enough to finish the quiz screen and mark QZ01 as passed. Outside pick
        // mode, the list screen stays open.
        assertTrue(quiz.isFinishing());
        assertTrue(DataManager.isQuizIntentionPassed("QZ01"));
        assertFalse(list.isFinishing());
    }

    // J31 pick mode: a passed quiz closes the list and opens the profile behind the gate
    @Test
    public void quizInPickModeOpensProfile() throws Exception {
        StickersMainActivity main = openMain(false);
        // The unlock gate is opened directly with the user and device ids.
        Activity gate = open(new android.content.Intent(main, com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity.class)
                .putExtra("user_id", "10002").putExtra("device_id", "dev-bob"));
        gate.findViewById(R.id.btn_quiz).performClick();
        // The gate starts the quiz list for a result, so the request is kept to route the list's
        // result back by hand.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(gate).getNextStartedActivityForResult();
        Activity list = open(request.intent);
        // Read right after the list is opened, so this controller drives that screen's pause and
        // resume below.
        org.robolectric.android.controller.ActivityController<?> listScreen = com.test.quotegenerator.people.PeopleTest.last;
        clickItem(list, list.findViewById(R.id.recycler_quiz), 0);
        Activity quiz = open(next(list));
        clickItem(quiz, quiz.findViewById(R.id.recycler_menu_items), 0);
        // Pausing and resuming the list after the quiz ends makes it finish in pick mode.
        listScreen.pause().resume();
        assertTrue(list.isFinishing());
        // The list's result code is delivered to the gate by hand, after which the gate opens the
        // profile.
        shadowOf(gate).receiveResult(request.intent, shadowOf(list).getResultCode(), null);
        assertEquals("com.test.quotegenerator.ui.activities.social.ProfileActivity", next(gate).getComponent().getClassName());
    }

    // J31 media for a quote, from a favourite text
    @Test
    public void mediaForFavouriteText() throws Exception {
        StickersMainActivity main = openMain(false);
        com.test.quotegenerator.io.model.texts.Quote quote = new com.test.quotegenerator.io.model.texts.Quote();
        quote.setTextId("t101");
        quote.setPrototypeId("love-you");
        quote.setContent("I love you more every day.");
        // The favourite text is stored directly rather than shared through the UI.
        GhostAnalytics.instance().addTextToFavorite(quote);
        main.findViewById(R.id.menu_favorites).performClick();
        FragmentActivity favorites = (FragmentActivity) open(next(main));
        // The second fragment of the favourites screen is the texts page.
        Fragment textsPage = favorites.getSupportFragmentManager().getFragments().get(1);
        clickItem(favorites, textsPage.getView().findViewById(R.id.recycler_menu_items), 0);
        Activity pictures = open(next(favorites));
        pictures.findViewById(R.id.btn_media).performClick();
        Activity media = open(next(pictures));
        // The media screen for the quote must list at least one item.
        assertTrue(((RecyclerView) media.findViewById(R.id.recycler_menu_items)).getAdapter().getItemCount() > 0);
    }
}
