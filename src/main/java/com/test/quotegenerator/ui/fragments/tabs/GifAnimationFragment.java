/*
 * Shows a fixed list of GIF previews taken from AppConfiguration in a vertical list. Its only
 * outside interaction is a one-time analytics event the first time the list's scroll state
 * changes. It is listed as refreshable, but it turns refresh off and answers any refresh at once.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.adapters.GifPreviewsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

public class GifAnimationFragment extends RefreshableFragment {

    RecyclerViewModel recyclerViewModel;
    FragmentRecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        binding = DataBindingUtil.bind(view);
        recyclerViewModel = new RecyclerViewModel();

        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // Adds spacing around each item; the values 0, 10, 0, 10 are passed to MarginDecoration as
        // given.
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));
        binding.recyclerMenuItems.setAdapter(
                new GifPreviewsAdapter(getActivity(), AppConfiguration.getImagePreviews()));
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabGifAnimationInteraction", false);
            }
        });
        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // The preview list is static, so the listener is told right away that refreshing is done,
        // and nothing is reloaded.
        refreshListener.onRefreshed();

    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
