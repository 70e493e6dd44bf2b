/*
 * Search screen driven from the action bar's SearchView: submitting a query calls search, which
 * logs an analytics event and sends the words to SearchService. Loading state flows through
 * isDataLoading, which is handed to the Callback, while the layout binds to the activity itself as
 * its view model. Results are turned into Quote objects and shown with QuotesAdapter.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.SearchResultItem;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches texts by words. A found text leads to pictures for it. Its isDataLoading also serves
 * UserSearchActivity, which uses an instance only as the layout's view model.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Public and observable so the data-bound layout can read it directly.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The activity itself is the layout's view model, which exposes isDataLoading to the
        // bindings.
        binding.setViewModel(this);
        binding.recyclerItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_activity, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Searching happens only on submit, never while typing.
                search(query);
                // Returning false lets the SearchView also run its default submit action.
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
        // An empty query sends neither an analytics event nor a request.
        if (query.length() == 0) {
            return;
        }
        AnalyticsHelper.sendEvent("Search", query);
        ApiClient.getInstance().getSearchService().search(query).enqueue(new Callback<List<SearchResultItem>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(List<SearchResultItem> items) {
                // With no results, the previous adapter, if any, stays in place, so earlier
                // results remain visible under the toast.
                if (items == null || items.isEmpty()) {
                    Toast.makeText(SearchActivity.this, R.string.search_no_results, Toast.LENGTH_LONG).show();
                    return;
                }
                List<Quote> quotes = new ArrayList<>();
                // Only four fields are copied into each new Quote: text id, prototype id,
                // intention id and content.
                for (SearchResultItem item : items) {
                    Quote quote = new Quote();
                    quote.setTextId(item.getTextId());
                    quote.setPrototypeId(item.getPrototypeId());
                    quote.setIntentionId(item.getIntentionId());
                    quote.setContent(item.getContent());
                    quotes.add(quote);
                }
                // A tap opens pictures for the chosen text, with Search as the last argument where
                // the popular screen passes Popular.
                binding.recyclerItems.setAdapter(new QuotesAdapter(quotes,
                        (quote, view) -> PicturesRecommendationActivity.start(SearchActivity.this, quote, view, "Search")));
            }
        });
    }
}
