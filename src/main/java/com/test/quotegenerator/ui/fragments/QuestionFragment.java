/*
 * Shows one two-choice question taken from a BotSequence and saves the chosen command id in
 * PrefManager under the question id. The layout uses this fragment as its view model. It reads the
 * image, text and labels from fixed indexes of steps and commands, and the ObservableBoolean
 * fields control the checked and answered state. Answers arrive through onAnswer1/onAnswer2 or the
 * radio listeners, and each one stores the id and recomputes the flags in updateAnswer.
 * QuestionListener is told when to move on.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.FragmentQuestionBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;

public class QuestionFragment extends Fragment {

    private BotSequence question;
    private QuestionListener questionListener;

    /**
     * isAnswer1 and isAnswer2 both stay false until an answer is stored, and after that they are
     * always opposite.
     */
    public ObservableBoolean isQuestionAnswered = new ObservableBoolean(false);
    public ObservableBoolean isAnswer1 = new ObservableBoolean(false);
    public ObservableBoolean isAnswer2 = new ObservableBoolean(false);

    public static QuestionFragment newInstance(QuestionListener questionListener, BotSequence question) {
        QuestionFragment fragment = new QuestionFragment();
        fragment.question = question;
        fragment.questionListener = questionListener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        if (question != null) {
            // An answer saved on an earlier visit marks the question as answered before binding,
            // so the saved state shows on first display.
            isQuestionAnswered.set(PrefManager.instance().getUserAnswer(question.getId()) != null);
            FragmentQuestionBinding binding = DataBindingUtil.bind(view);
            binding.setViewModel(this);
            // This runs once at creation so a saved answer sets isAnswer1 or isAnswer2 before the
            // user touches anything.
            updateAnswer();

            binding.rbAnswer1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The radio listeners only save the answer and refresh the flags. Unlike
                    // onAnswer1/onAnswer2, they neither notify questionListener nor set
                    // isQuestionAnswered.
                    PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(0).getId());
                    updateAnswer();
                }
            });
            binding.rbAnswer2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(1).getId());
                    updateAnswer();
                }
            });
        }
        return view;
    }

    /**
     * Step 0 supplies the image and step 1 the question text, and the commands must have at least
     * two entries. With fewer, these getters throw IndexOutOfBoundsException.
     */
    public String imageAsset() {
        return question.getSteps().get(0).getParameters().getImageUrl();
    }

    public String questionText() {
        return question.getSteps().get(1).getLabel();
    }

    public String answer1() {
        return question.getCommands().get(0).getLabel();
    }

    public String answer2() {
        return question.getCommands().get(1).getLabel();
    }

    public void onAnswer1(View view) {
        PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(0).getId()); // first
        onQuestionAnswered();
    }

    public void onAnswer2(View view) {
        PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(1).getId());  // second
        onQuestionAnswered();
    }

    public void onNextClicked(View view) {
        questionListener.onNextQuestion();
    }

    /**
     * The listener is notified before isQuestionAnswered and the answer flags are updated.
     */
    private void onQuestionAnswered() {
        questionListener.onNextQuestion();
        isQuestionAnswered.set(true);
        updateAnswer();
    }

    /**
     * The flags are set by comparing against the first command only. With command ids "yes" and
     * "no" and a stored "no", isAnswer1 becomes false and isAnswer2 becomes true. Any stored id
     * other than the first counts as the second, and a null stored answer leaves both flags as
     * they were.
     */
    private void updateAnswer() {
        String userAnswer = PrefManager.instance().getUserAnswer(question.getId());
        if (userAnswer != null) {
            String answer1Id = question.getCommands().get(0).getId(); // first
            isAnswer1.set(answer1Id.equals(userAnswer));
            isAnswer2.set(!answer1Id.equals(userAnswer));
        }
    }

    /**
     * The host implements this to move on. It is called by onNextClicked and after every answer
     * given through onAnswer1/onAnswer2.
     */
    public interface QuestionListener {
        void onNextQuestion();
    }

}
