/*
 * Lists recipients as rows with a checkbox that turns notifications for that recipient on or off.
 * The checkbox state is read from PrefManager on each bind. Whenever the user changes it, the new
 * state is written back and an analytics event is sent. Tapping anywhere on the row toggles the
 * checkbox and so goes through the same save path.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemRecipientBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.recipients.Recipient;

import java.util.List;

public class RecipientsListAdapter extends RecyclerView.Adapter<RecipientsListAdapter.BindingHolder> {
    private List<Recipient> recipientList;

    public RecipientsListAdapter(List<Recipient> recipientList) {
        this.recipientList = recipientList;
    }

    @Override
    public RecipientsListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipient, parent, false);
        return new RecipientsListAdapter.BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(RecipientsListAdapter.BindingHolder holder, int position) {
        Recipient recipient = recipientList.get(position);

        ItemRecipientBinding itemBinding = holder.getBinding();
        itemBinding.tvTitle.setText(recipient.getLocalizedLabel());
        // The checked state comes from preferences on every bind, not from the view. The previous
        // bind's listener is dropped first so it does not save this state under its recipient.
        itemBinding.cbRecipient.setOnCheckedChangeListener(null);
        itemBinding.cbRecipient.setChecked(PrefManager.instance().isRecipientNotificationEnabled(recipient.getId()));
        // This fires only for changes made after the state above is set. The recipient is captured
        // from this bind, so a recycled row saves under the item it now shows. The event's last
        // value is the new state as "true" or "false".
        itemBinding.cbRecipient.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setRecipientNotifiactionEnabled(recipient.getId(), isChecked);
            AnalyticsHelper.sendEvent("App", "NotificationSubscribe", recipient.getId(), String.valueOf(isChecked));
        });

        // Toggling the checkbox here triggers the listener above, so preferences and analytics are
        // updated exactly as for a direct tap on the box.
        itemBinding.container.setOnClickListener(v -> {
            itemBinding.cbRecipient.setChecked(!itemBinding.cbRecipient.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        return recipientList.size();
    }

    /**
     * Holds the row's generated binding so onBindViewHolder can reach the title, checkbox and
     * container without looking up views.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemRecipientBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);

        }

        public ItemRecipientBinding getBinding() {
            return binding;
        }
    }
}
