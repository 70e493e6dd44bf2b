/*
 * Builds one spinner row in the container for each question the server marks as a filter question.
 * The full question list is fetched first, and the filter-id request starts only after that list
 * arrives non-null. The filter rows are the full list narrowed to the returned ids, kept in the
 * full list's order. Each spinner writes its choice into the shared sticker-pals filter map from
 * AppConfiguration and saves the chosen position in PrefManager, which is read back to restore the
 * selection when the row is built.
 */
package com.test.quotegenerator.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFilterQuestionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.QuestionIdsResponse;
import com.test.quotegenerator.io.model.texts.Questions;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class FilterQuestionsView {

    /**
     * The constructor only starts the requests, so the container is still empty when it returns
     * and rows appear later, once both callbacks have run.
     */
    public FilterQuestionsView(Activity activity, LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        ApiClient.getInstance().getQuestionsService()
                .getQuestions()
                .enqueue(new Callback<Questions>(activity) {
                    @Override
                    public void onDataLoaded(Questions data) {
                        if (data != null) {
                            List<Questions.Question> questionList = data.getQuestions();

                            // This second request runs inside the first callback so that
                            // questionList is already available when the filter ids come back.
                            ApiClient.getInstance().getQuestionsService()
                                    .getFilterQuestions()
                                    .enqueue(new Callback<QuestionIdsResponse>(activity) {
                                        @Override
                                        public void onDataLoaded(QuestionIdsResponse response) {
                                            // The result keeps the order of questionList, not the
                                            // order of the returned ids. For example, questions a,
                                            // b, c with ids [c, a] give rows a, c. A null response
                                            // lets no question through, so no rows are added.
                                            List<Questions.Question> filterQuestions = new ArrayList<>();

                                            for (Questions.Question question : questionList) {
                                                if (response != null && containsQuestion(response, question)) {
                                                    filterQuestions.add(question);
                                                }
                                            }

                                            for (Questions.Question question : filterQuestions) {
                                                // The row is inflated without a parent and attached
                                                // only by the addView call at the end of the loop.
                                                View layout = inflater.inflate(R.layout.item_filter_question, null);
                                                ItemFilterQuestionBinding binding = DataBindingUtil.bind(layout);

                                                // An image-load failure is only logged, and the row
                                                // is still built and added.
                                                try {
                                                    Glide.with(activity)
                                                            .load(AppConfiguration.getPictureBaseUrl() + question.getDefaultImage())
                                                            .into(binding.questionIcon);
                                                } catch (Exception e) {
                                                    Logger.e(e.toString());
                                                }

                                                binding.questionName.setText(question.getLocalizedLabel());

                                                List<String> answers = new ArrayList<>();
                                                // This placeholder at index 0 shifts every answer
                                                // down by one in the spinner. Spinner position pos
                                                // therefore maps to answer index pos - 1, so
                                                // position 2 selects the second answer.
                                                answers.add("---------");
                                                for (Questions.Answer answer : question.getAnswers()) {
                                                    answers.add(answer.getLocalizedLabel());
                                                }

                                                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                                        activity, android.R.layout.simple_spinner_item, answers);
                                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                binding.spinnerAnswer.setAdapter(adapter);
                                                binding.spinnerAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                                        // Entry 0 is the placeholder meaning "no filter"
                                                        if (pos == 0) {
                                                            // The placeholder stores null under the question id
                                                            // rather than an answer id.
                                                            AppConfiguration.getStickerPalsFilters().put(question.getId(), null);
                                                        } else {
                                                            String answerId = question.getAnswers().get(pos - 1).getId();

                                                            AppConfiguration.getStickerPalsFilters().put(question.getId(), answerId);
                                                            // Analytics are sent only when a real answer is
                                                            // picked, never for the placeholder.
                                                            AnalyticsHelper.sendEvent("User", "UserPalFiltering", question.getId(), answerId);
                                                        }
                                                        // The spinner position is saved, not the answer id,
                                                        // so restoring it depends on the answers staying in
                                                        // the same order.
                                                        PrefManager.instance().setQuestionFilter(question.getId(), pos);
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                                    }
                                                });
                                                // The listener is attached before this call, so the
                                                // restored position is reported back to it. That
                                                // re-applies the saved filter to the shared map.
                                                binding.spinnerAnswer.setSelection(PrefManager.instance().getQuestionFilter(question.getId()));

                                                container.addView(layout);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Does a linear scan of the returned ids and compares each against the question's id. The
     * first match returns true, and no match returns false.
     */
    private boolean containsQuestion(QuestionIdsResponse response, Questions.Question question) {
        for (String id : response.getIds()) {
            if (question.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
