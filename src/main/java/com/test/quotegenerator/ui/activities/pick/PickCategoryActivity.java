/*
 * Lists mood categories in a vertical list with dividers, loaded asynchronously through
 * DataManager. The view model's loading flag is raised before the request and lowered when the
 * items arrive, and the adapter is attached only when the items are non-null. Picking a row
 * forwards the category to PickHelper and closes the screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

public class PickCategoryActivity extends BaseActivity {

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

        setTitle(R.string.categories);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Raised before subscribing so the layout can show progress while the request runs; the
        // subscriber clears it whether or not items came back.
        recyclerViewModel.isDataLoading.set(true);

        DataManager.requestPickCategoryItems().subscribe(moodMenuItems -> {
            recyclerViewModel.isDataLoading.set(false);
            // On a null result no adapter is set, so the list stays empty.
            if (moodMenuItems != null) {
                IntentionsAdapter adapter =
                        new IntentionsAdapter(moodMenuItems, category -> onCategoryPicked(category));
                binding.recyclerMenuItems.setAdapter(adapter);
            }
        });
    }

    /**
     * The category goes to PickHelper before finish(), so it is handed over before the activity
     * leaves.
     */
    private void onCategoryPicked(MoodMenuItem category) {
        PickHelper.with(this).onCategoryPicked(category);
        finish();
    }
}
