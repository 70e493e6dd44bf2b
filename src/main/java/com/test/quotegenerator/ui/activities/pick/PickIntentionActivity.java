/*
 * Shows a list of intentions fetched from the core API and hands the tapped one to PickHelper
 * before finishing. The caller sends the area, the relation type and the title as intent extras. A
 * missing area falls back to AppConfiguration.getAppAreaId(), and a missing title falls back to
 * the pick_intention_title string. The response is turned into MoodMenuItem rows for
 * IntentionsAdapter, and the adapter is set only once data arrives, so the list stays empty until
 * then.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the intentions of an area (the app area by default) for a relation type. Tapping one
 * hands it to PickHelper and closes the screen.
 */
public class PickIntentionActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate; the RELATION_TYPE value goes to the API as it is, even when
     * absent.
     */
    public static final String RELATION_TYPE = "relation_type";
    public static final String TITLE = "title";
    public static final String AREA = "area";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRecyclerViewBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        // Its isDataLoading field is passed to the Callback constructor below.
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra(TITLE);
        setTitle(title != null ? title : getString(R.string.pick_intention_title));

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        String area = getIntent().getStringExtra(AREA);
        ApiClient.getInstance().getCoreApiService()
                .getIntentions(area != null ? area : AppConfiguration.getAppAreaId(), getIntent().getStringExtra(RELATION_TYPE))
                .enqueue(new Callback<List<Intention>>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Intention> intentions) {
                        // A null list leaves the RecyclerView with no adapter at all, while an
                        // empty list sets an adapter with zero rows.
                        if (intentions != null) {
                            List<MoodMenuItem> items = new ArrayList<>();
                            for (Intention intention : intentions) {
                                items.add(new MoodMenuItem(intention));
                            }
                            binding.recyclerMenuItems.setAdapter(new IntentionsAdapter(items, item -> {
                                // The intention reaches PickHelper before finish(), so the pick is
                                // delivered while this screen closes.
                                PickHelper.with(PickIntentionActivity.this).onIntentionPicked(item.getIntention());
                                finish();
                            }));
                        }
                    }
                });
    }
}
