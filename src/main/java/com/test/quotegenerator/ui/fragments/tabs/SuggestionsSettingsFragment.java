/*
 * Shows the configured recipients in a vertical list with dividers. It uses the same fetch,
 * filterAndUpdateRecipients call and popularity/importance sort as the recipient picker tab, but
 * renders the recipients with RecipientsListAdapter. The list is built once per view creation, and
 * refresh only notifies the listener.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBinding;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.ui.adapters.RecipientsListAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.Collections;
import java.util.List;

public class SuggestionsSettingsFragment extends RefreshableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestions_settings, container, false);

        // The binding is kept local because nothing outside onCreateView uses it.
        FragmentSuggestionsSettingsBinding binding = DataBindingUtil.bind(view);
        binding.recyclerItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerItems.setHasFixedSize(true);
        binding.recyclerItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        List<Recipient> items = AppConfiguration.getRecipientsList();
        UtilsMessages.filterAndUpdateRecipients(items);
        // Sorts in place before the list goes to the adapter, so the adapter receives the ordered
        // list.
        Collections.sort(items, new RecipientsPopularAndImportanceComparator());
        binding.recyclerItems.setAdapter(new RecipientsListAdapter(items));

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Calls the listener directly, so a non-null listener is required.
        refreshListener.onRefreshed();
    }
}
