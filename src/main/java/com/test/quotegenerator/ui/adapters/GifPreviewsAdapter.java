/*
 * Shows animated gif previews, each as four still frames, with buttons to create, send or edit a
 * gif. Creating asks the user for an image category through PickHelper. Editing reuses the
 * preview's pictures. Both paths end in startGifComposerActivity, which passes the image path as
 * the "image_path" extra. Sending opens the finished gif in GifPreviewActivity.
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
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.ImagePreview;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class GifPreviewsAdapter extends RecyclerView.Adapter<GifPreviewsAdapter.BindingHolder> {


    private Activity activity;
    private List<ImagePreview> items;

    public GifPreviewsAdapter(Activity activity, List<ImagePreview> items) {
        this.activity = activity;
        this.items = items;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemAnimatedGifPreviewBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemAnimatedGifPreviewBinding getBinding() {
            return binding;
        }
    }


    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_animated_gif_preview, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        final ImagePreview item = items.get(position);

        ItemAnimatedGifPreviewBinding binding = holder.getBinding();

        // Each frame path gets the image prefix. With fewer than four pictures, get throws and the
        // exception is logged. The frames before the missing one stay loaded and the later views
        // are left as they were.
        try {
            Glide.with(activity).load(Utils.getImagePrefix() + item.getPictures().get(0)).into(binding.ivImage1);
            Glide.with(activity).load(Utils.getImagePrefix() + item.getPictures().get(1)).into(binding.ivImage2);
            Glide.with(activity).load(Utils.getImagePrefix() + item.getPictures().get(2)).into(binding.ivImage3);
            Glide.with(activity).load(Utils.getImagePrefix() + item.getPictures().get(3)).into(binding.ivImage4);
        } catch (Exception e) {
            Logger.e(e.toString());
        }

        binding.btnNew.setOnClickListener(view -> {
            AnalyticsHelper.sendEvent("GifCreateClicked");
            // A new gif starts only after the picker emits a category, and that category's image
            // path becomes the composer's starting path.
            PickHelper.with(activity).pickCategory().subscribe(imageCategory -> {
                startGifComposerActivity(imageCategory.getImagePath());
            });
        });

        binding.btnSend.setOnClickListener(view -> {
            // The analytics event carries the image path, while the preview opens the gif path and
            // gets no gif id.
            AnalyticsHelper.sendEvent("GifSendClicked", item.getImagePath());

            GifPreviewActivity.Companion.openGifPreview(activity, item.getGifPath(), null);
        });

        // The edit button and a tap anywhere on the row both go to editGif.
        binding.btnEdit.setOnClickListener(view -> {
            editGif(item);
        });

        binding.container.setOnClickListener(view -> {
            editGif(item);
        });
    }

    /**
     * Sends a one-time first-interaction event and an edit event. It then hands the preview's
     * pictures to the composer through a static setter before the activity is started.
     */
    private void editGif(ImagePreview imagePreview) {
        AnalyticsHelper.sendOneTimeEvent("FirstTabGifAnimationInteraction", false);
        AnalyticsHelper.sendEvent("GifEditClicked", imagePreview.getImagePath());
        GifComposerActivity.setPredefinedImages(imagePreview.getPictures());
        startGifComposerActivity(imagePreview.getImagePath());
    }

    private void startGifComposerActivity(String imagePath) {
        Intent intent = new Intent(activity, GifComposerActivity.class);
        intent.putExtra("image_path", imagePath);
        activity.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
