/*
 * Lists the answer choices for one quiz, named by intentionId, each with an image and a text. A
 * tap saves the answer through DataManager and rebinds all rows. Each bind compares the choice's
 * text id with the saved answer to show the selection border. The listener hears of the choice
 * half a second later.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSimpleQuizBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

/**
 * Quiz answers adapter; marks the saved answer and reports the chosen one
 */
public class QuizChooseAdapter extends RecyclerView.Adapter<QuizChooseAdapter.BindingHolder> {

    private String intentionId;
    private List<QuizContent> quotesList;
    private ItemSelectedListener itemSelectedListener;

    public QuizChooseAdapter(String intentionId, List<QuizContent> quotesList, ItemSelectedListener itemSelectedListener) {
        this.intentionId = intentionId;
        this.quotesList = quotesList;
        this.itemSelectedListener = itemSelectedListener;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemSimpleQuizBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemSimpleQuizBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_quiz, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final QuizContent item = quotesList.get(position);
        final ItemSimpleQuizBinding binding = holder.getBinding();

        // Saving comes first, so the rebind from notifyDataSetChanged reads the new answer and
        // moves the border to this row.
        binding.container.setOnClickListener(view -> {
            DataManager.saveQuizPassed(intentionId, item.getText().getTextId());
            notifyDataSetChanged();

            // The 500 ms delay lets the border show before the listener acts; a null listener is
            // skipped.
            binding.container.postDelayed(() -> {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onQuizSelected(item);
                }
            }, 500);
        });


        UtilsUI.loadImageRoundedCorners(binding.ivImage, item.getImageUrl().getUrl());

        binding.tvText.setText(item.getText().getContent());

        // equals is called on the choice's text id, so when no answer is saved (null) the result
        // is false and no border shows.
        if (item.getText().getTextId().equals(DataManager.getQuizAnswer(intentionId))) {
            binding.ivSelectedBorder.setVisibility(View.VISIBLE);
        } else {
            // The border is hidden explicitly because a reused row may still show it from an
            // earlier bind.
            binding.ivSelectedBorder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return quotesList.size();
    }

    public interface ItemSelectedListener {
        void onQuizSelected(QuizContent item);
    }
}
