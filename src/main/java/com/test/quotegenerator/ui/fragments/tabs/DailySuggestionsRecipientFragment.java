/*
 * Shows a list of daily suggestions fetched from the server for one recipient. The recipient
 * travels as JSON in the arguments and is parsed back in onCreateView. onCreateView must finish
 * setting up the view model and binding before it calls refresh, because refresh writes to both of
 * them. The retry button and the external refresh both run the same refresh path. Each successful
 * response replaces the whole adapter. A null response switches the view model into its failed
 * state.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.List;

public class DailySuggestionsRecipientFragment extends RefreshableFragment {

    /**
     * Parsed from the arguments in onCreateView and read by refresh for its id, so refresh depends
     * on onCreateView having run first.
     */
    private Recipient recipient;
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    /**
     * The recipient goes into the arguments bundle as Gson JSON, so a fragment the framework
     * recreates reads it back in onCreateView.
     */
    public static DailySuggestionsRecipientFragment newInstance(Recipient recipient) {
        DailySuggestionsRecipientFragment instance = new DailySuggestionsRecipientFragment();
        Bundle args = new Bundle();
        args.putString("recipient", new Gson().toJson(recipient));
        instance.setArguments(args);
        return instance;
    }

    /**
     * The steps run in a fixed order: parse the recipient, create the view model, bind it,
     * configure the list, then load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // This must come before refresh below, since the request is built from recipient.getId().
        recipient = new Gson().fromJson(getArguments().getString("recipient"), Recipient.class);

        recyclerViewModel = new RecyclerViewModel();

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Passing null means no listener is notified when a retry finishes.
        binding.btnRetry.setOnClickListener(v -> refresh(null));

        // Starts the first load as soon as the view exists, so the list fills without user action.
        refresh(null);

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Clears any earlier failure so the error state does not stay on screen while the new
        // request runs.
        recyclerViewModel.isLoadFailed.set(false);
        ApiClient.getInstance().getSuggestionsService()
                .getDailySuggestions(recipient.getId(), AppConfiguration.getDeviceId())
                .enqueue(new Callback<List<DailySuggestion>>(
                        getActivity(), recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<DailySuggestion> dailySuggestions) {
                        // Stops here if the fragment has already lost its activity, because
                        // getString and the adapter both need one.
                        if (getActivity() == null) { return; }
                        recyclerViewModel.isDataLoading.set(false);
                        if (refreshListener != null) {
                            refreshListener.onRefreshed();
                        }
                        // A null list is the only failure case handled here; an empty list still
                        // gets a new adapter.
                        if (dailySuggestions != null) {
                            binding.recyclerMenuItems.setAdapter(
                                    new DailySuggestionAdapter(DailySuggestionsRecipientFragment.this, DataManager.getSublist(dailySuggestions), false));
                        } else {
                            recyclerViewModel.errorText.set(getString(R.string.error_loading_daily_ideas));
                            recyclerViewModel.isLoadFailed.set(true);
                        }
                    }
                });
    }
}
