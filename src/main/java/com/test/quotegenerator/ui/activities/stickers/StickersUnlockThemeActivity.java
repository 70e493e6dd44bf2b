/*
 * Lists the bonus sticker themes the user has not unlocked yet and opens
 * StickersUnlockChooseActivity for the one tapped. The list loads again on each resume, so a theme
 * unlocked on that screen is gone when the user comes back. The tapped theme and the full list are
 * handed over through StickersUnlockHolder before the next screen starts.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.BonusContentAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import java.util.ArrayList;
import java.util.List;

public class StickersUnlockThemeActivity extends BaseActivity {
    private ActivityRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.unlock_theme_title);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));
        // The loading flag is set here and cleared on the first answer from onResume, even when
        // that answer is null.
        recyclerViewModel.isDataLoading.set(true);
        AnalyticsHelper.sendEvent("StickersUnlockOpened");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume instead of onCreate, so unlock state changed on another screen is
        // filtered in again on return.
        DataManager.requestBonusContent()
                .subscribe(items -> {
                    recyclerViewModel.isDataLoading.set(false);
                    // A null answer leaves the list without an adapter.
                    if (items != null) {
                        final List<MoodMenuItem> lockedItems = new ArrayList<>();
                        for (MoodMenuItem item : items) {
                            if (!PrefManager.instance().isIntentionUnlocked(item.getId())) {
                                lockedItems.add(item);
                            }
                        }
                        binding.recyclerMenuItems.setAdapter(new BonusContentAdapter(this, lockedItems, item -> {
                            AnalyticsHelper.sendEvent("Theme", "ThemeToUnlockChosen", item.getId());
                            // The holder gets the full list, not just the locked items, along with
                            // the chosen item; the next screen reads both in its onCreate.
                            StickersUnlockHolder.getInstance().setItems(items, item);
                            startActivity(new Intent(this, StickersUnlockChooseActivity.class));
                        }));
                    }
                });
    }
}
