/*
 * Shows the available quizzes as a two-column grid fetched for the quiz area. onCreate clears the
 * stored quiz-passed flag and sets RESULT_OK before any quiz is taken. onResume then either closes
 * the list in pick mode once DataManager reports a quiz passed, or refreshes the grid.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.QuizListAdapter;
import com.test.quotegenerator.ui.widget.InnerMarginDecoration;

import java.util.List;

public class QuizListActivity extends BaseActivity {

    private QuizListAdapter quizListAdapter;
    /**
     * Bound by the layout through setViewModel(this), and handed to Callback for the list request.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    /**
     * A boolean intent extra; when true, the list closes itself on resume after a quiz is passed.
     */
    public static final String IS_PICK_MODE = "isPickMode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendEvent("QuizOpened");
        ActivityQuizListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_list);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recyclerQuiz.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerQuiz.addItemDecoration(new InnerMarginDecoration(this));
        ApiClient.getInstance()
                .getCoreApiService()
                .getQuizList(AppConfiguration.getQuizArea())
                .enqueue(new Callback<List<Intention>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Intention> intentions) {
                        if (intentions != null) {
                            // Kept in a field so onResume can refresh it. It stays null until the
                            // list arrives, and also stays null if the response is null.
                            quizListAdapter = new QuizListAdapter(QuizListActivity.this, intentions);
                            binding.recyclerQuiz.setAdapter(quizListAdapter);
                        }
                    }
                });
        // Reset here so a pass from an earlier visit does not close this screen on its first
        // resume.
        DataManager.resetQuizPassed();
        // The result is OK whether or not a quiz is passed later.
        setResult(RESULT_OK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra(IS_PICK_MODE, false) && DataManager.isQuizPassed()) {
            finish();
        }
        // The adapter is null before the first response arrives, so the refresh is skipped until
        // then.
        if (quizListAdapter != null) {
            // Rebinds every row whenever the screen returns to the foreground, so rows are drawn
            // again with whatever state the adapter reads at that moment.
            quizListAdapter.notifyDataSetChanged();
        }
    }
}
