/*
 * Tests of the Vote tab's swipeable card deck against a test server, whose base address comes from
 * the quotegenerator.server system property. votes reads the counter stored under a key; settle
 * advances the main looper one second and lays the tab out again so the deck drops dismissed cards
 * and shows the next one. The like test compares the server counter before and after a tap. The
 * swipe test drags the top card away with touch events and then dislikes cards until the deck is
 * empty.
 */
package com.test.quotegenerator.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.ui.adapters.DailySuggestionCardsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(AppTestRunner.class)
public class VoteTest {

    static String votes(String key) throws Exception {
        // The whole response body is read as UTF-8, and try-with-resources closes the stream even
        // when reading fails.
        try (InputStream in = new URL(System.getProperty("quotegenerator.server") + "/bravo.example/votes/" + key).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void settle(View tab) {
        // idleFor moves the paused main looper's clock forward one second, running the tasks
        // posted for that span. The tab is then laid out at 1080x1800 so the deck attaches its new
        // top card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1800);
    }

    // J11
    @Test
    public void likeButtonVotesOnServer() throws Exception {
        View tab = DailyIdeasTest.openTab(DailyIdeasTest.openMain(), "Vote");
        SwipeFlingAdapterView deck = tab.findViewById(R.id.swipe_flind_adapter_view);
        DailySuggestionCardsAdapter cards = (DailySuggestionCardsAdapter) deck.getAdapter();
        int count = cards.getCount();
        DailySuggestion top = cards.getItem(0);
        assertEquals(top.getContent(), ((TextView) deck.getSelectedView().findViewById(R.id.tv_text)).getText().toString());
        // The vote key is built from the top card's text id. Every non-digit is stripped from the
        // body, so {"value":12} gives 12.
        String key = "card-" + top.getTextId() + "-like-yes";
        int before = Integer.parseInt(votes(key).replaceAll("\\D", ""));
        deck.getSelectedView().findViewById(R.id.btn_like).performClick();
        settle(tab);
        AppTestRunner.idle(500);
        // A like removes exactly one card, and the server body must read the old count plus one,
        // e.g. {"value":13}.
        assertEquals(count - 1, cards.getCount());
        assertEquals("{\"value\":" + (before + 1) + "}", votes(key));
    }

    // J11: a swipe by touch takes the card off; the last card gone shows the empty state
    @Test
    public void swipeAndEmptyDeck() throws Exception {
        View tab = DailyIdeasTest.openTab(DailyIdeasTest.openMain(), "Vote");
        SwipeFlingAdapterView deck = tab.findViewById(R.id.swipe_flind_adapter_view);
        DailySuggestionCardsAdapter cards = (DailySuggestionCardsAdapter) deck.getAdapter();
        int count = cards.getCount();
        View card = deck.getSelectedView();
        // The synthetic gesture shares one down time: down at the card centre, a move 900 px left
        // after 50 ms, and up at that point after 100 ms. This is far enough for the top-card
        // listener to fling the card off.
        long now = SystemClock.uptimeMillis();
        float x = card.getWidth() / 2f, y = card.getHeight() / 2f;
        deck.getTopCardListener().onTouch(card, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        deck.getTopCardListener().onTouch(card, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 900, y, 0));
        deck.getTopCardListener().onTouch(card, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - 900, y, 0));
        settle(tab);
        assertEquals(count - 1, cards.getCount());
        // The empty-state label is found by its text. It stays GONE while cards remain and must
        // become VISIBLE once dislikes have emptied the deck.
        View empty = HelpUsTest.withText(tab, tab.getContext().getString(R.string.label_no_more_ideas));
        assertEquals(View.GONE, empty.getVisibility());
        while (cards.getCount() > 0) {
            deck.getSelectedView().findViewById(R.id.btn_dislike).performClick();
            settle(tab);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
