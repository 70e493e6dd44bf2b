/*
 * Tests that generated data binding classes link layouts to their models. One inflates
 * fragment_recycler_view and switches RecyclerViewModel's observable flags to move between the
 * error view and the progress view. The other binds RecipientsListAdapter rows from
 * AppConfiguration's recipient list and checks that a row click writes the notification
 * preference.
 */
package com.test.quotegenerator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBindingImpl;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.ui.adapters.RecipientsListAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(AppTestRunner.class)
public class BindingJointsTest {

    @Test
    public void inflatedLayoutBindsItsViewModel() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent with attach false gives a detached root, and the instance check confirms
        // the generated Impl class was produced.
        FragmentRecyclerViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_recycler_view, null, false);
        assertTrue(binding instanceof FragmentRecyclerViewBindingImpl);
        assertNotNull(binding.recyclerMenuItems);
        // The error container is reached through the retry button's parent, and the progress view
        // by its position as the root's third child.
        ViewGroup error = (ViewGroup) binding.btnRetry.getParent();
        View progress = ((ViewGroup) binding.getRoot()).getChildAt(2);

        RecyclerViewModel viewModel = new RecyclerViewModel();
        viewModel.isLoadFailed.set(true);
        viewModel.errorText.set("No network");
        binding.setViewModel(viewModel);
        // executePendingBindings applies the model values at once; without it the views keep their
        // old state until a later frame.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No network", ((TextView) error.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, progress.getVisibility());

        // Clearing the failure flag and setting the loading flag must swap which of the two views
        // is shown.
        viewModel.isLoadFailed.set(false);
        viewModel.isDataLoading.set(true);
        binding.executePendingBindings();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void adapterBindsRowsFromModels() {
        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        RecipientsListAdapter adapter = new RecipientsListAdapter(recipients);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry points
        // that call onCreateViewHolder and onBindViewHolder; view type 0 is passed.
        RecipientsListAdapter.BindingHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(recipients.size(), adapter.getItemCount());
        assertEquals(recipients.get(1).getLocalizedLabel(), holder.getBinding().tvTitle.getText().toString());
        // Recipient 1 starts unchecked, so one click on its container must enable its
        // notifications.
        assertFalse(holder.getBinding().cbRecipient.isChecked());

        holder.getBinding().container.performClick();
        assertTrue(PrefManager.instance().isRecipientNotificationEnabled(recipients.get(1).getId()));
        // the row reused for an unchecked recipient leaves the previous one's choice alone
        adapter.bindViewHolder(holder, 0);
        assertFalse(holder.getBinding().cbRecipient.isChecked());
        assertTrue(PrefManager.instance().isRecipientNotificationEnabled(recipients.get(1).getId()));
    }
}
