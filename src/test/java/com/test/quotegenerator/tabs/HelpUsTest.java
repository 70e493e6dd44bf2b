/*
 * Tests of the Promo and HelpUs tabs and of the help dialog in the side menu, reusing
 * DailyIdeasTest's openMain and openTab. withText searches a view tree for a TextView with given
 * text, so tests can click items without knowing their ids. The assertions check the action and
 * data of the next started activity, the stored rating, and AppRater's prompt flag.
 */
package com.test.quotegenerator.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;
import com.test.quotegenerator.utils.AppRater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class HelpUsTest {

    /**
     * The search is depth-first in child order and returns the first match, or null if there is
     * none. contentEquals compares characters only, so styled text still matches plain text.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // J13
    @Test
    public void promoTabOpensStorePage() throws Exception {
        StickersMainActivity activity = DailyIdeasTest.openMain();
        View tab = DailyIdeasTest.openTab(activity, "Promo");
        String header = ((TextView) tab.findViewById(R.id.tv_promo)).getText().toString();
        // Either promo may be shown; the header itself is the failure message, so a mismatch shows
        // the text that was actually found.
        assertTrue(header, header.equals("Make your own GIFs") || header.equals("Greeting cards for every day"));
        tab.findViewById(R.id.btn_try_me).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected store page is picked from the header: a header starting with "Make" maps to
        // the GIF page, and any other header maps to the cards page.
        assertEquals(header.startsWith("Make") ? "https://play.google.com/store/apps/details?id=com.example.gifmaker"
                : "https://play.google.com/store/apps/details?id=com.example.cards", store.getDataString());
    }

    // J13: an installed app is not promoted; the others take turns
    @Test
    public void promoSkipsInstalledAppsAndRotates() throws Exception {
        // A launcher activity registered for the cards package in the shadow package manager makes
        // that app appear installed.
        ComponentName cards = new ComponentName("com.example.cards", "com.example.cards.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cards);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cards, launcher);
        // Two fresh openings must both show the GIF promo, because with the cards app installed
        // rotation has no other app left to show.
        for (int i = 0; i < 2; i++) {
            View tab = DailyIdeasTest.openTab(DailyIdeasTest.openMain(), "Promo");
            assertEquals("Make your own GIFs", ((TextView) tab.findViewById(R.id.tv_promo)).getText().toString());
        }
    }

    // J14
    @Test
    public void helpUsTabRatesInvitesAndPromotes() throws Exception {
        StickersMainActivity activity = DailyIdeasTest.openMain();
        View tab = DailyIdeasTest.openTab(activity, "HelpUs");
        // Five stars should store rating 5 and show the thank-you dialog. Its OK button is found
        // by label, must open the market page for this package, and turns the rate prompt off.
        tab.findViewById(R.id.star5).performClick();
        AppTestRunner.idle(300);
        assertEquals(5, PrefManager.instance().getAppRating());
        DialogFragment thanks = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ThankYouRateUsDialog.class.getSimpleName());
        withText(thanks.getView(), activity.getString(R.string.label_ok)).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(AppRater.isShowAppRateDialog(activity));

        // Invite starts a chooser, and the share intent it wraps under EXTRA_INTENT carries the
        // store link for this package as its text.
        withText(tab, activity.getString(R.string.label_invite_friends)).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent invite = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), invite.getStringExtra(Intent.EXTRA_TEXT));

        ((View) withText(tab, "GIF Maker").getParent()).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gifmaker", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    // J14: the help-us dialog from the side menu; one star turns the rating prompt off
    @Test
    public void helpUsDialogFromSideMenu() throws Exception {
        StickersMainActivity activity = DailyIdeasTest.openMain();
        activity.findViewById(R.id.menu_help_us).performClick();
        AppTestRunner.idle(300);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(HelpUsDialog.class.getSimpleName());
        // The prompt is on before the dialog is rated. One star stores rating 1, turns the prompt
        // off, shows the thank-you toast and removes the dialog.
        assertTrue(AppRater.isShowAppRateDialog(activity));
        dialog.getView().findViewById(R.id.star1).performClick();
        AppTestRunner.idle(300);
        assertEquals(1, PrefManager.instance().getAppRating());
        assertFalse(AppRater.isShowAppRateDialog(activity));
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }
}
