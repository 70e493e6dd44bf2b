/*
 * Recommends images and GIFs for a quote passed in by intent. It first asks the core API for other
 * realizations of the quote's prototype and picks the first one whose culture contains "en". That
 * one's text becomes the keyword for the bot suggestion service. If none matches, or the list is
 * null, the incoming quote's own text is used instead. Each returned bot message becomes an item
 * appended to the adapter. Both requests hand the view model's isDataLoading flag to Callback.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.ImageGifMixAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MediaRecommendationActivity extends BaseActivity {

    public static final String QUOTE = "quote";

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private ImageGifMixAdapter adapter;
    private RecyclerViewModel recyclerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        // The launching intent must carry a Quote parcel under QUOTE, because its text id is read
        // on the next line with no null check.
        Quote quote = getIntent().getParcelableExtra(QUOTE);
        AnalyticsHelper.sendEvent("AdditionalImageRecommendation", quote.getTextId());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.text_recommend);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        // The adapter gets the original quote up front, while the rows it shows arrive later from
        // the bot search.
        adapter = new ImageGifMixAdapter(this, quote);
        binding.recyclerMenuItems.setAdapter(adapter);
        ApiClient.getInstance()
                .getCoreApiService()
                .getQuotesFromRealizations(AppConfiguration.getAppAreaId(), quote.getPrototypeId())
                .enqueue(new Callback<List<Quote>>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> quotes) {
                        // Records whether an English realization was found, so exactly one search
                        // runs either way.
                        boolean searched = false;
                        if (quotes != null) {
                            for (Quote quote : quotes) {
                                // This is a substring test: a culture such as "en-US" matches, and
                                // the loop stops at the first hit.
                                if (quote.getCulture().contains("en")) {
                                    searchMediaByKeyword(quote.getContent());
                                    searched = true;
                                    break;
                                }
                            }
                        }

                        if (!searched) {
                            // Here quote is the local from onCreate, not the loop variable, so the
                            // fallback searches with the recommended quote's own text.
                            searchMediaByKeyword(quote.getContent());
                        }
                    }
                });
    }

    /**
     * Each bot message in the response maps one-to-one to an ImageGifMixItem.
     */
    private void searchMediaByKeyword(String keyword) {
        ApiClient.getInstance()
                .getBotService()
                .getBotSuggestion(keyword)
                .enqueue(new Callback<List<ChatMessage.BotMessage>>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<ChatMessage.BotMessage> botMessages) {
                        if (botMessages != null) {
                            List<ImageGifMixAdapter.ImageGifMixItem> items = new ArrayList<>();
                            for (ChatMessage.BotMessage botMessage : botMessages) {
                                items.add(new ImageGifMixAdapter.ImageGifMixItem(botMessage));
                            }

                            // Items are appended rather than replacing existing ones, and a null
                            // response leaves the list unchanged.
                            adapter.addItems(items);
                        }
                    }
                });
    }
}
