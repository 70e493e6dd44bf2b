/*
 * Shows popular texts for one picture and shares the chosen text together with that picture. The
 * picture URL, an optional intention id and an analytics context arrive as extras. With an
 * intention id the texts come from DataManager.loadPopularTextsForIntention; otherwise they come
 * from loadPopularTexts, keyed by the file name taken from the picture URL. The inner view model
 * is bound to the layout and holds its click handlers. Those handlers share the activity's
 * isBubble and imageUrl fields with the text-tap handler, so toggling humour mode changes how the
 * next tapped text is sent.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.Utils;

/**
 * Texts suggested for one picture: popular texts for the intention when one is given, else for
 * the picture. A tapped text is sent with the picture; humour mode sends it as a speech bubble.
 */
public class TextsRecommendationActivity extends BaseActivity {

    /**
     * Kept as a field so the view model can show or hide the text list later.
     */
    private ActivityTextRecommendationBinding binding;
    private String imageUrl;
    /**
     * Humour mode flag: false at start, flipped by humourModeClicked and read on every text tap.
     */
    private boolean isBubble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getIntent().getStringExtra("image_url");
        String intentionId = getIntent().getStringExtra("intention_id");
        AnalyticsHelper.setImageTextContext(getIntent().getStringExtra("context"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_recommendation);
        QuoteRecommendationViewModel viewModel = new QuoteRecommendationViewModel();
        binding.setViewModel(viewModel);
        // Names ivQuote for a shared-element transition; onBackClicked finishes after the
        // transition so the picture can animate back.
        ViewCompat.setTransitionName(binding.ivQuote, "place_image_transition");
        viewModel.imageAsset.set(imageUrl);
        binding.recyclerQuotes.setLayoutManager(new LinearLayoutManager(this));

        // Set true before the request and cleared in doFinally, which runs after either success or
        // error.
        viewModel.isDataLoading.set(true);
        (intentionId != null ? DataManager.loadPopularTextsForIntention(intentionId)
                : DataManager.loadPopularTexts(Utils.getFilenameFromUri(imageUrl)))
                .doFinally(() -> viewModel.isDataLoading.set(false))
                .subscribe(quotes -> binding.recyclerQuotes.setAdapter(new QuotesAdapter(quotes, (quote, view) -> {
                    AnalyticsHelper.sendEvent("Image", "TextSelected", quote.getTextId());
                    // Read at tap time, not at load time, so humour mode toggled after the list
                    // appeared still applies.
                    if (isBubble) {
                        SendChooserDialog.show(this, imageUrl, quote, true);
                    } else {
                        Utils.shareSticker(this, imageUrl, quote);
                    }
                })));
    }

    /**
     * Non-static so its handlers can reach the activity's fields and methods.
     */
    public class QuoteRecommendationViewModel {
        public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
        public final ObservableField<String> imageAsset = new ObservableField<>();
        /**
         * Starts true; addTextClicked flips it and sets the list's visibility from the new value.
         */
        public final ObservableField<Boolean> isTextEnabled = new ObservableField<>(true);

        public void onBackClicked(View view) {
            supportFinishAfterTransition();
        }

        public void humourModeClicked(View view) {
            isBubble = !isBubble;
            // The button's selected state mirrors the flag after each toggle.
            view.setSelected(isBubble);
            AnalyticsHelper.sendEvent("HumourMode", String.valueOf(isBubble));
        }

        /**
         * Shows or hides the text suggestions.
         */
        public void addTextClicked(View view) {
            isTextEnabled.set(!isTextEnabled.get());
            binding.recyclerQuotes.setVisibility(isTextEnabled.get() ? View.VISIBLE : View.GONE);
        }

        public void onSendWithoutTextClicked(View view) {
            // No quote is passed, so only the picture URL is handed to shareSticker.
            Utils.shareSticker(TextsRecommendationActivity.this, imageUrl, null);
        }
    }
}
