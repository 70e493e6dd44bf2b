/*
 * Runs a guessing game over popular images: the grid first shows them in shuffled order, and the
 * user taps the one they think is most popular. The constructor keeps two lists of the same
 * images, one shuffled for display and one in the given popularity order. The first tap swaps the
 * displayed list to the ordered one and marks rank 1 as correct and the tapped image as the pick.
 * It then reports the pick through PickHelper and finishes the activity five seconds later. Taps
 * after that are ignored.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemGuessImageBinding;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuessImageAdapter extends RecyclerView.Adapter<GuessImageAdapter.BindingHolder> {

    private PickImageActivity activity;
    /**
     * False while guessing; the first tap sets it and nothing clears it, so it also blocks any
     * further taps.
     */
    private boolean isResultMode;
    private Handler handler = new Handler();
    private List<PopularImages.Image> popularOrderImages = new ArrayList<>();
    private List<PopularImages.Image> items = new ArrayList<>();
    /**
     * Link of the tapped image, matched by string equality against each item's link when rows are
     * bound.
     */
    private String selectedImageUrl = "";
    /**
     * -1 marks no position as correct, because positions start at 0.
     */
    private int correctImageIndex = -1;

    public GuessImageAdapter(PickImageActivity activity, List<PopularImages.Image> popularImages) {
        for (PopularImages.Image image : popularImages) {
            items.add(image);
            popularOrderImages.add(image);
        }
        Collections.shuffle(items);
        this.activity = activity;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guess_image, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        ItemGuessImageBinding binding = holder.getBinding();
        final PopularImages.Image image = items.get(position);
        UtilsUI.loadImageCenterCrop(binding.ivImage, image.getImageLink());
        // The rank label is position+1. It only means something in result mode, when items follow
        // the popularity order, so the container is hidden otherwise.
        binding.tvRating.setText(String.valueOf(position + 1));
        binding.ratingContainer.setVisibility(isResultMode ? View.VISIBLE : View.GONE);
        // The indicator shows on the correct position and on the picked image. The icon and
        // background depend on position alone: picking the top image shows the win style, and any
        // other pick shows the lose style on it and the win style on row 0.
        binding.ivSelectedIndicator.setVisibility(position == correctImageIndex || selectedImageUrl.equals(image.getImageLink())? View.VISIBLE : View.GONE);
        binding.ivSelectedIndicatorBg.setVisibility(position == correctImageIndex || selectedImageUrl.equals(image.getImageLink())? View.VISIBLE : View.GONE);
        binding.ivSelectedIndicator.setImageResource(position == correctImageIndex ? R.drawable.ic_win_circle : R.drawable.ic_lose_circle);
        binding.ivSelectedIndicatorBg.setBackgroundResource(position == correctImageIndex ? R.drawable.bg_selected_right : R.drawable.bg_selected_wrong);

        binding.ivImage.setOnClickListener(v -> {
            if(isResultMode) return;
            activity.showOkButton();
            // Reveal the results in popularity order; the most popular image is the right answer
            correctImageIndex = 0;
            selectedImageUrl = image.getImageLink();
            isResultMode = true;
            // Swapping the list reference and then calling notifyDataSetChanged rebinds every row
            // in popularity order with rank labels visible.
            items = popularOrderImages;
            notifyDataSetChanged();
            PickHelper.with(activity).onImagePicked(selectedImageUrl);
            // The delay keeps the results on screen before the activity closes.
            handler.postDelayed(() -> activity.finish(), 5000L);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemGuessImageBinding binding;

        public BindingHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public ItemGuessImageBinding getBinding() {
            return binding;
        }
    }
}
