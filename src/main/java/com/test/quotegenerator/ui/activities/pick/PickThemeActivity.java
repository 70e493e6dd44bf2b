/*
 * Shows a three-column grid of themes fetched from the static API, with a MarginDecoration between
 * cells. Each returned theme is wrapped in a MoodMenuItem for an IntentionGridAdapter, and a tap
 * calls onPickTheme. When the response is null the activity calls onPickTheme(null), which closes
 * the screen without handing anything to PickHelper.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class PickThemeActivity extends BaseActivity {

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

        setTitle(R.string.title_pick_theme);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        ApiClient.getInstance().getStaticApiService()
                .getThemesBefore()
                .enqueue(new Callback<ThemeResponse>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(ThemeResponse result) {
                        if (result != null) {
                            List<MoodMenuItem> themes = new ArrayList<>();
                            // Only the response is null-checked, so result.getThemes() must return
                            // a list here; the adapter receives the same themes list that this
                            // loop appends to.
                            for (final ThemeResponse.Theme theme : result.getThemes()) {
                                themes.add(new MoodMenuItem(theme));
                                IntentionGridAdapter adapter =
                                        new IntentionGridAdapter(themes, item -> onPickTheme(item));
                                binding.recyclerMenuItems.setAdapter(adapter);
                            }
                        } else {
                            // A null response closes the screen instead of leaving an empty grid,
                            // and no theme reaches PickHelper.
                            onPickTheme(null);
                        }
                    }
                });
    }

    /**
     * Shared by taps and the null-response path: a non-null item's theme goes to PickHelper, and
     * in both cases the activity finishes.
     */
    private void onPickTheme(final MoodMenuItem theme) {
        if (theme != null) {
            PickHelper.with(this).onThemePicked(theme.getTheme());
        }
        finish();
    }
}
