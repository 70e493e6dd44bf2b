/*
 * Lets the user choose a profile by swiping a ViewPager of cards filled with profiles from the
 * messaging service for this device id. The activity is its own binding view model and exposes
 * isDataLoading, which Callback receives along with the request. After duplicates are removed, the
 * pager adapter is stored in a field and the pager is styled to show neighbouring pages. The
 * choose button then reads the current page's profile, hands it to PickHelper and closes the
 * screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityPickUserBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.users.ChooseUserPagerAdapter;
import com.test.quotegenerator.ui.widget.ZoomOutPageTransformer;

import java.util.List;

public class PickUserActivity extends BaseActivity {

    /**
     * Null until the request returns data; the choose button checks it, so a press before then
     * does nothing.
     */
    private ChooseUserPagerAdapter chooseUserPagerAdapter;

    public final ObservableBoolean isDataLoading = new ObservableBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPickUserBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_pick_user);

        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ApiClient.getInstance().getMessagingService()
                .getStickerPals(AppConfiguration.getDeviceId(), "both", null)
                .enqueue(new Callback<List<UserProfile>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(List<UserProfile> result) {
                        if (result != null) {
                            List<UserProfile> users = UserProfile.removeDuplicates(result);
                            chooseUserPagerAdapter = new ChooseUserPagerAdapter(PickUserActivity.this, users);
                            binding.vpItems.setAdapter(chooseUserPagerAdapter);
                            initViewPager(binding.vpItems);
                        }
                    }
                });

        binding.btnChoose.setOnClickListener(view -> {
            if (chooseUserPagerAdapter != null) {
                UserProfile userProfile =
                        chooseUserPagerAdapter.getUserProfile(binding.vpItems.getCurrentItem());
                PickHelper.with(PickUserActivity.this).onUserPicked(userProfile);
                finish();
            }
        });
    }

    /**
     * With clip-to-padding off and equal left and right padding, the previous and next pages show
     * at the edges, spaced by the page margin; both sizes are pixel values from dimension
     * resources. Pages are transformed by ZoomOutPageTransformer and drawn in reverse order (the
     * true argument).
     */
    private void initViewPager(ViewPager vpItems) {
        int padding = getResources().getDimensionPixelSize(R.dimen.answers_view_pager_padding);
        vpItems.setClipToPadding(false);
        vpItems.setPageMargin(getResources().getDimensionPixelSize(R.dimen.answers_view_pager_margin));
        vpItems.setPageTransformer(true, new ZoomOutPageTransformer());
        vpItems.setPadding(padding, 0, padding, 0);
    }
}
