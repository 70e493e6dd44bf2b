/*
 * Shows a vertical list of quotes for the intention id passed in the INTENTION_ID extra, fetched
 * from the core API for the app's area id. Results are shuffled, filtered by
 * UtilsMessages.filterQuotesByGenderOnly and shown in a QuotesAdapter with animated selection.
 * Tapping a quote wraps it in PickHelper.TextResult, hands it to PickHelper and closes the screen.
 * The binding and view model are kept in fields because the callback in loadTexts uses them after
 * onCreate returns.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.Collections;
import java.util.List;

public class PickTextActivity extends BaseActivity {

    /**
     * Intent extra key for the intention whose quotes are requested; if the extra is missing,
     * getStringExtra gives null and that null is sent as the intention argument.
     */
    public static final String INTENTION_ID = "intention_id";

    public ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private ActivityRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.pick_presentation_title);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // Called last, once binding and recyclerViewModel are assigned, because the request passes
        // the view model's loading flag and the callback writes to the binding.
        loadTexts();
    }

    private void loadTexts() {
        ApiClient.getInstance().getCoreApiService()
                .getQuotes(AppConfiguration.getAppAreaId(),
                        getIntent().getStringExtra(INTENTION_ID))
                .enqueue(new Callback<List<Quote>>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> result) {
                        // A null result leaves the list without an adapter.
                        if (result != null) {
                            // Shuffled before filtering, so the filtered list keeps a random
                            // order.
                            Collections.shuffle(result);

                            QuotesAdapter quotesAdapter =
                                    new QuotesAdapter(UtilsMessages.filterQuotesByGenderOnly(result),
                                            (quote, view) -> {
                                                PickHelper.with(PickTextActivity.this)
                                                        .onTextPicked(new PickHelper.TextResult(quote));
                                                finish();
                                            });
                            quotesAdapter.setAnimatedSelection(true);

                            binding.recyclerMenuItems.setAdapter(quotesAdapter);
                        }
                    }
                });

    }
}
