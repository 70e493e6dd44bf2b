/*
 * Shows the images stored under one path as a shuffled grid that toggles between 2 and 3 columns,
 * keeping the choice in PrefManager. Callers start it through show(), which packs the path,
 * intention id and title into the intent. Picking an image opens text recommendations with that
 * image, the path and the intention id. Other buttons open the GIF composer or a GIF search for
 * the same path. On a toggle the grid's layout manager is replaced, and the span lookup installed
 * when images load is carried over.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickersImagesActivity extends BaseActivity {

    /**
     * Intent extra keys written by show() and read back in onCreate and the GIF search button.
     */
    public static final String TITLE = "title";
    public static final String IMAGE_PATH = "image_path";
    public static final String INTENTION_ID = "intention_id";

    private ActivityStickersImagesBinding binding;

    /**
     * Public so the layout can bind to it; the image request callback also receives it.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    private String imagePath;
    private String intentionId;

    private GridLayoutManager listLayoutManager;

    /**
     * The title is not read in onCreate; it is used only when the GIF search button is pressed.
     */
    public static void show(Activity activity, String path, String intentionId, String title) {
        Intent intent = new Intent(activity, StickersImagesActivity.class);
        intent.putExtra(IMAGE_PATH, path);
        intent.putExtra(INTENTION_ID, intentionId);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context set here is read back when an image is selected and sent on as the "context"
        // extra.
        AnalyticsHelper.setImageTextContext("Normal");

        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        intentionId = getIntent().getStringExtra(INTENTION_ID);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_images);
        binding.setViewModel(this);

        // The column count comes from the stored mode: 3 in gallery mode, 2 otherwise.
        listLayoutManager = new GridLayoutManager(this, PrefManager.instance().isGalleryMode() ? 3 : 2);
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.setLayoutManager(listLayoutManager);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadImagesByPath();

        updateSwitchButtons(PrefManager.instance().isGalleryMode());
        binding.btn2x2.setOnClickListener(view -> updateGalleryLayout(false));
        binding.btn3x3.setOnClickListener(view -> updateGalleryLayout(true));

        binding.btnGifPreview.setOnClickListener(view -> {
            Intent intent = new Intent(this, GifComposerActivity.class);
            intent.putExtra(IMAGE_PATH, imagePath);
            startActivity(intent);
        });

        // The title is read from the intent at click time and passed along with the image path.
        binding.btnGifSearch.setOnClickListener(view -> GifsListActivity.start(this, getIntent().getStringExtra(TITLE), imagePath));
    }

    private void updateGalleryLayout(boolean isGallery) {
        // The preference is stored before the layout is rebuilt; the span lookup reads it, so
        // full-width items pick up the new column count.
        PrefManager.instance().setGalleryMode(isGallery);

        updateSwitchButtons(isGallery);

        // The old lookup is kept so item spans survive the swap; before images load it is simply
        // the manager's default.
        GridLayoutManager.SpanSizeLookup lookup = listLayoutManager.getSpanSizeLookup();
        // For example, switching to gallery creates a 3-column manager, and full-width items then
        // return span 3 from the lookup.
        listLayoutManager = new GridLayoutManager(this, isGallery ? 3 : 2);
        listLayoutManager.setSpanSizeLookup(lookup);
        binding.recyclerMenuItems.setLayoutManager(listLayoutManager);
    }

    private void updateSwitchButtons(boolean isGallery) {
        // Exactly one of the two icons shows its "on" state: 2x2 when not in gallery mode, 3x3
        // when in it.
        binding.btn2x2.setImageResource(isGallery ? R.drawable.ic_2x2_off : R.drawable.ic_2x2_on);
        binding.btn3x3.setImageResource(isGallery ? R.drawable.ic_3x3_on : R.drawable.ic_3x3_off);
    }

    private void loadImagesByPath() {
        ApiClient.getInstance().getPictureService().getPicturesByPath(imagePath).enqueue(new Callback<List<String>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(List<String> paths) {
                if (paths != null) {
                    List<String> urls = new ArrayList<>();
                    for (String path : paths) {
                        // Each returned path is prefixed with the picture base URL to form a
                        // loadable image URL.
                        urls.add(AppConfiguration.getPictureBaseUrl() + path);
                    }
                    // The order is randomized on every load.
                    Collections.shuffle(urls);

                    ImagesAdapter imagesAdapter = new ImagesAdapter(StickersImagesActivity.this, urls);

                    imagesAdapter.setImageSelectedListener(imageSelectedListener);

                    if (PrefManager.instance().isFreeVersion()) {
                        if (AppConfiguration.isShowNativeAdverts()) {

                        }
                    }

                    // Installed on the current manager; updateGalleryLayout copies it to any later
                    // manager.
                    listLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Images take one cell, full-width items span the whole row
                            switch (imagesAdapter.getItemViewType(position)) {
                                case 1:
                                    // Full-width items span the whole row, reading the mode at
                                    // layout time: 3 in gallery mode, 2 otherwise.
                                    return PrefManager.instance().isGalleryMode() ? 3 : 2;

                                case 0:
                                    // Regular images occupy a single cell.
                                    return 1;

                                default:
                                    return -1;
                            }
                        }
                    });

                    // A new adapter is set only when the response holds a list; a null response
                    // leaves the grid as it was.
                    binding.recyclerMenuItems.setAdapter(imagesAdapter);
                }
            }
        });
    }

    /**
     * The second argument is ignored; the recommendation screen gets the image URL, the path, the
     * intention id and the current analytics context.
     */
    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String imageUrl, String optional) {
            Intent intent = new Intent(StickersImagesActivity.this, TextsRecommendationActivity.class);
            intent.putExtra("image_url", imageUrl);
            intent.putExtra("image_path", imagePath);
            intent.putExtra("intention_id", intentionId);
            intent.putExtra("context", AnalyticsHelper.getImageTextContext());
            startActivity(intent);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is sent after the default back handling has already run.
        AnalyticsHelper.sendEvent("BackFromThemes");
    }

}
