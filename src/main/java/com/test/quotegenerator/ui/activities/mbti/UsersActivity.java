/*
 * Lists users of the MBTI group passed in MBTI_PARAMETER as a two-column grid, requested from the
 * core API for the app area and the user's saved country. Tapping a user opens
 * UnlockUserProfileActivity with that user's Facebook and device ids.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity;
import com.test.quotegenerator.ui.adapters.users.FacebookUsersAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.List;

public class UsersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same extra is read again for the request below, so a missing extra affects both the
        // title and the query.
        setTitle(String.format(getString(R.string.mbti_people_title), getIntent().getStringExtra(MyersBriggsActivity.MBTI_PARAMETER)));
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        // Fixed size lets RecyclerView skip re-measuring the grid itself when item content
        // changes.
        binding.recyclerMenuItems.setHasFixedSize(true);
        // Raised before the request; the same ObservableField is handed to Callback together with
        // the activity.
        viewModel.isDataLoading.set(true);
        ApiClient.getInstance().getCoreApiService()
                .getUsersByMBTIAndCountry(
                        AppConfiguration.getAppAreaId(),
                        getIntent().getStringExtra(MyersBriggsActivity.MBTI_PARAMETER),
                        PrefManager.instance().getUserCountry())
                .enqueue(new Callback<List<UserProfile>>(this, viewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<UserProfile> data) {
                        // A null list shows a toast and leaves the grid with no adapter; an empty
                        // list still gets an adapter and simply shows no cells.
                        if (data != null) {
                            binding.recyclerMenuItems.setAdapter(new FacebookUsersAdapter(data, profile -> {
                                Intent intent = new Intent(UsersActivity.this, UnlockUserProfileActivity.class);
                                // Extra keys are plain strings here, so they must match the keys
                                // UnlockUserProfileActivity reads.
                                intent.putExtra("user_id", profile.getFacebookId());
                                intent.putExtra("device_id", profile.getDeviceId());
                                startActivity(intent);
                            }));
                        } else {
                            Toast.makeText(UsersActivity.this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
