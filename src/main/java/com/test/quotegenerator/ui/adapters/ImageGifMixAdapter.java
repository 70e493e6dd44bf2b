/*
 * Shows a growing list of picture and GIF links in one row layout, each item built from a bot
 * message. Items are appended through addItems, which reports only the newly inserted range to the
 * RecyclerView. Binding chooses the GIF or still-image path for each item from the flag fixed when
 * the item was created. Every tap uses the activity and quote given at construction.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures and GIFs found for a quote. A picture is shared with the quote; a GIF opens its
 * preview, where it can be captioned and sent.
 */
public class ImageGifMixAdapter extends RecyclerView.Adapter<ImageGifMixAdapter.ViewHolder> {

    private final AppCompatActivity activity;
    private final Quote quote;
    private final List<ImageGifMixItem> items = new ArrayList<>();

    public ImageGifMixAdapter(AppCompatActivity activity, Quote quote) {
        this.activity = activity;
        this.quote = quote;
    }

    /**
     * For example, with 3 items held and 2 added, start is 3 and rows 3 and 4 are reported as
     * inserted, so the existing rows are not rebound.
     */
    public void addItems(List<ImageGifMixItem> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageGifMixItem item = items.get(position);
        // GIF loading is given the progress bar, while still images hide it. Both branches set the
        // click listener again because holders are reused across item types.
        if (item.isGif) {
            UtilsUI.loadGifImage(holder.ivImage, item.url, holder.progressBar);
            // The adapter's quote is not passed to the preview; null goes in its place.
            holder.itemView.setOnClickListener(v -> GifPreviewActivity.Companion.openGifPreview(activity, item.url, null));
        } else {
            holder.progressBar.setVisibility(View.GONE);
            UtilsUI.loadImage(holder.ivImage, item.url);
            holder.itemView.setOnClickListener(v -> Utils.shareSticker(activity, item.url, quote));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageGifMixItem {
        private final String url;
        private final boolean isGif;

        public ImageGifMixItem(ChatMessage.BotMessage botMessage) {
            url = botMessage.getImageLink();
            // The type depends only on the link's ending, ignoring case: "x.GIF" counts as a GIF,
            // but a link with anything after ".gif" does not. A null link throws here.
            isGif = url.toLowerCase().endsWith(".gif");
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final ProgressBar progressBar;

        public ViewHolder(View v) {
            super(v);
            ivImage = v.findViewById(R.id.iv_image);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }
}
