/*
 * Shows the answers the user has given on their profile. It fetches all questions, then adds a row
 * for each question whose id is a key in the profile properties with a non-null value. Each row
 * shows the question icon, the question label and the label of the answer whose id equals the
 * stored value. Rows follow the server's question order.
 */
package com.test.quotegenerator.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemProfileQuestionBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Questions;
import com.test.quotegenerator.utils.Logger;

import java.util.List;

public class QuestionsProfileView {

    public QuestionsProfileView(Activity activity, LinearLayout linearLayout, UserProfile userProfile) {
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());

        // Rows are added only when the response arrives, so linearLayout stays empty until then.
        ApiClient.getInstance().getQuestionsService()
                .getQuestions()
                .enqueue(new Callback<Questions>(activity) {
                    @Override
                    public void onDataLoaded(Questions data) {
                        if (data != null) {
                            List<Questions.Question> questionList = data.getQuestions();

                            for (Questions.Question question : questionList) {
                                // Both checks must pass: a question missing from the properties,
                                // or present with a null value, gets no row.
                                if (userProfile.getProperties().containsKey(question.getId())) {
                                    if (userProfile.getProperties().get(question.getId()) != null) {
                                        View layout = inflater.inflate(R.layout.item_profile_question, null);
                                        ItemProfileQuestionBinding binding = DataBindingUtil.bind(layout);

                                        // An image-load failure is only logged, and the row is
                                        // still added.
                                        try {
                                            Glide.with(activity)
                                                    .load(AppConfiguration.getPictureBaseUrl() + question.getDefaultImage())
                                                    .into(binding.questionIcon);
                                        } catch (Exception e) {
                                            Logger.e(e.toString());
                                        }

                                        binding.questionName.setText(question.getLocalizedLabel());
                                        // The stored property value is matched against answer ids.
                                        // For example, property q1 → a2 shows the label of the
                                        // answer with id a2. If no answer matches, the answer text
                                        // is left as the layout sets it.
                                        for (Questions.Answer answer : question.getAnswers()) {
                                            if (answer.getId().equals(userProfile.getProperties().get(question.getId()))) {
                                                binding.tvAnswerText.setText(answer.getLocalizedLabel());
                                                break;
                                            }
                                        }

                                        linearLayout.addView(layout);
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
