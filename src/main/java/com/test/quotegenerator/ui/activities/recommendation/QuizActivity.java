/*
 * Lets the user pick one quiz answer for an intention. The intention id from the intent is first
 * recorded in AnalyticsHelper. It is then used with the app area to fetch quiz contents. Once they
 * arrive, a QuizChooseAdapter lists them, and picking one logs two analytics events and closes the
 * screen.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.QuizChooseAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class QuizActivity extends BaseActivity {

    public static final String KEY_INTENTION_ID = "intention_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel model = new RecyclerViewModel();
        binding.setViewModel(model);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.what_you_like_to_hear);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Read once and captured by both the callback and the click listener below.
        String intentionId = getIntent().getStringExtra(KEY_INTENTION_ID);
        AnalyticsHelper.setSelectedIntentionId(intentionId);
        ApiClient.getInstance()
                .getCoreApiService()
                .getQuizQuestions(AppConfiguration.getAppAreaId(), intentionId)
                .enqueue(new Callback<List<QuizContent>>(this, model.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<QuizContent> quizContents) {
                        // A null list leaves the recycler without an adapter, so nothing is shown.
                        if (quizContents != null) {
                            binding.recyclerMenuItems.setAdapter(new QuizChooseAdapter(intentionId, quizContents, content -> {
                                // Both events carry the chosen text id and the image file name
                                // taken from its URL.
                                AnalyticsHelper.sendEvent("App","QuizSelect",content.getText().getTextId(),Utils.getFilenameFromUri(content.getImageUrl().getUrl()));
                                // The event name is built from the prototype slug, so the slug
                                // "love" gives "pplove".
                                AnalyticsHelper.sendEvent("App","pp" + content.getText().getIntentionPrototypeSlug(),content.getText().getTextId(),Utils.getFilenameFromUri(content.getImageUrl().getUrl()));
                                // Closes the quiz as soon as a choice is made; no activity result
                                // is set on the way out.
                                QuizActivity.this.finish();
                            }));
                        }
                    }
                });
    }
}
