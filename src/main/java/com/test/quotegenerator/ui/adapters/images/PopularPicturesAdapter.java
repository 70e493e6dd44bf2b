/*
 * Lists popular images with their rank and opens the text recommendation screen for the tapped
 * one. Each row is bound through a PictureViewModel that holds the image and its 1-based rank. A
 * tap starts TextsRecommendationActivity with the image link and a fixed "Popular" context,
 * animates the image as a shared element, and logs an analytics event named after the image's
 * filename.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class PopularPicturesAdapter extends RecyclerView.Adapter<PopularPicturesAdapter.BindingHolder> {

    /**
     * Kept by reference, not copied; adapter positions index straight into it.
     */
    private List<PopularImages.Image> pictures;
    private Activity activity;

    public PopularPicturesAdapter(Activity activity, List<PopularImages.Image> pictures) {
        this.pictures = pictures;
        this.activity = activity;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        ItemPictureBinding binding = holder.getBinding();
        binding.ivImage.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TextsRecommendationActivity.class);
            intent.putExtra("image_url", pictures.get(position).getImageLink());
            intent.putExtra("context", "Popular");
            // The transition name must match the one on the target screen's image view, or the
            // image will not animate across.
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    binding.ivImage,
                    "place_image_transition");
            ActivityCompat.startActivity(activity, intent, activityOptionsCompat.toBundle());
            AnalyticsHelper.sendEvent("Image", "PopularImageSelected", Utils.getFilenameFromUri(pictures.get(position).getImageLink()));
        });

        // The rank is position+1, so the first image shows 1.
        binding.setViewModel(new PictureViewModel(pictures.get(position), position + 1));
        // Binds now rather than on the next frame, so a recycled row never briefly shows the
        // previous image's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemPictureBinding binding;

        public BindingHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public ItemPictureBinding getBinding() {
            return binding;
        }
    }
}
