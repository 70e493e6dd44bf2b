/*
 * Shows the incoming messages for a user and marks them read when the screen stops. onCreate picks
 * the user id and requests that user's messages. On a non-empty reply, it sorts them, records the
 * newest message's server time and shows them in a NotificationAdapter. The loaded list is kept in
 * a field so onStop can mark every message in it as read.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.ui.adapters.NotificationAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationActivity extends BaseActivity {
    public static final String USER_ID = "user_id";
    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
    /**
     * Starts empty, so stopping before the reply arrives, or after an empty reply, marks nothing.
     */
    private List<IncomingMessage> incomingMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        final RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);

        String userId = getIntent().getStringExtra(USER_ID);
        // Without an explicit user, the stored Facebook id is used, else this device's id.
        if (userId == null)
            userId = PrefManager.instance().getFacebookId();
        if (userId == null)
            userId = AppConfiguration.getDeviceId();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.settings_notifications);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

        ApiClient.getInstance().getMessagingService().getIncomingMessages(userId).enqueue(new Callback<List<IncomingMessage>>(this, viewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<IncomingMessage> result) {
                if (result != null && result.size() > 0) {
                    // Newest messages first
                    Collections.sort(result, (o1, o2) -> Long.valueOf(o2.getMessage().getLocalTimestamp()).compareTo(Long.valueOf(o1.getMessage().getLocalTimestamp())));
                    incomingMessages = result;
                    // After the sort, index 0 is the message with the latest local timestamp. Its
                    // server time, not its local one, is what gets stored.
                    PrefManager.instance().setLastIncomingMessageTime(result.get(0).getMessage().getServerTime());
                    binding.recyclerMenuItems.setAdapter(new NotificationAdapter(NotificationActivity.this, result));
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so the same ids are marked again each time the screen is left.
        for (IncomingMessage message : incomingMessages)
            PrefManager.instance().setMessageReaded(message.getMessage().getMessageId());
    }
}
