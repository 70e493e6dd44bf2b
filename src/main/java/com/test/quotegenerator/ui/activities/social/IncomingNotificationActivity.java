/*
 * Shows the first daily suggestion returned for this device, with its text and image, under a
 * toolbar with an up arrow. The request is sent from onCreate and fills the view when it answers.
 * Both buttons close the screen.
 */
package com.test.quotegenerator.ui.activities.social;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.ui.activities.BaseActivity;

import java.util.List;

public class IncomingNotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIncomingNotificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_notification);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request runs asynchronously, so the view is filled after onCreate has returned; the
        // local binding is captured by the callback.
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(AppConfiguration.getDeviceId()).enqueue(new Callback<List<DailySuggestion>>(this) {
            @Override
            public void onDataLoaded(List<DailySuggestion> data) {
                // Only the first suggestion is used; a null or empty list leaves the layout's
                // default text and image in place.
                if(data != null && data.size() > 0) {
                    binding.tvMessage.setText(data.get(0).getContent());
                    // Glide.with(activity) ties the image load to this activity's lifecycle.
                    Glide.with(IncomingNotificationActivity.this).load(data.get(0).getImageLink()).into(binding.ivImage);
                }
            }
        });

        binding.btnNo.setOnClickListener(view -> finish());
        binding.btnYes.setOnClickListener(view -> finish());
    }
}
