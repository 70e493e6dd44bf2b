/*
 * Lists incoming messages with an icon, a fixed title and the message text, and shows unread ones
 * in bold. Read state comes from PrefManager by message id at bind time, so a message marked read
 * shows in normal weight only after its row is bound again. Rows have no click handling here.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemNotificationBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Incoming notifications list adapter
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.BindingHolder> {

    private Activity activity;
    private List<IncomingMessage> notificationList;

    public NotificationAdapter(Activity activity, List<IncomingMessage> notificationList) {
        this.activity = activity;
        this.notificationList = notificationList;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemNotificationBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemNotificationBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {

        IncomingMessage message = notificationList.get(position);

        ItemNotificationBinding binding = holder.getBinding();

        // The icon url is the shared image prefix joined with the message's image name.
        Glide.with(activity).load(Utils.getImagePrefix() + message.getMessage().getImageName()).into(binding.ivIcon);

        // Every row carries the same title; only the description changes.
        binding.tvTitle.setText("Incoming message");
        binding.tvDescription.setText(message.getMessage().getContent());

        // Both branches set a typeface because rows are reused; without the else branch a read
        // message could keep the bold style left by an earlier unread one.
        if (!PrefManager.instance().isMessageReaded(message.getMessage().getMessageId())) {
            binding.tvTitle.setTypeface(binding.tvTitle.getTypeface(), Typeface.BOLD);
            binding.tvDescription.setTypeface(binding.tvDescription.getTypeface(), Typeface.BOLD);
        } else {
            // setTypeface with NORMAL would keep a typeface that is already bold, so
            // Typeface.create builds the normal-weight variant instead.
            binding.tvTitle.setTypeface(Typeface.create(binding.tvTitle.getTypeface(), Typeface.NORMAL));
            binding.tvDescription.setTypeface(Typeface.create(binding.tvDescription.getTypeface(), Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


}
