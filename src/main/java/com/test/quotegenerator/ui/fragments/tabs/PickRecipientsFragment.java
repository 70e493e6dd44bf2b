/*
 * Shows the configured recipients as a two-column grid of tiles; tapping one stores it as the
 * current recipient, asks the user to pick an intention for that recipient's relation type, and
 * opens the popular-content screen in text mode with the chosen intention. The list is built once
 * per view creation: it is fetched from AppConfiguration, passed through
 * UtilsMessages.filterAndUpdateRecipients, sorted with the popularity/importance comparator, then
 * wrapped in MoodMenuItem. Refreshing never rebuilds the list; it only notifies the listener.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickRecipientsFragment extends RefreshableFragment {

    private RecyclerViewModel recyclerViewModel;

    private FragmentRecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        // A new view model is created each time the view is built and bound before the adapter is
        // attached.
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change sends this event; the tile tap below sends the same
                // event name, so scrolling and tapping count as the same interaction.
                AnalyticsHelper.sendOneTimeEvent("FirstTabRecipientsInteraction", false);
            }
        });

        // Retry passes a null listener, which refresh tolerates; it does not reload the
        // recipients.
        binding.btnRetry.setOnClickListener(view1 -> PickRecipientsFragment.this.refresh(null));

        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        UtilsMessages.filterAndUpdateRecipients(recipients);
        // Sorts the list in place, after filterAndUpdateRecipients, so the order covers whatever
        // that call leaves in the list.
        Collections.sort(recipients, new RecipientsPopularAndImportanceComparator());
        List<MoodMenuItem> items = new ArrayList<>();
        for (Recipient recipient : recipients) {
            items.add(new MoodMenuItem(recipient));
        }

        binding.recyclerMenuItems.setAdapter(new MoodMenuAdapter(items, item -> {
            // The recipient is saved before the intention picker runs, so it stays stored even if
            // the user never completes a pick.
            PrefManager.instance().setRecipient(item.getRecipient());
            AnalyticsHelper.sendOneTimeEvent("FirstTabRecipientsInteraction", false);
            PickHelper.with(getActivity())
                    .pickIntention(item.getRecipient().getRelationTypeTag(), null)
                    .subscribe(new Consumer<Intention>() {
                        @Override
                        public void accept(Intention intention) throws Exception {
                            // Each emitted intention opens PopularContentActivity with "text_mode"
                            // set to true and the intention under "preselectedIntention".
                            Intent intent = new Intent(getActivity(), PopularContentActivity.class);
                            intent.putExtra("text_mode", true);
                            intent.putExtra("preselectedIntention", intention);
                            startActivity(intent);
                        }
                    });
        }));

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // The null check is required because the retry button calls refresh(null).
        if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }
}
