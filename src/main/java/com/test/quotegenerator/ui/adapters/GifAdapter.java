/*
 * Lists gif results, each row scaled to the screen width, and opens a gif preview when a row's
 * image or send button is tapped. The screen width is read once in the constructor. Each bind uses
 * it to size the image before the gif loads.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemGifBinding;
import com.test.quotegenerator.io.model.GifResponse;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.BindingHolder> {

    /**
     * This empty list is replaced by the constructor's argument, which is kept by reference.
     */
    private List<GifResponse.GifImage> itemsList = new ArrayList<>();

    private Activity activity;

    /**
     * Screen width in pixels, measured once when the adapter is built.
     */
    private int width;

    public GifAdapter(Activity activity, List<GifResponse.GifImage> itemsList) {
        this.itemsList = itemsList;
        this.activity = activity;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemGifBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ItemGifBinding getBinding() {
            return binding;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        final ItemGifBinding binding = holder.getBinding();

        final GifResponse.GifImage item = itemsList.get(position);

        String url = item.getImages().getFixedHeight().getUrl();

        // Scales the fixed-height rendition to the full screen width and keeps its aspect ratio: a
        // 200x100 gif on a 1080-pixel screen gives ratio 5.4 and height 540. Width and height
        // arrive as strings, so a non-numeric value throws NumberFormatException here.
        double ratio = width / (Integer.parseInt(item.getImages().getFixedHeight().getWidth()) * 1.0);
        int newHeight = (int) (Integer.parseInt(item.getImages().getFixedHeight().getHeight()) * ratio);
        // Setting the height before the load reserves the row's final size before the gif arrives.
        binding.ivImage.getLayoutParams().height = newHeight;

        UtilsUI.loadGifImage(binding.ivImage, url, binding.progressBar);

        // The image and the send button do the same thing and pass both the url and the gif's id
        // on to the preview.
        binding.ivImage.setOnClickListener(view -> {
            onSendClicked(url, item.getId());
        });

        binding.btnSend.setOnClickListener(view -> {
            onSendClicked(url, item.getId());
        });
    }

    private void onSendClicked(String imageUrl, String gifId) {
        GifPreviewActivity.Companion.openGifPreview(activity, imageUrl, gifId);
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

}
