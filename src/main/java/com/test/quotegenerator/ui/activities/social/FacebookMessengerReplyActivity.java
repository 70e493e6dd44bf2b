/*
 * Shows a tabbed pager of reply content, but only when the activity is launched for a pick.
 * onCreate binds the layout with this activity as view model and sets up the toolbar. It then
 * either redirects or calls setUpViewPager. setUpViewPager fills the pager from a
 * ReplyPagerAdapter, links the tabs to it, and reports each newly selected page's intention id to
 * AnalyticsHelper.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.ReplyPagerAdapter;
import com.test.quotegenerator.utils.listeners.OnPageSelectedListener;

public class FacebookMessengerReplyActivity extends BaseActivity {
    /**
     * Assigned in onCreate by setContentView, so setUpViewPager must only run after that call, as
     * it does here.
     */
    ActivityFacebookMessengerReplyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_messenger_reply);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only an ACTION_PICK launch keeps this screen and its pager. Any other action opens
        // StickersMainActivity instead and finishes this activity.
        if(!Intent.ACTION_PICK.equals(getIntent().getAction())) {
            startActivity(new Intent(this, StickersMainActivity.class));
            finish();
        } else {
            // No intention is preselected, so the adapter is built with null.
            setUpViewPager(null);
        }
    }

    private void setUpViewPager(Intention selectedIntention) {
        final ReplyPagerAdapter pagerAdapter = new ReplyPagerAdapter(this, selectedIntention);
        binding.vpItems.setAdapter(pagerAdapter);
        // Linked after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabs.setupWithViewPager(binding.vpItems);
        binding.vpItems.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // The adapter turns the page position into an intention id, which is handed to
                // AnalyticsHelper as the selected intention.
                AnalyticsHelper.setSelectedIntentionId(pagerAdapter.getIntentionId(position));
            }
        });
    }
}
