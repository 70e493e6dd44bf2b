/*
 * Searches users by a submitted query and shows the matches in a two-column grid. The search view
 * is added in onCreateOptionsMenu, and only a submitted query starts a request. Each result set
 * replaces the grid adapter. Tapping a user opens a dialog that leads either to their profile or
 * to their incoming messages. A SearchActivity instance serves as the layout's view model, and its
 * isDataLoading flag is passed to the request callback.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.adapters.users.UserGridAdapter;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class UserSearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * Created with new and used only as a view model holder and as the source of the loading flag.
     */
    private SearchActivity searchActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        searchActivity = new SearchActivity();
        binding.setViewModel(searchActivity);

        // Two columns with a margin decoration of 10 between items.
        binding.recyclerItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerItems.addItemDecoration(new MarginDecoration(10));
        binding.recyclerItems.setHasFixedSize(true);

        // Assumes the theme supplies an action bar; otherwise getSupportActionBar returns null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_activity, menu);
        MenuItem mSearch = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView) mSearch.getActionView();
        // Typing is ignored; only onQueryTextSubmit triggers a request.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });
        return true;
    }

    private void search(String query) {
        // An empty query sends no request and leaves the current results on screen.
        if (query.length() == 0) {
            return;
        }

        // The loading flag given to the callback is the same object the layout's view model
        // exposes.
        ApiClient.getInstance().getCoreApiService().searchUsers(AppConfiguration.getAppAreaId(), query).enqueue(new Callback<List<UserProfile>>(this, searchActivity.isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> data) {
                if (data != null && data.size() > 0) {
                    for (UserProfile profile : data) {
                        // Each name is rewritten as "first : app", e.g. "Ann" with app "Quotes"
                        // becomes "Ann : Quotes". The list is fresh from each response, so the
                        // suffix is added once per result.
                        profile.setFacebookFirstName(profile.getFacebookFirstName() + " : " +profile.getApplicationName());
                    }

                    // A new adapter replaces the previous one on every successful search; on an
                    // empty or null result the old grid stays and a toast is shown.
                    UserGridAdapter adapter = new UserGridAdapter(data, profile -> {
                        new AlertDialog.Builder(UserSearchActivity.this)
                                .setTitle("User action")

                                .setPositiveButton("Show profile", (dialog, which) -> {
                                    Intent intent = new Intent(UserSearchActivity.this, ProfileActivity.class);
                                    // The profile screen gets both the user id and the device id
                                    // under these keys.
                                    intent.putExtra("user_id", profile.getFacebookId());
                                    intent.putExtra("device_id", profile.getDeviceId());
                                    startActivity(intent);
                                })
                                .setNegativeButton("Check incoming messages", (dialog, which) -> {
                                    // The messages screen gets only the user id.
                                    Intent intent = new Intent(UserSearchActivity.this, NotificationActivity.class);
                                    intent.putExtra("user_id", profile.getFacebookId());
                                    startActivity(intent);
                                }).show();
                    });
                    binding.recyclerItems.setAdapter(adapter);
                } else {
                    Toast.makeText(UserSearchActivity.this, R.string.search_no_results, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
