/*
 * Shows, in a two-column grid, the images returned for the MBTI type passed in the "mbti_value"
 * extra within the configured app area. onCreate binds the shared recycler layout and a new
 * RecyclerViewModel, sets the title from that extra, then enqueues one request whose callback gets
 * the view model's loading flag.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.List;

public class ImagesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same extra feeds both the title and the request below, so the title and the data
        // refer to the same type.
        setTitle(String.format(getString(R.string.mbti_images_title), getIntent().getStringExtra("mbti_value")));
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        ApiClient.getInstance().getPopularService().getImagesByMbtiType(AppConfiguration.getAppAreaId(), getIntent().getStringExtra("mbti_value")).enqueue(new Callback<List<PopularImages>>(this, recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<PopularImages> response) {
                // Only the first PopularImages entry's images are shown. A null or empty response
                // leaves the grid without an adapter and shows a no-data toast instead.
                if (response != null && response.size() > 0) {
                    ImagesAdapter imagesAdapter = new ImagesAdapter(response.get(0).getImages(), ImagesActivity.this);
                    binding.recyclerMenuItems.setAdapter(imagesAdapter);
                } else {
                    Toast.makeText(ImagesActivity.this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
