/*
 * Shows each quiz intention as a selectable row in a RecyclerView. A check icon marks intentions
 * that DataManager reports as passed, and the label and a Glide-loaded image fill the row. A tap
 * opens QuizActivity for that intention. Rows are inflated once per holder and rebound by
 * position, so all per-item state, including the click listener, is set again on each bind.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.recommendation.QuizActivity;

import java.util.List;

public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.BindingHolder> {

    private List<Intention> intentions;
    private Activity activity;

    public QuizListAdapter(Activity activity, List<Intention> intentions) {
        this.activity = activity;
        this.intentions = intentions;
    }

    @Override
    public QuizListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_selectable, parent, false);
        return new QuizListAdapter.BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(QuizListAdapter.BindingHolder holder, final int position) {
        Intention intention = intentions.get(position);
        ItemQuizSelectableBinding itemBinding = holder.getBinding();

        itemBinding.ivSelectedIndicator.setImageResource(DataManager.isQuizIntentionPassed(intention.getIntentionId()) ? R.drawable.ic_check_active : R.drawable.ic_check_inactive);
        itemBinding.tvCaption.setText(intention.getLabel());

        // Glide is tied to the activity, so the load follows its lifecycle. Because ImageViews are
        // reused across binds, into() replaces any load still pending for this view.
        Glide.with(activity).load(intention.getMediaUrl()).into(itemBinding.ivImage);

        // The lambda captures this bind's intention. Replacing the listener on every bind keeps a
        // recycled row from opening the quiz of the item it showed before.
        itemBinding.container.setOnClickListener(v -> {
            Intent intent = new Intent(activity, QuizActivity.class);
            intent.putExtra("intention_id", intention.getIntentionId());
            activity.startActivity(intent);
        });
        // Applies the binding's pending changes now instead of on the next frame, so the row is
        // complete before RecyclerView lays it out.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return intentions.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemQuizSelectableBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            // Binds the row view that onCreateViewHolder already inflated, and getBinding returns
            // this same object on every later bind.
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemQuizSelectableBinding getBinding() {
            return binding;
        }
    }
}
