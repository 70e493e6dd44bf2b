/*
 * Runs the question screen: after login under variation 1 the two start questions are answered
 * page by page, stored locally and sent to the test server, and the screen closes. Opened without
 * extras it hides skip and shows a done button only after the last answer; with the skip extra,
 * skip closes it at once. answer reaches into the pager's current page, and title reads the
 * toolbar, which shows the page position.
 */
package com.test.quotegenerator.mbti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class QuestionsTest {

    /**
     * instantiateItem on a FragmentStatePagerAdapter returns the fragment already made for that
     * position when one exists, so this reaches the live page for the current item and looks up
     * the answer button inside its view.
     */
    private static View answer(QuestionsActivity activity, int id) {
        ViewPager pager = activity.findViewById(R.id.vp_items);
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(id);
    }

    private static String title(QuestionsActivity activity) {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    // J4: after login the start questions page by page; answers are stored and posted, then the screen closes
    @Test
    public void answerStartQuestionsAfterLogin() throws Exception {
        PrefManager.instance().setVariationId(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_without_facebook).performClick();
        AppTestRunner.idle(100);
        ((android.view.ViewGroup) ((androidx.fragment.app.DialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag("GenderChooseDialog")).getView()).getChildAt(0).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), intent.getComponent().getClassName());

        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        // Idles the main looper so the pager creates and shows the first page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Question 1 of 2", title(questions));
        assertEquals("Do you like cats?", ((android.widget.TextView) MbtiTest.byText(questions.getWindow().getDecorView(), "Do you like cats?")).getText().toString());
        // The second answer is stored as "no" for the first question and the first answer as "yes"
        // for the second, as asserted below; answering the last question closes this screen.
        answer(questions, R.id.rb_answer2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Question 2 of 2", title(questions));
        answer(questions, R.id.rb_answer1).performClick();
        assertTrue(questions.isFinishing());
        assertEquals("no", PrefManager.instance().getUserAnswer("ppLikesCats"));
        assertEquals("yes", PrefManager.instance().getUserAnswer("ppMorningPerson"));
        // After the wait, the test server's properties for this device id must hold the same two
        // answers.
        AppTestRunner.idle(1000);
        assertEquals("no", AppTestRunner.server.properties(AppConfiguration.getDeviceId()).get("ppLikesCats"));
        assertEquals("yes", AppTestRunner.server.properties(AppConfiguration.getDeviceId()).get("ppMorningPerson"));
    }

    // J4: opened from the menu (no skip), the last answer shows the close button, which closes;
    // with skip, the skip button closes at once
    @Test
    public void closeAndSkip() throws Exception {
        QuestionsActivity fromMenu = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fromMenu.findViewById(R.id.btn_skip).getVisibility());
        View done = MbtiTest.byText(fromMenu.getWindow().getDecorView(), fromMenu.getString(R.string.label_done));
        // The done button is found by its label and stays hidden until the last question is
        // answered; here the last answer does not close the screen, unlike the login flow.
        assertEquals(View.GONE, done.getVisibility());
        answer(fromMenu, R.id.rb_answer1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(fromMenu, R.id.rb_answer1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fromMenu.isFinishing());
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(fromMenu.isFinishing());

        QuestionsActivity withSkip = Robolectric.buildActivity(QuestionsActivity.class,
                new Intent().putExtra(QuestionsActivity.SHOW_SKIP_BUTTON, true)).setup().get();
        // With SHOW_SKIP_BUTTON set, skip closes the screen before any answer.
        withSkip.findViewById(R.id.btn_skip).performClick();
        assertTrue(withSkip.isFinishing());
    }
}
