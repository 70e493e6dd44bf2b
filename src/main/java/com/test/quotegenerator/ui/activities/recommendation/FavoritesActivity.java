/*
 * Shows saved favorites in a tabbed pager and lets the user wipe them all from a toolbar delete
 * action. onCreate binds the layout, sets up the toolbar and its menu handler, then fills the
 * pager. After a confirmed delete, the store is cleared through GhostAnalytics and the pager is
 * rebuilt, so the tabs show the emptied data.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityFavoritesBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.FavoritesPagerAdapter;

public class FavoritesActivity extends BaseActivity {

    ActivityFavoritesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        // The layout binds to the activity itself, so its bindings reach this class's public
        // members.
        binding.setViewModel(this);
        initToolbar();
        loadFavorites();
        AnalyticsHelper.sendEvent("FavoritesOpened");
    }

    private void loadFavorites() {
        // A new adapter is built on every call, which is how the pager picks up changes after the
        // favorites are cleared.
        binding.vpItems.setAdapter(new FavoritesPagerAdapter(this));
        binding.tabs.setupWithViewPager(binding.vpItems);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.action_delete) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.remove_all)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            GhostAnalytics.instance().clearFavorites();
                            // The pager is rebuilt after clearing; without this it would keep
                            // showing the removed items.
                            loadFavorites();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        })
                        .show();
                return true;
            }

            // Any other item is reported as unhandled.
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }
}
