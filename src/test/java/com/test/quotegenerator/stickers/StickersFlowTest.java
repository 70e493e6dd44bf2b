/*
 * Robolectric tests drive the stickers screens end to end: the tabbed main activity, its category
 * and picture lists, the category image grid, the text recommendation screen, and its send chooser
 * and share settings dialogs. The static helpers work as a chain. openTab builds the main activity
 * and returns a laid-out tab list, started clicks a row and returns the intent it launched, and
 * open checks that intent's target and builds the next screen from it. The PrefManager singleton
 * is shared across tests, so tests that set favourites or a share mode reset them at their end.
 * The main field is filled only by categories().
 */
package com.test.quotegenerator.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.dialog.ShareSettingsDialog;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersFlowTest {
    /**
     * Activity that hosts the categories list, set by categories(). Only
     * categoriesOrderLocksAndRoutes reads it, to reach the package manager.
     */
    private StickersMainActivity main;

    /**
     * Measures and lays out the list at a fixed 1080 by 6000 pixels so that RecyclerView creates
     * and binds its child views. Without layout getChildCount stays 0. The tall height lets more
     * rows exist as children at once.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /**
     * Reads the text of the view with the given id in each attached child, in child order. Rows
     * that were never laid out are not included, and a child without that view fails with a
     * NullPointerException.
     */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * The login flag is set before the activity is built, so it is already in place when the
     * activity starts. Every tab is scanned, and the last one whose name matches becomes current;
     * if none matches, the pager stays on its default item. The 1500 ms idle lets the tab's
     * content load before its list is laid out.
     */
    public static RecyclerView openTab(String name) throws Exception {
        PrefManager.instance().setIsUserLogin(true);
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        StickersMainPagerAdapter adapter = (StickersMainPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) if (name.equals(adapter.getTabName(i))) pager.setCurrentItem(i);
        AppTestRunner.idle(1500);
        return laidOut(adapter.getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler_menu_items));
    }

    /**
     * The position is a child index, not an adapter position. The result is null when the click
     * started no activity.
     */
    public static Intent started(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    /**
     * The target class is checked before anything is built, so a click that routes to the wrong
     * screen fails here rather than later.
     */
    public static <T extends android.app.Activity> T open(Class<T> cls, Intent intent) throws Exception {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppTestRunner.idle(1500);
        return activity;
    }

    /** Labels of the open send chooser's rows, and their views. */
    public static List<View> chooserRows(AppCompatActivity activity, List<String> labels) {
        // Runs pending main-looper work so that the dialog fragment's transaction is committed
        // before it is looked up by tag. Labels are appended in the same order as the rows, so
        // labels.indexOf gives the matching index in the returned list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SendChooserDialog.class.getSimpleName());
        ViewGroup container = dialog.getView().findViewById(R.id.container);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            rows.add(container.getChildAt(i));
            labels.add(((TextView) container.getChildAt(i).findViewById(R.id.promotion_title)).getText().toString());
        }
        return rows;
    }

    /**
     * Opens the Categories tab and keeps its activity in main for later package-manager access.
     */
    private RecyclerView categories() throws Exception {
        RecyclerView list = openTab("Categories");
        main = (StickersMainActivity) list.getContext();
        return list;
    }

    // J6: the categories tab lists the server's categories; a tap opens the category's images
    @Test
    public void categoriesTabOpensImages() throws Exception {
        RecyclerView list = categories();
        // The row to click is found by its label, so the test does not depend on where Love falls
        // in the order.
        Intent intent = started(list, texts(list, R.id.intention_title).indexOf("Love"));
        assertEquals(StickersImagesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("themes/love", intent.getStringExtra("image_path"));
    }

    // J6 rules: unlocked items only, favourite theme and intention first, bot and web routes
    @Test
    public void categoriesOrderLocksAndRoutes() throws Exception {
        // Favourites are stored before the activity is built so that its category ordering can
        // take them into account.
        PrefManager.instance().setUserAnswer("ppFavouriteEmojiThemeI", "themes/kitten");
        PrefManager.instance().setUserAnswer("ppFavouriteIntentionI", "7C3D22");
        RecyclerView list = categories();
        List<String> labels = texts(list, R.id.intention_title);
        // The favourite theme comes first and the favourite intention second, and only unlocked
        // items are listed.
        assertEquals(List.of("Kitten story", "Good morning", "Love", "I love you", "Thank you", "Birthday", "More stickers"), labels);
        // Row 0, the favourite theme, routes to the bot screen. Row 1 carries the favourite
        // intention id together with its image path.
        Intent bot = started(list, 0);
        assertEquals(BotActivity.class.getName(), bot.getComponent().getClassName());
        Intent intention = started(list, 1);
        assertEquals("7C3D22", intention.getStringExtra("intention_id"));
        assertEquals("intentions/good-morning", intention.getStringExtra("image_path"));
        // The last row, More stickers, starts nothing while no activity can handle its web intent.
        assertNull(started(list, 6));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://web.example/stickers"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Once a browser ResolveInfo is registered for that exact VIEW intent, the same click
        // starts it, and the test checks the URL.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), started(list, 6).getData());

        // Unlocking one more intention and reopening the tab adds Party time to the list.
        PrefManager.instance().unlockIntention("9F0B01", new ArrayList<>());
        assertTrue(texts(categories(), R.id.intention_title).contains("Party time"));
        // Clears the favourites and idles, so that later tests see the default order.
        PrefManager.instance().setUserAnswer("ppFavouriteEmojiThemeI", null);
        PrefManager.instance().setUserAnswer("ppFavouriteIntentionI", null);
        AppTestRunner.idle(300);
    }

    // J7: a category's pictures, one picked, a text chosen and the post card shared through the FileProvider
    @Test
    public void pictureTextAndSharedCard() throws Exception {
        // FileProvider keeps its roots in a static cache, while each test has its own files folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache map is cleared through reflection because the field is private.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The component is named explicitly with the app's package from main(), so open can check
        // it.
        Intent intent = new Intent().setClassName(main(), StickersImagesActivity.class.getName())
                .putExtra("title", "Love").putExtra("image_path", "themes/love");
        StickersImagesActivity images = open(StickersImagesActivity.class, intent);
        RecyclerView grid = laidOut(images.findViewById(R.id.recycler_menu_items));
        // The love theme has four pictures. The picked row's image_url must end in love-N.png
        // under the theme path.
        assertEquals(4, grid.getAdapter().getItemCount());
        Intent picked = started(grid, 0);
        assertTrue(picked.getStringExtra("image_url").matches(".*/themes/love/love-\\d\\.png"));
        assertEquals("themes/love", picked.getStringExtra("image_path"));

        // The intent captured from the grid is fed directly into the text screen.
        TextsRecommendationActivity texts = open(TextsRecommendationActivity.class, picked);
        RecyclerView quotes = laidOut(texts.findViewById(R.id.recycler_quotes));
        String text = texts(quotes, R.id.tv_text).get(0);
        // Tapping the first text opens the send chooser.
        quotes.getChildAt(0).performClick();
        List<String> labels = new ArrayList<>();
        List<View> rows = chooserRows(texts, labels);
        // With a text chosen, the chooser offers no save-image row, unlike the picture-only
        // chooser in the next test.
        assertFalse(labels.contains(texts.getString(R.string.action_save_image)));
        rows.get(labels.indexOf(texts.getString(R.string.share_dialog_as_postcard))).findViewById(R.id.container).performClick();
        // The long idle gives the post card time to render and be written before the share intent
        // is read.
        AppTestRunner.idle(2500);

        // The chooser intent wraps the actual share intent in EXTRA_INTENT, and the image is
        // attached as EXTRA_STREAM.
        Intent chooser = shadowOf(texts).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.test.quotegenerator.fileprovider", uri.getAuthority());
        // The rendered file sits in the external files folder under PostCardRenderer's share name,
        // and the URI path must end with that name.
        File file = new File(texts.getExternalFilesDir(null), PostCardRenderer.getShareFileName());
        assertTrue(uri.getPath().endsWith(file.getName()));
        byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
        Bitmap card = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The decoded card must be taller than it is wide. No EXTRA_TEXT is sent, although the
        // chosen text was non-empty.
        assertTrue(card.getHeight() > card.getWidth());
        assertNull(share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(text.isEmpty());
    }

    // J7 rules: the text screen's four actions, the chooser rows for a picture alone, the share settings
    @Test
    public void textScreenActionsAndShareSettings() throws Exception {
        // The picture URL is built from the test server address held in the quotegenerator.server
        // system property.
        Intent intent = new Intent().setClassName(main(), TextsRecommendationActivity.class.getName())
                .putExtra("image_url", System.getProperty("quotegenerator.server") + "/pictures/intentions/love-you/love-you-1.png")
                .putExtra("intention_id", "2E2986");
        TextsRecommendationActivity texts = open(TextsRecommendationActivity.class, intent);
        RecyclerView quotes = laidOut(texts.findViewById(R.id.recycler_quotes));
        assertTrue(texts(quotes, R.id.tv_text).contains("I love you more every day."));
        // The first tap on the picture hides the text list and the second brings it back.
        texts.findViewById(R.id.image_view).performClick();
        assertEquals(View.GONE, quotes.getVisibility());
        texts.findViewById(R.id.image_view).performClick();
        assertEquals(View.VISIBLE, quotes.getVisibility());

        ((View) texts.findViewById(R.id.iv_send_icon).getParent().getParent()).performClick();
        // For a picture alone, the chooser offers save image and wallpaper, but no text message.
        List<String> labels = new ArrayList<>();
        chooserRows(texts, labels);
        assertTrue(labels.contains(texts.getString(R.string.action_save_image)));
        assertTrue(labels.contains(texts.getString(R.string.share_dialog_wallpaper)));
        assertFalse(labels.contains(texts.getString(R.string.share_dialog_text_message)));

        // With Messenger installed, a text picked asks first between Messenger and other apps
        com.test.quotegenerator.people.PeopleTest.installMessenger();
        // The short idle lets the share settings dialog show before it is looked up by tag.
        quotes.getChildAt(0).performClick();
        AppTestRunner.idle(200);
        DialogFragment settings = (DialogFragment) texts.getSupportFragmentManager().findFragmentByTag(ShareSettingsDialog.class.getSimpleName());
        // Choosing Messenger sets share mode 1 and opens the store page for the Messenger package.
        settings.getView().findViewById(R.id.btn_use_messenger).performClick();
        AppTestRunner.idle(2500);
        assertEquals(1, PrefManager.instance().getShareMode());
        assertEquals("market://details?id=com.facebook.orca", shadowOf(texts).getNextStartedActivity().getDataString());

        // Humour mode toggles the button's selected state.
        texts.findViewById(R.id.btn_humour_mode).performClick();
        assertTrue(texts.findViewById(R.id.btn_humour_mode).isSelected());
        ((ViewGroup) texts.findViewById(R.id.iv_quote).getParent()).getChildAt(1).performClick();
        // The tap on the second child beside the quote image finishes the screen. The share mode
        // is then reset for other tests.
        assertTrue(texts.isFinishing());
        PrefManager.instance().setShareMode(0);
    }

    // J7 error path: a picture that cannot be loaded is not shared
    @Test
    public void unreadablePictureIsNotShared() throws Exception {
        // The picture URL points at a path under the test server that the screen cannot load.
        Intent intent = new Intent().setClassName(main(), TextsRecommendationActivity.class.getName())
                .putExtra("image_url", System.getProperty("quotegenerator.server") + "/nowhere.example/missing.png").putExtra("intention_id", "2E2986");
        TextsRecommendationActivity texts = open(TextsRecommendationActivity.class, intent);
        // The first text is tapped and then the post card row, as in the successful share above.
        laidOut(texts.findViewById(R.id.recycler_quotes)).getChildAt(0).performClick();
        List<String> labels = new ArrayList<>();
        chooserRows(texts, labels).get(labels.indexOf(texts.getString(R.string.share_dialog_as_postcard))).findViewById(R.id.container).performClick();
        AppTestRunner.idle(2500);
        // Nothing is started, so a card is not shared without its picture.
        assertNull(shadowOf(texts).getNextStartedActivity());
    }

    // J8: the picture tabs lead to text suggestions with the tab's intention id
    @Test
    public void pictureTabsIntoTextSuggestions() throws Exception {
        Intent intent = started(openTab("I think of you"), 0);
        assertEquals("016E91", intent.getStringExtra("intention_id"));
        assertEquals("specialoccasions/I-think-of-you", intent.getStringExtra("image_path"));
        TextsRecommendationActivity texts = open(TextsRecommendationActivity.class, intent);
        // The two texts are compared as sets, so their order on screen does not matter.
        assertEquals(Set.of("I think of you all day long.", "Thinking of you makes me smile."),
                Set.copyOf(texts(laidOut(texts.findViewById(R.id.recycler_quotes)), R.id.tv_text)));

        // In the Pairs tab, the second item has no intention id, only the theme path and a
        // pairs-N.png URL.
        Intent pairs = started(openTab("Pairs"), 1);
        assertNull(pairs.getStringExtra("intention_id"));
        assertEquals("themes/pairs", pairs.getStringExtra("image_path"));
        assertTrue(pairs.getStringExtra("image_url").matches(".*/themes/pairs/pairs-\\d\\.png"));
    }

    /**
     * App package name used as the component package in the explicit intents above.
     */
    private String main() {
        return "com.test.quotegenerator";
    }
}
