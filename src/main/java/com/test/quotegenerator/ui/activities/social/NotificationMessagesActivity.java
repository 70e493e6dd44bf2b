/*
 * Offers email, phone, or combined notifications. All three buttons take the same path: open
 * IncomingNotificationActivity and close this screen. The choice itself is not stored or passed
 * on.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;

public class NotificationMessagesActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationsMessagesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_messages);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnEmailNotification.setOnClickListener(view -> onNotificationChosen());
        binding.btnPhoneNotification.setOnClickListener(view -> onNotificationChosen());
        binding.btnPhoneAndEmailNotification.setOnClickListener(view -> onNotificationChosen());
    }

    /**
     * Finishing here means pressing back on the next screen does not return to this chooser.
     */
    private void onNotificationChosen() {
        startActivity(new Intent(this, IncomingNotificationActivity.class));
        finish();
    }
}
