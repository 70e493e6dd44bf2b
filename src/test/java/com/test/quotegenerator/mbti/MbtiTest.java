/*
 * Walks the MBTI flow: choosing a group after login, previewing the stored group and its opposite
 * from Settings, and the branches of the yes, no and unknown choices. byText, click and next are
 * helpers that other test classes also call: byText finds a view by its exact text, click taps the
 * view showing a string resource, and next pops the activity's next started intent. The variation,
 * the chosen group and the gender all pass through the PrefManager singleton, which the assertions
 * read back.
 */
package com.test.quotegenerator.mbti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.mbti.ImagesActivity;
import com.test.quotegenerator.ui.activities.mbti.MessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.mbti.UsersActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class MbtiTest {

    /**
     * Depth-first search that checks a view before its children and children in index order,
     * returning the first TextView, subclasses such as Button included, whose whole text equals
     * text; returns null when nothing matches, and a view that is neither a TextView nor a
     * ViewGroup never matches.
     */
    public static View byText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Looks up the string resource and clicks the first view on the window showing it; throws a
     * NullPointerException if no view has that text.
     */
    static void click(Activity activity, int textId) {
        byText(activity.getWindow().getDecorView(), activity.getString(textId)).performClick();
    }

    /**
     * Each call removes the intent it returns, so two calls in a row give two different started
     * activities, or null once none are left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // J3: login in the MBTI arm, pick a group: it is stored and the questions follow
    @Test
    public void pickModeFromLogin() throws Exception {
        // Variation 2 routes login into MBTI pick mode.
        PrefManager.instance().setVariationId(2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_without_facebook).performClick();
        AppTestRunner.idle(100);
        DialogFragment gender = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("GenderChooseDialog");
        ((ViewGroup) gender.getView()).getChildAt(1).performClick();
        Intent pick = next(login);
        assertEquals(MyersBriggsActivity.class.getName(), pick.getComponent().getClassName());
        // Login starts two activities in this order: the group picker first, then the main screen.
        assertEquals(StickersMainActivity.class.getName(), next(login).getComponent().getClassName());

        ActivityController<MyersBriggsActivity> controller = Robolectric.buildActivity(MyersBriggsActivity.class, pick).setup();
        MyersBriggsActivity mbti = controller.get();
        click(mbti, R.string.label_yes);
        ((ViewGroup) mbti.findViewById(R.id.container_mbti)).getChildAt(5).performClick();
        Intent questions = next(mbti);
        assertEquals(QuestionsActivity.class.getName(), questions.getComponent().getClassName());
        assertTrue(questions.getBooleanExtra(QuestionsActivity.SHOW_SKIP_BUTTON, false));
        assertTrue(mbti.isFinishing());
        // The screen is paused and stopped before preferences are read, so the assertions see what
        // is stored once those callbacks have run.
        controller.pause().stop();
        assertEquals(5, PrefManager.instance().getMbtiGroup());
        assertEquals(1, PrefManager.instance().getSelectedGender());
    }

    // J3: Settings opens the preview of the stored group and its opposite; each list opens and loads
    @Test
    public void previewFromSettings() throws Exception {
        PrefManager.instance().setMbtiGroup(5);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_mbti).performClick();
        MyersBriggsActivity mbti = Robolectric.buildActivity(MyersBriggsActivity.class, next(settings)).setup().get();
        // Group 5 yields INTJ for the user's own labels and ESFP for the opposite ones, and the
        // row holding the opposite people link is visible.
        assertEquals("People like you (INTJ)", ((TextView) mbti.findViewById(R.id.tv_mbti_people)).getText().toString());
        assertEquals("Messages of ESFP", ((TextView) mbti.findViewById(R.id.tv_mbti_messages_opposite)).getText().toString());
        assertEquals(View.VISIBLE, ((View) mbti.findViewById(R.id.tv_mbti_people_opposite).getParent()).getVisibility());

        mbti.findViewById(R.id.tv_mbti_people).performClick();
        Intent users = next(mbti);
        assertEquals(UsersActivity.class.getName(), users.getComponent().getClassName());
        // Each preview link passes its type in MBTI_PARAMETER: the stored group for people, the
        // opposite group for images.
        assertEquals("INTJ", users.getStringExtra(MyersBriggsActivity.MBTI_PARAMETER));
        assertTrue(loaded(Robolectric.buildActivity(UsersActivity.class, users).setup().get(), "People of INTJ") > 0);

        mbti.findViewById(R.id.tv_mbti_stickers_opposite).performClick();
        Intent images = next(mbti);
        assertEquals(ImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("ESFP", images.getStringExtra(MyersBriggsActivity.MBTI_PARAMETER));
        assertTrue(loaded(Robolectric.buildActivity(ImagesActivity.class, images).setup().get(), "Images of ESFP") > 0);

        mbti.findViewById(R.id.tv_mbti_messages).performClick();
        Intent messages = next(mbti);
        assertEquals(MessagesActivity.class.getName(), messages.getComponent().getClassName());
        assertTrue(loaded(Robolectric.buildActivity(MessagesActivity.class, messages).setup().get(), "Messages of INTJ") > 0);
    }

    /**
     * Checks the toolbar title first, waits for the list to load, then returns the adapter's item
     * count, or 0 when no adapter is set, so a caller's count > 0 assertion fails instead of
     * throwing.
     */
    private static int loaded(Activity activity, String title) throws InterruptedException {
        assertEquals(title, ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        AppTestRunner.idle(1500);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recycler_menu_items)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    // J3 branches: "No" in pick mode goes to the questions, outside it shows the test hint;
    // "I don't know" closes; "All types" previews without the opposite group
    @Test
    public void choicesOutsidePickMode() {
        MyersBriggsActivity pick = Robolectric.buildActivity(MyersBriggsActivity.class,
                new Intent().putExtra(MyersBriggsActivity.IS_PICK_MODE, true)).setup().get();
        // In pick mode, No goes straight to the questions.
        pick.findViewById(R.id.btn_no).performClick();
        assertEquals(QuestionsActivity.class.getName(), next(pick).getComponent().getClassName());

        MyersBriggsActivity plain = Robolectric.buildActivity(MyersBriggsActivity.class).setup().get();
        plain.findViewById(R.id.btn_no).performClick();
        // Outside pick mode, No starts nothing; after idling the looper the hint is shown, and its
        // search button opens a view intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(next(plain));
        assertTrue(plain.showTestHintView.get());
        click(plain, R.string.label_search_now);
        assertEquals(Intent.ACTION_VIEW, next(plain).getAction());

        // Back leaves the hint so Yes can show the group list; child 0 previews with the users
        // view on and no opposite container.
        plain.onBackPressed();
        click(plain, R.string.label_yes);
        ViewGroup groups = plain.findViewById(R.id.container_mbti);
        groups.getChildAt(0).performClick();
        assertTrue(plain.showFacebookUsersView.get());
        assertTrue(!plain.showContainerOpposite.get());

        MyersBriggsActivity unknown = Robolectric.buildActivity(MyersBriggsActivity.class).setup().get();
        click(unknown, R.string.label_yes);
        ((ViewGroup) unknown.findViewById(R.id.container_mbti)).getChildAt(1).performClick();
        assertTrue(unknown.isFinishing());
        assertTrue(!unknown.showFacebookUsersView.get());
    }
}
