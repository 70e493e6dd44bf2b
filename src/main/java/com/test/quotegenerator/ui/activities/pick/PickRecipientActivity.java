/*
 * Shows a two-column grid of recipients taken from AppConfiguration, passed through
 * UtilsMessages.filterAndUpdateRecipients and sorted with
 * RecipientsPopularAndImportanceComparator. Each recipient is wrapped in a MoodMenuItem for
 * MoodMenuAdapter; a tap hands the item's recipient to PickHelper and closes the screen. No
 * request is made, so the whole list is built inside onCreate.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickRecipientActivity extends BaseActivity {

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

        setTitle(R.string.menu_choose_recipient);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        // Its return value is not used; the sort below works on whatever this call leaves in the
        // list.
        UtilsMessages.filterAndUpdateRecipients(recipients);
        // Filtering comes first, so only the recipients that remain are sorted, and the grid shows
        // them in comparator order.
        Collections.sort(recipients, new RecipientsPopularAndImportanceComparator());

        // The adapter takes MoodMenuItem, so each recipient is wrapped one-to-one and the sorted
        // order is kept.
        List<MoodMenuItem> recipientItems = new ArrayList<>();
        for (Recipient rec : recipients) {
            recipientItems.add(new MoodMenuItem(rec));
        }

        binding.recyclerMenuItems.setAdapter(new MoodMenuAdapter(recipientItems, menuItem -> {
            PickHelper.with(this).onRecipientPicked(menuItem.getRecipient());
            finish();
        }));
    }
}
