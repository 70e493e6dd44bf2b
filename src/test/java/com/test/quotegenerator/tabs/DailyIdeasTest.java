/*
 * Robolectric tests of the main screen's daily-suggestion and recipient tabs, driven through real
 * activities, clicks and preferences. openMain marks the user as logged in with variation 1, lets
 * the login screen forward, and builds the main activity from the intent that screen started.
 * openTab then selects a pager tab by name and lays the content out so its RecyclerView creates
 * rows, and row scrolls one item into view and returns its text view. The tests chain these
 * helpers and check the preferences, started activities, dialogs and row text that result. Later
 * steps read preferences written by earlier ones, so the order of steps matters.
 */
package com.test.quotegenerator.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.people.PeopleTest;
import com.test.quotegenerator.ui.activities.LoginActivity;
import com.test.quotegenerator.ui.activities.pick.PickTextActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DailyIdeasTest {

    /**
     * Login state is set before LoginActivity starts because the test reads the activity it starts
     * next. The main activity is then built from that intent rather than a fresh one, so any
     * extras the login screen put on it reach the main screen.
     */
    static StickersMainActivity openMain() {
        PrefManager.instance().setIsUserLogin(true);
        PrefManager.instance().setVariationId(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(StickersMainActivity.class, next).setup().get();
    }

    /**
     * Tab names must match getTabName exactly. After selecting a tab it idles 1500 ms so loading
     * and fragment creation can finish. It then forces a measure and layout at a fixed 1080x1920
     * size so lists inside the tab place and bind their rows before the caller reads them. It
     * returns the root view of the fragment at that pager index.
     */
    static View openTab(StickersMainActivity activity, String name) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        StickersMainPagerAdapter adapter = (StickersMainPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getTabName(i))) {
                pager.setCurrentItem(i);
                AppTestRunner.idle(1500);
                View root = activity.findViewById(android.R.id.content);
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return adapter.getItem(i).getView();
            }
        }
        // With no match, every tab name goes into the error, each followed by a comma; for tabs A
        // and B and name X the message is "no tab X in A,B,".
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) names.append(adapter.getTabName(i)).append(',');
        throw new AssertionError("no tab " + name + " in " + names);
    }

    /**
     * Scrolling only requests a layout. Measuring and laying out the list here makes the holder at
     * that position exist; without it findViewHolderForAdapterPosition returns null and reading
     * itemView throws. Rows label their text with either tv_text or tv_title, and tv_text is used
     * when both are present.
     */
    static TextView row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        View view = list.findViewHolderForAdapterPosition(position).itemView;
        return view.findViewById(R.id.tv_text) != null ? view.findViewById(R.id.tv_text) : view.findViewById(R.id.tv_title);
    }

    // J10
    @Test
    public void dailyIdeasShareAndChooseRecipient() throws Exception {
        StickersMainActivity activity = openMain();
        RecyclerView list = openTab(activity, "DailySuggestion").findViewById(R.id.recycler_menu_items);
        assertTrue(row(list, 0).getText().length() > 0);
        // The send button of the first idea row should add SendChooserDialog, which is looked up
        // by its simple class name as the fragment tag.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_send).performClick();
        AppTestRunner.idle(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SendChooserDialog.class.getSimpleName()) != null);

        // The last adapter position holds the profile card that the rest of the test edits.
        int profile = list.getAdapter().getItemCount() - 1;
        row(list, profile);
        View card = list.findViewHolderForAdapterPosition(profile).itemView;
        // Before a description is picked the flower button is hidden. The intro-line button starts
        // PickTextActivity, which is built here from the intent the main activity started.
        assertEquals(View.GONE, card.findViewById(R.id.btn_flower).getVisibility());
        card.findViewById(R.id.btn_intro_line).performClick();
        PickTextActivity intro = Robolectric.buildActivity(PickTextActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(intro.getString(R.string.pick_presentation_title), ((androidx.appcompat.widget.Toolbar) intro.findViewById(R.id.toolbar)).getTitle().toString());
        // Clicking the first presentation row should store "desc-cheerful" as the user
        // description, and after that the flower button on the profile card is shown.
        BonusStickersTest.layout(intro, intro.findViewById(R.id.recycler_menu_items)).getChildAt(0).performClick();
        AppTestRunner.idle(1000);
        assertEquals("desc-cheerful", PrefManager.instance().getUserDescription());
        // The card is looked up again after row() lays the list out anew, because the old holder
        // may have been rebound.
        row(list, profile);
        card = list.findViewHolderForAdapterPosition(profile).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_flower).getVisibility());
        // Picking mother and then saving rebuilds the list. Its first row becomes the header
        // "ideas_for" + space + "recipient_mother", and a non-empty idea follows it.
        card.findViewById(R.id.btn_mum).performClick();
        assertTrue(PrefManager.instance().isDailyMother());
        card.findViewById(R.id.btn_save).performClick();
        AppTestRunner.idle(1500);
        assertEquals(activity.getString(R.string.ideas_for) + " " + activity.getString(R.string.recipient_mother),
                row(list, 0).getText().toString());
        assertTrue(row(list, 1).getText().length() > 0);
    }

    // J10: a notified idea heads the daily list
    @Test
    public void notificationIdeaComesFirst() throws Exception {
        // The notification extras carry a text id and content. The main screen must open on the
        // DailySuggestion tab with that text as the first row.
        PrefManager.instance().setIsUserLogin(true);
        PrefManager.instance().setVariationId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickersMainActivity.class)
                .putExtra("launchNotification", true).putExtra("textId", "t201").putExtra("textContent", "Thank you so much!");
        StickersMainActivity activity = Robolectric.buildActivity(StickersMainActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals("DailySuggestion", ((StickersMainPagerAdapter) pager.getAdapter()).getTabName(pager.getCurrentItem()));
        RecyclerView list = openTab(activity, "DailySuggestion").findViewById(R.id.recycler_menu_items);
        assertEquals("Thank you so much!", row(list, 0).getText().toString());
    }

    // J12
    @Test
    public void suggestionSettingsAddRecipientTab() throws Exception {
        // FLAG_DEBUGGABLE is set on both the context's ApplicationInfo and the package manager's
        // copy, so a check through either one sees a debuggable build.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        StickersMainActivity activity = openMain();
        RecyclerView recipients = openTab(activity, "Suggestions").findViewById(R.id.recycler_items);
        // Every row whose text is "Mother" has its container clicked, which should enable
        // notifications for that recipient.
        for (int i = 0; i < recipients.getAdapter().getItemCount(); i++) {
            if (row(recipients, i).getText().toString().equals("Mother")) {
                recipients.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container).performClick();
            }
        }
        assertTrue(PrefManager.instance().isRecipientNotificationEnabled("Mother"));
        // A second main screen is opened so that its pager is built after the setting changed and
        // includes a tab named "Mother".
        RecyclerView list = openTab(openMain(), "Mother").findViewById(R.id.recycler_menu_items);
        assertEquals("Thank you so much!", row(list, 0).getText().toString());
    }

    // J12: a recipient tab keeps its recipient when the main screen is recreated
    @Test
    public void recipientTabSurvivesRecreate() throws Exception {
        PrefManager.instance().setRecipientNotifiactionEnabled("Mother", true);
        openTab(PeopleTest.openMain(false), "Mother");
        // PeopleTest.last is used as the controller of the activity that PeopleTest.openMain
        // built. Recreating it destroys the activity and builds a new one from saved state.
        StickersMainActivity again = (StickersMainActivity) PeopleTest.last.recreate().get();
        AppTestRunner.idle(1500);
        // After recreation the recipient fragment is found among the restored fragments by type
        // rather than through the pager, which shows that the restored tab still loads the Mother
        // ideas.
        Fragment tab = again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DailySuggestionsRecipientFragment).findFirst().get();
        assertEquals("Thank you so much!", row(tab.getView().findViewById(R.id.recycler_menu_items), 0).getText().toString());
        SwipeRefreshLayout swipe = again.findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true); // pulled down
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // private mListener is read by reflection and onRefresh is called directly. The spinner
        // must be off again once the reload has run.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        AppTestRunner.idle(1000);
        assertFalse(swipe.isRefreshing());
    }
}
