/*
 * Pages through a list of BotSequence questions, one QuestionFragment per page, with this adapter
 * as every fragment's listener. When a fragment reports an answer, onNextQuestion advances the
 * pager. On the last page it calls the activity's onQuestionsAnswered instead.
 */
package com.test.quotegenerator.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

import java.util.List;

/**
 * One page per start-up question. Each answer moves to the next page; after the last one the
 * activity hears that all questions are answered.
 */
public class ProfileQuestionsPagerAdapter extends FragmentStatePagerAdapter implements QuestionFragment.QuestionListener {

    private final ViewPager viewPager;
    private final QuestionsActivity activity;
    private final List<BotSequence> questions;

    public ProfileQuestionsPagerAdapter(ViewPager viewPager, QuestionsActivity activity, List<BotSequence> questions) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewPager = viewPager;
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are created on demand, and the state adapter may destroy and recreate them as
        // the user pages.
        return QuestionFragment.newInstance(this, questions.get(position));
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public void onNextQuestion() {
        // Based on the pager's current page, not on which fragment reported. For example, with 3
        // questions and page 2 showing, next is 3, which is not below 3, so the activity is told
        // that all questions are answered.
        int next = viewPager.getCurrentItem() + 1;
        if (next < getCount()) {
            viewPager.setCurrentItem(next);
        } else {
            activity.onQuestionsAnswered();
        }
    }
}
