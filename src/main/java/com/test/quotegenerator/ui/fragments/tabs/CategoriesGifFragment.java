/*
 * Shows GIF categories in a three-column grid built once from the bundled gif_themes.json asset,
 * with no network request. Each theme becomes one MoodMenuItem in file order, and tapping one
 * opens the GIF list for that theme. Refresh does no reloading: it only reports completion at
 * once, and the fragment reports itself as not refreshable.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CategoriesGifFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    /**
     * Recreated in each onCreateView. No loading or error flags are ever set on it here.
     */
    private RecyclerViewModel recyclerViewModel;
    /**
     * Passes the item's label as the title and its image path to GifsListActivity.
     */
    private MoodMenuItemSelectedListener itemSelectedListener = (item -> {
        AnalyticsHelper.sendOneTimeEvent("FirstTabGifInteraction", false);
        AnalyticsHelper.sendEvent("GifCategoriesPreviewOpen", item.getId());
        GifsListActivity.start(getActivity(), item.getLabel(), item.getImagePath());
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(rootView);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        List<MoodMenuItem> items = new ArrayList<>();
        Gson gson = new Gson();
        String json = AssetsManager.getStringFromAssetFile(getContext(), "gif_themes.json");
        ThemeResponse response = gson.fromJson(json, ThemeResponse.class);
        // One menu item per theme, in the order the asset lists them.
        for (ThemeResponse.Theme theme : response.getThemes()) {
            items.add(new MoodMenuItem(theme));
        }

        IntentionGridAdapter adapter = new IntentionGridAdapter(items, itemSelectedListener);
        binding.recyclerMenuItems.setAdapter(adapter);
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabGifInteraction", false);
            }
        });
        // Retry calls refresh(null), which loads nothing, so the grid is left unchanged.
        binding.btnRetry.setOnClickListener(view -> refresh(null));
        return rootView;
    }

    /**
     * No data is reloaded; a non-null listener is notified immediately so any refresh indicator
     * stops.
     */
    public void refresh(final RefreshListener onRefreshEndListener) {
        if (onRefreshEndListener != null) {
            onRefreshEndListener.onRefreshed();
        }
    }

    /**
     * Returns false, consistent with refresh() not reloading anything.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
