/*
 * Shows the start questions from AppConfiguration one per page in a ViewPager and closes when they
 * are done or skipped, with the toolbar title tracking the current page. SHOW_SKIP_BUTTON decides
 * whether the skip button shows and what completing the answers does: with it the screen closes at
 * once, without it a flag is raised for the layout. The skip button and closeClicked both go
 * through onQuestionsDone, which may show a preloaded interstitial advert before finishing.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityQuestionsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.ProfileQuestionsPagerAdapter;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.listeners.OnPageSelectedListener;

public class QuestionsActivity extends BaseActivity {

    public static final String SHOW_SKIP_BUTTON = "show_skip_button";
    /**
     * Bound by the layout; set only when answers complete on a screen launched without the skip
     * button.
     */
    public final ObservableBoolean isQuestionsAnswered = new ObservableBoolean(false);
    private ActivityQuestionsBinding binding;
    private boolean showSkipButton;
    private int questionsSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions);
        binding.setViewModel(this);
        AnalyticsHelper.sendEvent("FirstQuestionReached");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(R.string.settings_questions);
        // Without the skip extra the skip button is removed and the up arrow is shown in its
        // place.
        showSkipButton = getIntent().getBooleanExtra(SHOW_SKIP_BUTTON, false);
        if (!showSkipButton) {
            binding.btnSkip.setVisibility(View.GONE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Cached once for the page counter in the title.
        questionsSize = AppConfiguration.getStartQuestions().size();
        binding.vpItems.setAdapter(new ProfileQuestionsPagerAdapter(binding.vpItems, this, AppConfiguration.getStartQuestions()));
        // Called once up front because the page listener only fires on later page changes.
        updateToolbar();
        binding.vpItems.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Sent on every page change, not only the first one.
                AnalyticsHelper.sendEvent("FirstQuestionAnswered");
                updateToolbar();
            }
        });
        binding.btnSkip.setOnClickListener(view -> onQuestionsDone());
    }

    public void closeClicked(View view) {
        onQuestionsDone();
    }

    private void updateToolbar() {
        // getCurrentItem is zero-based, so on the second of five pages the title reads the
        // questions label, then 2, the "of" string and 5.
        setTitle(getString(R.string.settings_questions) + " " + (binding.vpItems.getCurrentItem() + 1) + " " + getString(R.string.of) + " " + questionsSize);
    }

    public void onQuestionsAnswered() {
        // With the skip button the screen closes right away; otherwise only the flag changes and
        // the screen stays open.
        if (showSkipButton) {
            onQuestionsDone();
        } else {
            isQuestionsAnswered.set(true);
        }
    }

    private void onQuestionsDone() {
        // The advert is shown only if one was already preloaded for the first-launch placement; a
        // null result skips it.
        AdvertPlacements.Placement placement = AdvertsHelper.INSTANCE.getPreloadedAdvert(AppConfiguration.getAdvertPlacements().getFirstLaunch());
        if (placement != null) {
            AdvertsHelper.INSTANCE
                    .showInterstitialAdvert(QuestionsActivity.this, placement, new AdvertsHelper.SimpleAdListener() {
                        @Override
                        public void onAdShowed() {
                            AnalyticsHelper.sendEvent("UserOpenAppSeeAdvert");
                        }

                        @Override
                        public void onAdError() {

                        }
                    });
        }
        // finish runs straight after requesting the advert, without waiting for it to close or
        // fail, so the screen closes whether or not an advert was available.
        finish();
    }
}
