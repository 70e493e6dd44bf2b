/*
 * Shows one picture per URL in a RecyclerView grid and turns a tap into a selection. The
 * constructors fill the URL list, either taken as given or copied from popular images.
 * onBindViewHolder loads each picture and sets a click handler. When animateSelection is on, that
 * handler plays a pulse and calls onImageSelected only when it ends; otherwise it calls
 * onImageSelected straight away. onImageSelected then either calls the listener or starts an
 * activity.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures by URL. A tap gives the listener the picture URL first and the cell position
 * second; without a listener it opens the texts recommended for the picture.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * The adapter keeps the caller's list itself, so the caller's later changes appear only after
     * the adapter is notified of them.
     */
    private final List<String> urls;
    private ImageSelectedListener imageSelectedListener;
    /**
     * False by default; when true, a tap plays a 300 ms pulse before anything is selected.
     */
    private boolean animateSelection;

    public ImagesAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    public ImagesAdapter(Activity activity, List<String> urls, ImageSelectedListener imageSelectedListener) {
        this(activity, urls);
        this.imageSelectedListener = imageSelectedListener;
    }

    /**
     * Copies each image link into a new list, in the images' order, so later changes to images are
     * not seen here.
     */
    public ImagesAdapter(List<PopularImages.Image> images, Activity activity) {
        this(activity, new ArrayList<>());
        for (PopularImages.Image image : images) {
            urls.add(image.getImageLink());
        }
    }

    public void setImageSelectedListener(ImageSelectedListener imageSelectedListener) {
        this.imageSelectedListener = imageSelectedListener;
    }

    public void setAnimateSelection(boolean animateSelection) {
        this.animateSelection = animateSelection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = urls.get(position);
        UtilsUI.loadImage(holder.ivImage, url);
        holder.itemView.setOnClickListener(v -> {
            if (animateSelection) {
                // Selection waits for onEnd; the position is the one captured when the row was
                // bound.
                YoYo.with(Techniques.Pulse).duration(300).onEnd(animator -> onImageSelected(url, position)).playOn(v);
            } else {
                onImageSelected(url, position);
            }
        });
    }

    private void onImageSelected(String url, int position) {
        if (imageSelectedListener != null) {
            // The position goes out as decimal text, e.g. cell 3 gives "3".
            imageSelectedListener.onImageSelected(url, String.valueOf(position));
        } else {
            Intent intent = new Intent(activity, TextsRecommendationActivity.class);
            // The picture URL travels under the "image_url" extra.
            intent.putExtra("image_url", url);
            activity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;

        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.iv_image);
            // The progress bar is hidden once per holder and never shown again by this adapter.
            v.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
    }
}
