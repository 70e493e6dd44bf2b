/*
 * Lists message intentions from the "TextMessages" category and opens PopularContentActivity in
 * text mode for the one the user taps. onCreateView builds the binding and view model, then loads
 * once at once. The retry button or an external refresh can load again. Each intention is wrapped
 * one-to-one in a MoodMenuItem, in the order received, and a new IntentionsAdapter replaces the
 * old one. The loading flag goes to Callback, and this class sets only the failure flag and error
 * text itself.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UsefulMessagesFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabUsefulMessagesInteraction", false);
            }
        });
        binding.btnRetry.setOnClickListener(view1 -> refresh(null));
        // The first load happens when the view is created, not on resume, so the list is not
        // reloaded when the user returns.
        refresh(null);
        return view;
    }

    @Override
    public void refresh(final RefreshListener refreshListener) {
        // This guards calls that arrive before onCreateView has created the view model.
        if (recyclerViewModel == null) {
            return;
        }
        // The loading flag is not set here. It is handed to the Callback constructor below.
        recyclerViewModel.isLoadFailed.set(false);

        ApiClient.getInstance().getCoreApiService().getIntentions("TextMessages").enqueue(new Callback<List<Intention>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<Intention> data) {
                // Results that arrive after the fragment has detached are dropped without touching
                // the views.
                if (getActivity() == null) {
                    return;
                }
                // The listener is told the refresh is done for both a list and a null result.
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }
                // A null body is shown as a network error. An empty list gives an empty adapter
                // with no error.
                if (data != null) {
                    List<MoodMenuItem> menuItems = new ArrayList<>();
                    for (Intention intention : data) {
                        menuItems.add(new MoodMenuItem(intention));
                    }
                    binding.recyclerMenuItems.setAdapter(new IntentionsAdapter(menuItems, menuItem -> {
                        AnalyticsHelper.sendOneTimeEvent("FirstTabUsefulMessagesInteraction", false);
                        // The selected intention's id is attached to the analytics event.
                        AnalyticsHelper.sendEvent("Intention", "SelectIntention", menuItem.getIntention().getIntentionId());
                        Intent intent = new Intent(getActivity(), PopularContentActivity.class);
                        // text_mode and the chosen Intention tell the target activity what to show
                        // first.
                        intent.putExtra("text_mode", true);
                        intent.putExtra("preselectedIntention", menuItem.getIntention());
                        startActivity(intent);
                    }));
                } else {
                    // Setting the failure flag shows the error state bound to this view model,
                    // with the retry button wired in onCreateView.
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
