/*
 * Lets the user type feedback and sends it as an analytics event when the toolbar's send action is
 * tapped, then closes.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

public class FeedbackActivity extends BaseActivity {

    private ActivitySuggestTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_text);
        binding.setViewModel(this);

        // Focus goes to the text field at once so the user can start typing.
        binding.etSuggestion.requestFocus();

        initToolbar();
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the send item is handled here. Other items return false so the default handling,
        // such as the up arrow, still runs.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_send) {
                AnalyticsHelper.sendEvent("App","UserFeedback", binding.etSuggestion.getText().toString());
                finish();
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The send item appears in the toolbar because it was set as the support action bar.
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return true;
    }
}
