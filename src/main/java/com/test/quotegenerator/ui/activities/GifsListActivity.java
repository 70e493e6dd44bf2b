/*
 * Lists the GIFs for one category; start opens it with a title and an image path. onCreate reads
 * both extras, sets the toolbar title and runs searchGifs, which the swipe-to-refresh gesture also
 * calls. searchGifs resolves the path and requests its GIF ids from the config service. The
 * response is shuffled and shown in a fresh GifStringAdapter.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGifsListBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.ui.adapters.GifStringAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.Collections;

public class GifsListActivity extends BaseActivity {
    public static final String TITLE = "title";
    public static final String IMAGE_PATH = "image_path";
    /**
     * Passed to each request's Callback. The layout can reach it because the activity itself is
     * bound as the view model.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private ActivityGifsListBinding binding;
    private String imagePath;

    /**
     * The imagePath goes out as IMAGE_PATH. It is also reported as the analytics value before the
     * activity starts.
     */
    public static void start(Context context, String title, String imagePath) {
        Intent intent = new Intent(context, GifsListActivity.class);
        AnalyticsHelper.sendEvent("GifCategoriesOpen", imagePath);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE_PATH, imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gifs_list);
        binding.setViewModel(this);

        imagePath = getIntent().getStringExtra(IMAGE_PATH);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra(TITLE));

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Pulling to refresh repeats the same request and replaces the adapter, so the list is
        // reshuffled.
        binding.swipeRefreshLayout.setOnRefreshListener(this::searchGifs);
        searchGifs();
    }

    private void searchGifs() {
        // When IMAGE_PATH is missing, nothing is requested. When AppConfiguration has a category
        // GIF path for imagePath, that path is used; otherwise imagePath itself is sent.
        if (imagePath != null) {
            String categoryPath = AppConfiguration.getCategoryGifPath(imagePath);
            if (categoryPath != null)
                loadGifsFromConfig(categoryPath);
            else
                loadGifsFromConfig(imagePath);
        }
    }

    private void loadGifsFromConfig(String path) {
        ApiClient.getInstance().configService.getGiffsByPath(path)
                .enqueue(new Callback<GifIdsResponse>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(GifIdsResponse result) {
                        if (result != null) {
                            // The list from getAll is shuffled in place and then handed to the
                            // adapter. The refresh spinner is cleared only when a non-null result
                            // arrives.
                            Collections.shuffle(result.getAll());
                            binding.recyclerMenuItems.setAdapter(new GifStringAdapter(GifsListActivity.this, result.getAll()));
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
