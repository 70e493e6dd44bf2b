/*
 * Screen with two modes, chosen by the boolean extra text_mode. Without it, a sticker pager with
 * tabs fills the screen and onCreate returns early, so the list fields stay unset. With it,
 * popular texts load either through DataManager for a given intention or straight from
 * PopularService for the app area. Both paths end in showTexts, which hands the quotes to
 * QuotesAdapter.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.images.StickersMostPopularPagerAdapter;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Popular stickers in tabs by period, or with "text_mode" popular texts: those of the
 * "preselectedIntention" when given, else the most popular overall. A text leads to pictures for it.
 */
public class PopularContentActivity extends BaseActivity {

    /**
     * Set only in text mode; showTexts relies on it and is reached only from that mode.
     */
    private RecyclerView recyclerView;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_content);
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing text_mode extra counts as false, so the default is the sticker view.
        if (!getIntent().getBooleanExtra("text_mode", false)) {
            setTitle(R.string.label_menu_popular_images);
            ViewPager viewPager = findViewById(R.id.vp_items);
            TabLayout tabs = findViewById(R.id.tabs);
            viewPager.setAdapter(new StickersMostPopularPagerAdapter(getSupportFragmentManager(), this));
            tabs.setupWithViewPager(viewPager);
            viewPager.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.VISIBLE);
            return;
        }

        Intention intention = getIntent().getParcelableExtra("preselectedIntention");
        // The intention label becomes the title only when it is present and non-empty; otherwise
        // the generic popular-texts title is used.
        setTitle(intention != null && intention.getLabel() != null && !intention.getLabel().isEmpty()
                ? intention.getLabel() : getString(R.string.label_menu_popular_texts));
        recyclerView = findViewById(R.id.recycler_items);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        progress = findViewById(R.id.progress);
        // Shown until loading ends; each branch below hides it in its own way.
        progress.setVisibility(View.VISIBLE);

        if (intention != null) {
            // doFinally hides the spinner whether the stream completes, fails or is disposed.
            DataManager.requestPopularTextsForIntention(intention.getIntentionId())
                    .doFinally(() -> progress.setVisibility(View.GONE))
                    .subscribe(this::showTexts);
        } else {
            ApiClient.getInstance().getPopularService().getMostPopularTexts(AppConfiguration.getAppAreaId())
                    .enqueue(new Callback<List<PopularTexts.Text>>(this) {
                        @Override
                        public void onDataLoaded(List<PopularTexts.Text> texts) {
                            // On this path the spinner is hidden only when data arrives through
                            // onDataLoaded.
                            progress.setVisibility(View.GONE);
                            // A null list leaves the recycler without an adapter, so the screen
                            // stays empty.
                            if (texts != null) {
                                List<Quote> quotes = new ArrayList<>();
                                // Each Text is unwrapped to its quote, so a list of 5 texts gives
                                // 5 quotes in the same order.
                                for (PopularTexts.Text text : texts) {
                                    quotes.add(text.quote);
                                }
                                showTexts(quotes);
                            }
                        }
                    });
        }
    }

    private void showTexts(List<Quote> quotes) {
        // A tap opens pictures for that quote, passing the tapped view and the string Popular.
        recyclerView.setAdapter(new QuotesAdapter(quotes,
                (quote, view) -> PicturesRecommendationActivity.start(this, quote, view, "Popular")));
    }
}
