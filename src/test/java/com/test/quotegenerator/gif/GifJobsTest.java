/*
 * Robolectric tests for the GIF screens: the Gifs and AnimatedGif tabs, the composer, and preview
 * captioning and sending. Native graphics mode is on, so bitmaps are real and the written GIF file
 * can be decoded by frameCount through ImageIO. Each test drives the UI with these steps:
 * openMain, tab, then list or layout to get laid-out recyclers, idle to let loads finish, and
 * started to pick the next intent. Unlike the chat tests' polling version, started here does not
 * wait: it pops the queued intents once and fails if none matches.
 */
package com.test.quotegenerator.gif;

import static com.test.quotegenerator.AppTestRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.pick.PickCategoryActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.pick.PickTextActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.adapters.images.GifPreviewsDragAdapter;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesGifFragment;
import com.test.quotegenerator.ui.fragments.tabs.GifAnimationFragment;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.DragEventBuilder;
import org.junit.Before;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifJobsTest {
    // FileProvider keeps the first test's files folder; each Robolectric test has its own.
    @Before
    public void resetFileProvider() throws Exception {
        // sCache is a private static map of FileProvider, reached by reflection and cleared in
        // place before each test.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    // J19: the Gifs tab lists the bundled themes; a theme opens its GIFs from the server, pull-to-refresh reloads them
    @Test
    public void gifCategoryShowsItsGifs() throws Exception {
        StickersMainActivity main = openMain();
        // Index 4 is expected to hold the categories GIF tab under variation 1.
        main.selectTab(4);
        RecyclerView themes = list(tab(main, CategoriesGifFragment.class).getView());
        // Six bundled themes are listed.
        assertEquals(6, themes.getAdapter().getItemCount());
        themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent intent = started(main, GifsListActivity.class);
        assertEquals("love", intent.getStringExtra(GifsListActivity.IMAGE_PATH));

        GifsListActivity gifs = Robolectric.buildActivity(GifsListActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra(GifsListActivity.TITLE), ((Toolbar) gifs.findViewById(R.id.toolbar)).getTitle().toString());
        // Idle time lets the server load the theme's GIFs, three of them.
        idle(1500);
        RecyclerView.Adapter<?> first = list(gifs.getWindow().getDecorView()).getAdapter();
        assertEquals(3, first.getItemCount());
        SwipeRefreshLayout swipe = gifs.findViewById(R.id.swipe_refresh_layout);
        // Refreshing is set first, so the check below shows that the reload turned it off.
        swipe.setRefreshing(true);
        // The refresh listener is private and is called through reflection instead of a swipe
        // gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle(1500);
        assertFalse(swipe.isRefreshing());
        // A reload installs a new adapter, so its identity must differ from the first.
        assertTrue(list(gifs.getWindow().getDecorView()).getAdapter() != first);

        list(gifs.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_send).performClick();
        idle(3000);
        assertNotNull(started(gifs, GifPreviewActivity.class));
        // Sending writes the GIF under the share name in the app's external files folder.
        assertTrue(new File(gifs.getExternalFilesDir(null), PostCardRenderer.getShareGifName()).length() > 0);
    }

    // J20: the AnimatedGif tab: send a ready GIF from the server, edit it, create a new one from a picked category
    @Test
    public void animatedGifTabSendsEditsAndCreates() throws Exception {
        StickersMainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        StickersMainPagerAdapter pages = (StickersMainPagerAdapter) pager.getAdapter();
        // Without a break, the last tab named AnimatedGif is selected.
        for (int i = 0; i < pages.getCount(); i++) if ("AnimatedGif".equals(pages.getTabName(i))) pager.setCurrentItem(i);
        View card = list(tab(main, GifAnimationFragment.class).getView()).findViewHolderForAdapterPosition(0).itemView;

        card.findViewById(R.id.btn_send).performClick();
        idle(3000);
        assertNotNull(started(main, GifPreviewActivity.class));

        card.findViewById(R.id.btn_edit).performClick();
        // Edit opens the composer on the love theme.
        assertEquals("themes/love", started(main, GifComposerActivity.class).getStringExtra("image_path"));

        card.findViewById(R.id.btn_new).performClick();
        PickCategoryActivity pick = Robolectric.buildActivity(PickCategoryActivity.class, started(main, PickCategoryActivity.class)).setup().get();
        assertEquals(pick.getString(R.string.categories), ((Toolbar) pick.findViewById(R.id.toolbar)).getTitle().toString());
        idle(1500);
        RecyclerView categories = list(pick.getWindow().getDecorView());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first category makes main's queue hold a composer intent with an image path.
        assertNotNull(started(main, GifComposerActivity.class).getStringExtra("image_path"));
    }

    // J21: add pictures, reorder, delete, then the composed GIF opens in the preview
    @Test
    public void composerMakesGifFromPictures() throws Exception {
        Intent intent = new Intent().putExtra("image_path", "themes/love");
        GifComposerActivity composer = Robolectric.buildActivity(GifComposerActivity.class, intent).setup().get();
        idle(1500);
        RecyclerView pictures = composer.findViewById(R.id.recycler_menu_items);
        RecyclerView frames = composer.findViewById(R.id.recycler_frames);
        // Laid out so that findViewHolderForAdapterPosition returns holders.
        layout(pictures);
        Toolbar toolbar = composer.findViewById(R.id.toolbar);
        GifPreviewsDragAdapter strip = (GifPreviewsDragAdapter) frames.getAdapter();
        for (int i = 0; i < 3; i++) {
            pictures.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Waits up to 100 rounds of 100 ms for the strip to gain the frame for this click.
            for (int w = 0; w < 100 && strip.getFrameBitmaps().size() <= i; w++) idle(100);
            // The view action appears only once two or more frames exist: hidden after the first
            // click, shown after the second and third.
            assertEquals(i > 0, toolbar.getMenu().findItem(R.id.action_view).isVisible());
        }
        List<Bitmap> added = new ArrayList<>(strip.getFrameBitmaps());
        // The long click starts a drag of frame 0; the drag events then move it over the third
        // frame. [a0, a1, a2] becomes [a1, a2, a0].
        layout(frames).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        frames.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).build());
        View third = frames.findViewHolderForAdapterPosition(2).itemView;
        frames.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_LOCATION).setX(third.getLeft() + 5).setY(third.getTop() + 5).build());
        frames.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).build());
        // Moving to position 4 is refused with only three frames.
        assertFalse(strip.move(0, 4));
        idle(500);
        layout(frames).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close).performClick();
        // Closing the frame at position 0 removes a1 and leaves [a2, a0].
        assertEquals(List.of(added.get(2), added.get(0)), strip.getFrameBitmaps());

        toolbar.getMenu().performIdentifierAction(R.id.action_view, 0);
        idle(2000);
        assertNotNull(started(composer, GifPreviewActivity.class));
        // The composed GIF holds the two remaining frames.
        assertEquals(2, frameCount(new File(composer.getExternalFilesDir(null), PostCardRenderer.getShareGifName())));
    }

    // J22: caption the GIF (intention, then text), the written GIF holds the frames and the caption frames; share it
    @Test
    public void captionedGifIsWrittenAndShared() throws Exception {
        GifComposerActivity host = Robolectric.buildActivity(GifComposerActivity.class).setup().get();
        // The preview is given a GIF served by the test server, with no gif id.
        GifPreviewActivity.Companion.openGifPreview(host, System.getProperty("quotegenerator.server") + "/media.giphy.com/media/love1/200.gif", null);
        idle(3000);
        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class, started(host, GifPreviewActivity.class)).setup().get();
        preview.findViewById(R.id.btn_add_text).performClick();
        PickIntentionActivity intentions = Robolectric.buildActivity(PickIntentionActivity.class, started(preview, PickIntentionActivity.class)).setup().get();
        idle(1500);
        list(intentions.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The text picker is started by the preview, not by the intention picker.
        PickTextActivity texts = Robolectric.buildActivity(PickTextActivity.class, started(preview, PickTextActivity.class)).setup().get();
        idle(1500);
        list(texts.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(4000);
        File gif = new File(preview.getExternalFilesDir(null), PostCardRenderer.getShareGifName());
        // Expected frames: 3 plus 3000 / 400, which integer division makes 7, so 10 frames in all.
        assertEquals(3 + 3000 / 400, frameCount(gif));
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.iv_gif_preview)).getDrawable());

        ((Toolbar) preview.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_send, 0);
        idle(300);
        android.view.ViewGroup items = ((DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("SendGifDialog")).getView().findViewById(R.id.container);
        // The last row of the send dialog is the share-more entry.
        View more = items.getChildAt(items.getChildCount() - 1);
        assertEquals(preview.getString(R.string.share_more), ((TextView) more.findViewById(R.id.promotion_title)).getText().toString());
        more.findViewById(R.id.container).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT; its stream URI must come from the
        // app's FileProvider authority and name the written file.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.test.quotegenerator.fileprovider", uri.getAuthority());
        assertEquals(gif.getName(), uri.getLastPathSegment());
    }

    // J22 rules: a GIF with an id is sent straight from the button; a GIF the server lacks opens no preview
    @Test
    public void trendingGifSendsAndMissingGifOpensNothing() throws Exception {
        GifComposerActivity host = Robolectric.buildActivity(GifComposerActivity.class).setup().get();
        // A URL the server does not serve must lead to no started activity.
        GifPreviewActivity.Companion.openGifPreview(host, System.getProperty("quotegenerator.server") + "/nowhere.example/x.gif", "x");
        idle(3000);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        Intent intent = new Intent(host, GifPreviewActivity.class).putExtra("gif_id", "love2");
        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class, intent).setup().get();
        TextView button = preview.findViewById(R.id.btn_add_text);
        // With a gif_id, the add-text button reads Send and opens the send dialog instead of a
        // picker.
        assertEquals(preview.getString(R.string.send), button.getText().toString());
        button.performClick();
        idle(300);
        assertNotNull(preview.getSupportFragmentManager().findFragmentByTag("SendGifDialog"));
        assertEquals(null, shadowOf(preview).getNextStartedActivity());
    }

    private static int frameCount(File gif) throws Exception {
        // Uses the first GIF reader ImageIO offers; getNumImages(true) scans the whole stream to
        // count frames.
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(gif)) {
            reader.setInput(in);
            return reader.getNumImages(true);
        }
    }

    static StickersMainActivity openMain() {
        // Sets variation 1 before building; unlike the chat tests' main(), no other static state
        // is reset.
        PrefManager.instance().setVariationId(1);
        return Robolectric.buildActivity(StickersMainActivity.class).setup().get();
    }

    static Fragment tab(AppCompatActivity activity, Class<? extends Fragment> cls) throws Exception {
        // Idles 500 ms so the pager can add its fragments, then returns the first fragment of cls
        // or fails with its name.
        idle(500);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError(cls.getSimpleName());
    }

    static RecyclerView list(View root) {
        // Finds recycler_menu_items under root and lays it out so its holders exist.
        return layout(root.findViewById(R.id.recycler_menu_items));
    }

    static RecyclerView layout(RecyclerView view) {
        // Exact 1080 x 1920 measure and layout, matching the chat tests' window size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    static Intent started(Activity from, Class<?> cls) {
        // Pops queued intents until one names cls; intents for other classes are dropped, and an
        // empty queue fails the test at once.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }
}
