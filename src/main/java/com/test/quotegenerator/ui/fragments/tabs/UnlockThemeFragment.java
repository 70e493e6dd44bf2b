/*
 * Lists the bonus themes the user has not yet unlocked, and opens the unlock chooser for the theme
 * the user taps. onCreateView creates the binding and view model that refresh depends on. The list
 * is loaded by onResume, by the retry button and by any external refresh. Each load sets the
 * loading and failure flags, requests bonus content, drops themes already marked unlocked in
 * PrefManager and replaces the adapter. Because onResume reloads every time, a theme unlocked on
 * another screen is gone when the user returns.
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
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;
import com.test.quotegenerator.ui.adapters.BonusContentAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.StickersUnlockHolder;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UnlockThemeFragment extends RefreshableFragment {

    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Sent on every scroll state change, so starting a drag and settling both trigger
                // it.
                AnalyticsHelper.sendOneTimeEvent("FirstTabExtraStickersInteraction", false);
            }
        });
        // Retry passes no listener, so only the view model flags report progress.
        binding.btnRetry.setOnClickListener(view1 -> refresh(null));
        AnalyticsHelper.sendEvent("StickersUnlockOpened");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so unlock state read from PrefManager is current.
        refresh(null);
    }

    @Override
    public void refresh(final RefreshListener refreshListener) {
        // refresh can be called before onCreateView has built the view model; it then does
        // nothing.
        if (recyclerViewModel == null) {
            return;
        }
        // The failure flag is cleared before the request, so a retry hides the previous error
        // while loading.
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);

        DataManager.requestBonusContent().subscribe(bonusList -> {
            // A detached fragment skips all UI work, and the loading flag is left set.
            if (getActivity() == null) {
                return;
            }
            recyclerViewModel.isDataLoading.set(false);
            // The caller is notified whether the result is a list or null.
            if (refreshListener != null) {
                refreshListener.onRefreshed();
            }
            if (bonusList != null) {
                // Only themes that are still locked are offered
                List<MoodMenuItem> lockedList = new ArrayList<>();
                for (MoodMenuItem item : bonusList) {
                    if (!PrefManager.instance().isIntentionUnlocked(item.getId())) {
                        lockedList.add(item);
                    }
                }
                // A new adapter replaces the old one on each refresh rather than updating it.
                binding.recyclerMenuItems.setAdapter(new BonusContentAdapter(getActivity(), lockedList, menuItem -> {
                    AnalyticsHelper.sendOneTimeEvent("FirstTabExtraStickersInteraction", false);
                    AnalyticsHelper.sendEvent("ThemeToUnlockChosen", menuItem.getId());
                    // The holder receives the full, unfiltered bonus list together with the chosen
                    // item. The intent carries no extras, so the chooser activity gets its data
                    // from the holder.
                    StickersUnlockHolder.getInstance().setItems(bonusList, menuItem);
                    startActivity(new Intent(getActivity(), StickersUnlockChooseActivity.class));
                }));
            } else {
                // A null list is the only failure case handled here. It sets the error text and
                // the flag bound in the layout.
                recyclerViewModel.errorText.set(getString(R.string.network_error));
                recyclerViewModel.isLoadFailed.set(true);
            }
        });
    }


}
