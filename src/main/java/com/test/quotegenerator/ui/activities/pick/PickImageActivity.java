/*
 * Shows a two-column grid of images, with the title, image path and mode read from the launching
 * Intent's extras. With the predefined flag set it shows PickHelper's predefined images in a
 * GuessImageAdapter. Otherwise it fetches image paths for IMAGE_PATH from the picture service,
 * shuffles them, turns them into full URLs and shows them in an ImagesAdapter, where a tap hands
 * the URL to PickHelper and finishes. The submit menu item stays hidden until showOkButton is
 * called, which rebuilds the menu.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.GuessImageAdapter;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.Collections;
import java.util.List;

public class PickImageActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: callers put the title string, the relative image path
     * and the predefined-images boolean under these names.
     */
    public static String TITLE = "title";
    public static String IMAGE_PATH = "image_path";
    public static String USE_PREDEFINED_IMAGES = "predefined_images";

    /**
     * Drives the submit item's visibility and stays false until showOkButton runs.
     */
    private boolean showOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRecyclerViewBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);

        RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getIntent().getStringExtra(TITLE));

        // The submit item only closes the screen; any other item returns false and gets default
        // handling.
        binding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_submit) {
                finish();
                return true;
            } else {
                return false;
            }
        });

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // Defaults to false, so without the extra the images come from the network request below.
        if (getIntent().getBooleanExtra(USE_PREDEFINED_IMAGES, false)) {
            GuessImageAdapter adapter = new GuessImageAdapter(this,
                    PickHelper.with(this).getPredefinedImages());
            binding.recyclerMenuItems.setAdapter(adapter);
        } else {
            ApiClient.getInstance().getPictureService()
                    .getPicturesByPath(getIntent().getStringExtra(IMAGE_PATH))
                    .enqueue(new Callback<List<String>>(this, recyclerViewModel.isDataLoading) {
                        @Override
                        public void onDataLoaded(List<String> result) {
                            if (result != null) {
                                // Shuffled first, so the grid order changes between requests; the
                                // loop below then rewrites the shuffled list in place.
                                Collections.shuffle(result);
                                for (int i = 0; i < result.size(); i++) {
                                    // Each entry is a path relative to the picture base URL and
                                    // the two are simply concatenated, e.g. a base "B/" and an
                                    // entry "x.jpg" become "B/x.jpg".
                                    result.set(i, AppConfiguration.getPictureBaseUrl() + result.get(i));
                                }

                                ImagesAdapter imagesAdapter =
                                        new ImagesAdapter(PickImageActivity.this, result, (imagePath, position) -> {
                                            PickHelper.with(PickImageActivity.this).onImagePicked(imagePath);
                                            finish();
                                        });

                                imagesAdapter.setAnimateSelection(true);

                                binding.recyclerMenuItems.setAdapter(imagesAdapter);
                            }
                        }
                    });
        }
    }

    /**
     * Sets the flag, then invalidates the options menu so that onCreateOptionsMenu runs again and
     * shows the submit item.
     */
    public void showOkButton() {
        showOkButton = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        // Visibility is read from showOkButton each time the menu is rebuilt.
        menu.findItem(R.id.action_submit).setVisible(showOkButton);
        return true;
    }
}
