/*
 * Shows a vertical list of daily suggestions loaded from DataManager, with a random variation
 * fixed for each fragment instance. When the host activity was started with a "textId" extra, a
 * suggestion built from the intent is placed at the top. refresh() drives the loading and error
 * flags, replaces the adapter on each result and notifies an optional listener.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.List;
import java.util.Random;

public class DailySuggestionsFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;
    /**
     * Chosen once per instance, so every refresh of this fragment requests the same variation; a
     * new instance picks again.
     */
    private int variation;

    public DailySuggestionsFragment() {
        // nextInt(30) gives a value from 0 to 29 inclusive.
        variation = (new Random()).nextInt(30);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(recyclerViewModel);

        // Single-column list with a divider between rows.
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.btnRetry.setOnClickListener(view -> refresh(null));
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabDailySuggestionsInteraction", false);
            }
        });

        // Each view creation starts a load and sends the DailyIdeasReached event.
        refresh(null);
        AnalyticsHelper.sendEvent("DailyIdeasReached");
        return rootView;
    }

    public void refresh(final RefreshListener onRefreshEndListener) {
        // Called before onCreateView, refresh returns at once and never notifies the listener.
        if (recyclerViewModel == null) return;
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);

        DataManager.requestDailySuggestions(getActivity(), variation).subscribe(items -> {
            // Results arriving after detach are dropped, and the loading flag stays set.
            if (getActivity() == null) return;
            // A text passed with the launching intent is shown first
            String textId = getActivity().getIntent().getStringExtra("textId");
            // The injected item is added only when loading succeeded. Its content comes from the
            // "textContent" extra and may be null.
            if (textId != null && items != null) {
                DailySuggestion suggestion = new DailySuggestion();
                suggestion.setTextId(textId);
                suggestion.setContent(getActivity().getIntent().getStringExtra("textContent"));
                // The injected suggestion always uses this one bundled image name.
                suggestion.setImageName("shutterstock_143114956.jpg");
                // Index 0 puts it first and shifts the rest down, so 5 loaded items become 6 with
                // the intent text on top. The returned list must therefore accept additions.
                items.add(0, new DailySuggestionItem(suggestion));
            }
            recyclerViewModel.isDataLoading.set(false);
            // The listener is told before the outcome is checked, so it fires on both success and
            // failure.
            if (onRefreshEndListener != null) {
                onRefreshEndListener.onRefreshed();
            }
            if (items != null) {
                // Inside the lambda, this is the fragment, which the adapter receives along with
                // the items.
                DailySuggestionAdapter dailySuggestionAdapter = new DailySuggestionAdapter(this, items, true);
                binding.recyclerMenuItems.setAdapter(dailySuggestionAdapter);
            } else {
                recyclerViewModel.errorText.set(getString(R.string.error_loading_daily_ideas));
                recyclerViewModel.isLoadFailed.set(true);
            }
        });
    }
}
