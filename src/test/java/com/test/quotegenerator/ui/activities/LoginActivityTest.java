/*
 * Tests of LoginActivity's language choice, its login flow up to the main screen, and its language
 * offer on a Spanish system. Each test clicks real views, then reads the selected language index
 * from LocaleManager and the language of the activity's resources. backToEnglish runs after every
 * test because a language change outlives the test.
 */
package com.test.quotegenerator.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;
import com.test.quotegenerator.utils.LocaleManager;

import org.junit.After;
import com.test.quotegenerator.utils.Utils;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /** Language changes outlive the test (default locale, API client): back to English. */
    @After
    public void backToEnglish() {
        Utils.setLanguage(RuntimeEnvironment.getApplication(), 0, true);
    }

    /**
     * The result is the language of the first locale in the resources' configuration, e.g. "fr"
     * after the second language button is picked.
     */
    private static String language(LoginActivity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    // J2: language choice restarts the screen in it, gender dialog, main screen with the questions on top
    @Test
    public void logInWithoutFacebook() {
        PrefManager.instance().setVariationId(1);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity first = controller.get();
        ((ViewGroup) first.findViewById(R.id.container_language)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        LoginActivity login = controller.get();
        assertTrue(login != first);
        assertEquals(1, LocaleManager.getSelectedLanguage(login));
        assertEquals("fr", language(login));

        login.findViewById(R.id.btn_login_without_facebook).performClick();
        shadowOf(getMainLooper()).idle();
        GenderChooseDialog dialog = (GenderChooseDialog) login.getSupportFragmentManager()
                .findFragmentByTag(GenderChooseDialog.class.getSimpleName());
        // The user is not logged in until a gender is picked. The dialog's second child stores
        // gender 1 and logs in.
        assertFalse(PrefManager.instance().isUserLogin());
        ((ViewGroup) dialog.getView()).getChildAt(1).performClick();
        assertEquals(1, PrefManager.instance().getSelectedGender());
        assertTrue(PrefManager.instance().isUserLogin());
        // Robolectric returns started activities in the order they were started: QuestionsActivity
        // first with show_skip_button set, then the main screen, and the login screen finishes.
        Intent questions = shadowOf(login).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), questions.getComponent().getClassName());
        assertTrue(questions.getBooleanExtra("show_skip_button", false));
        assertEquals(StickersMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishSystemGetsTheSpanishOffer() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, LocaleManager.getSelectedLanguage(controller.get()));
        assertEquals("es", language(controller.get()));
    }
}
