/*
 * Builds an animated GIF from images the user picks. onCreate fetches a picture list for a path,
 * shuffles it and shows it as a three-column grid. Tapping an item loads it with Glide as a bitmap
 * and appends it as a frame to a six-column drag adapter, which holds the frames in order. Images
 * queued through the static setPredefinedImages are added as frames too, one at a time. The
 * toolbar view action renders the adapter's frame bitmaps into a GIF and opens the preview screen
 * on success.
 */
package com.test.quotegenerator.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGifComposerBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.ui.adapters.images.GifPreviewsDragAdapter;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GifComposerActivity extends BaseActivity {
    public static final String IMAGE_PATH = "image_path";
    /**
     * Shared by every instance of the activity; setPredefinedImages fills it before launch and
     * loadPredefinedImage empties it as it turns each entry into a frame.
     */
    private static List<String> sPredefinedImages = new ArrayList<>();
    private GifPreviewsDragAdapter gifPreviewsDragAdapter;

    public static void setPredefinedImages(List<String> predefinedImages) {
        // Replaces the queue rather than appending to it, and each name gets the image prefix, so
        // a list of "a" and "b" becomes prefix+"a" and prefix+"b".
        sPredefinedImages.clear();
        for (String s : predefinedImages)
            sPredefinedImages.add(Utils.getImagePrefix() + s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGifComposerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gif_composer);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.recyclerFrames.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerFrames.setHasFixedSize(true);
        gifPreviewsDragAdapter = new GifPreviewsDragAdapter(binding.recyclerFrames, this);
        binding.recyclerFrames.setAdapter(gifPreviewsDragAdapter);

        // Without an IMAGE_PATH extra, the fixed default path is fetched instead.
        String imagePath = getIntent().getStringExtra(IMAGE_PATH);
        if (imagePath == null)
            imagePath = "cvd/sweetheart";

        ApiClient.getInstance().getPictureService().getPicturesByPath(imagePath).enqueue(new Callback<List<String>>(this) {
            @Override
            public void onDataLoaded(List<String> result) {
                if (result != null) {
                    Collections.shuffle(result);
                    // The entries arrive as relative names. They are shuffled first, so the grid
                    // order varies per load, and then each one becomes a full URL by prepending
                    // the picture base URL.
                    for (int i = 0; i < result.size(); i++)
                        result.set(i, AppConfiguration.getPictureBaseUrl() + result.get(i));
                    ImagesAdapter adapter = new ImagesAdapter(GifComposerActivity.this, result, (imageUrl, position) ->
                            Glide.with(GifComposerActivity.this)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // The reported value is the frame count before this
                                            // frame is added, so the first pick reports 0.
                                            AnalyticsHelper.sendEvent("App", "GifImageSelected", Utils.getFilenameFromUri(imageUrl), String.valueOf(gifPreviewsDragAdapter.getFrameBitmaps().size()));
                                            gifPreviewsDragAdapter.addFrame(resource, imageUrl);
                                        }
                                    }));

                    binding.recyclerMenuItems.setAdapter(adapter);
                }
            }
        });

        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_view) {
                composeGif();
                return true;
            }
            return false;
        });

        // Starts the chain of predefined frames without waiting for the picture list request.
        loadPredefinedImage();
        AnalyticsHelper.sendEvent("GifComposerOpen");
    }

    private void loadPredefinedImage() {
        // Loads one image at a time and calls itself again from the Glide callback, so frames are
        // added in queue order. Removing the head before loading means each entry is consumed
        // once.
        if (sPredefinedImages.size() > 0) {
            String imageUrl = sPredefinedImages.get(0);
            sPredefinedImages.remove(0);
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            gifPreviewsDragAdapter.addFrame(resource, imageUrl);
                            loadPredefinedImage();
                        }
                    });
        }
    }

    private void composeGif() {
        ProgressDialog progressDialog = UtilsUI.showProgressDialog(this);
        progressDialog.setMessage(getString(R.string.processing_image));
        // The subscriber dismisses the progress dialog whatever the outcome and opens
        // GifPreviewActivity only when generation reports true. Any exception thrown there is
        // logged instead of propagated.
        PostCardRenderer.generateGifFromBitmaps(this, gifPreviewsDragAdapter.getFrameBitmaps())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        try {
                            progressDialog.dismiss();
                            if (success)
                                startActivity(new Intent(GifComposerActivity.this, GifPreviewActivity.class));
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view, menu);
        // The view action is shown only when there are at least two frames; with zero or one frame
        // it stays hidden.
        menu.findItem(R.id.action_view).setVisible(gifPreviewsDragAdapter.getFrameBitmaps().size() >= 2);
        return true;
    }
}
