/*
 * Shows gifs given only by id and builds each gif's url from a fixed template. A tap on the image
 * or the send button opens a preview. Unlike GifAdapter, rows are not resized to the screen.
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
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

/**
 * Adapter for a list of Giphy gif ids
 */
public class GifStringAdapter extends RecyclerView.Adapter<GifStringAdapter.BindingHolder> {

    private List<String> itemsList;

    private Activity activity;

    private int width;

    /**
     * Keeps the id list by reference, so the caller must notify the adapter after changing it.
     */
    public GifStringAdapter(Activity activity, List<String> itemsList) {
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

        // The template goes through AppConfiguration.serverUrl first, and its %s is then filled
        // with the row's id, so id "abc" puts "abc" where %s stood.
        String url = String.format(com.test.quotegenerator.AppConfiguration.serverUrl("https://media.giphy.com/media/%s/200.gif"), itemsList.get(position));

        UtilsUI.loadGifImage(binding.ivImage, url, binding.progressBar);

        // No gif id is known here, so the preview gets null for it; image and button taps behave
        // the same.
        binding.ivImage.setOnClickListener(view -> {
            onSendClicked(url, null);
        });

        binding.btnSend.setOnClickListener(view -> {
            onSendClicked(url, null);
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
