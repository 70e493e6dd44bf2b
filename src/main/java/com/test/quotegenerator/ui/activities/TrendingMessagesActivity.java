/*
 * Shows up to ten randomly chosen popular quotes for the configured app area in a vertical list,
 * and opens the picture recommendation screen for the tapped one. onCreate binds the shared
 * recycler layout to a new RecyclerViewModel, sets up the toolbar and list, then enqueues one
 * request whose callback gets the loading flag from that view model. When the response arrives,
 * the texts are shuffled and their quotes are collected with scores attached. The result is capped
 * and handed to a QuotesAdapter whose click handler builds the launch intent.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrendingMessagesActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.trending_messages);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // The adapter is installed only when onDataLoaded runs with a non-null list, so a null
        // response leaves the list without an adapter.
        ApiClient.getInstance().getPopularService().getMostPopularTexts(AppConfiguration.getAppAreaId()).enqueue(new Callback<List<PopularTexts.Text>>(this, recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<PopularTexts.Text> response) {
                if (response != null) {
                    // Shuffling in place before collecting means each load picks a different
                    // random subset for the ten-item cap below.
                    Collections.shuffle(response);
                    List<Quote> quotes = new ArrayList<>();
                    for (PopularTexts.Text text : response) {
                        // Texts without a quote are dropped. The text's scoring is copied onto its
                        // quote because the adapter only receives Quote objects.
                        if (text.quote != null) {
                            text.quote.setScoring(text.scoring);
                            quotes.add(text.quote);
                        }
                    }
                    // Math.min keeps subList in range: 25 quotes yield the first 10 after
                    // shuffling, 4 yield all 4, and none yields an empty list with no rows.
                    List<Quote> filteredQuotes = quotes.subList(0, Math.min(10, quotes.size()));
                    QuotesAdapter quotesAdapter = new QuotesAdapter(filteredQuotes, (quote, v) -> {
                        Intent intent = new Intent(TrendingMessagesActivity.this, PicturesRecommendationActivity.class);
                        // The extras describe the tapped quote, including its image path from
                        // Utils, and tag the launch with the "Popular" context.
                        intent.putExtra("quote_id", quote.getTextId());
                        intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                        intent.putExtra("quote_text", quote.getContent());
                        intent.putExtra("image_path", Utils.getImagePath(quote));
                        intent.putExtra("context", "Popular");
                        // The tapped row view is the shared element, and the target screen must
                        // use the same transition name for the animation to link them.
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                TrendingMessagesActivity.this,
                                v,
                                "text_transition"
                        );
                        ActivityCompat.startActivity(TrendingMessagesActivity.this, intent, optionsCompat.toBundle());
                    });
                    // Share counts are hidden for rows on this screen.
                    quotesAdapter.setDisplayNumberOfShares(false);
                    binding.recyclerMenuItems.setAdapter(quotesAdapter);
                }
            }
        });

    }

}
