/*
 * Lists the messages returned for the MBTI type given in the "mbti_value" extra, and opens the
 * picture recommendation screen for a tapped message. onCreate binds the shared recycler layout to
 * a new RecyclerViewModel, titles the screen with the type, sets up a vertical list and enqueues
 * one request whose callback gets the view model's loading flag. The response's texts pass through
 * UtilsMessages.filterPopularTexts, and the resulting quotes feed a QuotesAdapter whose click
 * handler builds the launch intent.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.List;

public class MessagesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra is read twice, once for the title and once for the request, so both use the
        // same type.
        setTitle(String.format(getString(R.string.mbti_messages_title), getIntent().getStringExtra("mbti_value")));
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

        ApiClient.getInstance().getPopularService().getMessagesByMbtiType(AppConfiguration.getAppAreaId(), getIntent().getStringExtra("mbti_value")).enqueue(new Callback<PopularTexts>(this, recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(PopularTexts response) {
                // A null response installs no adapter and shows no toast, so the list stays blank.
                if (response != null) {
                    List<Quote> filteredQuotes = UtilsMessages.filterPopularTexts(response.getTexts());
                    // An empty filtered list still gets an adapter below, so the toast appears
                    // over an empty list rather than in place of it.
                    if (filteredQuotes.size() == 0) {
                        Toast.makeText(MessagesActivity.this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
                    }
                    QuotesAdapter quotesAdapter = new QuotesAdapter(filteredQuotes, (quote, v) -> {
                        Intent intent = new Intent(MessagesActivity.this, PicturesRecommendationActivity.class);
                        // The extras carry the tapped quote's id, prototype id, content and image
                        // path, tagged with the "Popular" context.
                        intent.putExtra("quote_id", quote.getTextId());
                        intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                        intent.putExtra("quote_text", quote.getContent());
                        intent.putExtra("image_path", Utils.getImagePath(quote));
                        intent.putExtra("context", "Popular");
                        // The tapped row is the shared element for the "text_transition" scene
                        // animation into the next screen.
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                MessagesActivity.this,
                                v,
                                "text_transition"
                        );
                        ActivityCompat.startActivity(MessagesActivity.this, intent, optionsCompat.toBundle());
                    });
                    binding.recyclerMenuItems.setAdapter(quotesAdapter);
                }
            }
        });
    }

}
