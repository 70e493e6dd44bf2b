/*
 * Binds a list of MoodMenuItem into item_intention rows, each with its label and an image loaded
 * with rounded corners from the item's asset through AssetsManager. The ViewHolder does both the
 * binding and the click wiring. It is public and static, so MoodMenuAdapter reuses it with a
 * different row layout. The list is kept as the caller's reference, not copied.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

/**
 * Vertical list of mood menu items (image and label). A tap hands the item to the listener.
 */
public class IntentionsAdapter extends RecyclerView.Adapter<IntentionsAdapter.ViewHolder> {

    /**
     * The caller's list; changes made to it appear only after the adapter is notified.
     */
    private final List<MoodMenuItem> items;
    private final MoodMenuItemSelectedListener itemSelectedListener;

    public IntentionsAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener itemSelectedListener) {
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new click listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.bind(items.get(position), itemSelectedListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Also the row of MoodMenuAdapter, whose tiles hold the same two views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final TextView tvTitle;

        public ViewHolder(View v) {
            super(v);
            // Any row layout used with this holder must contain views with these two ids, or these
            // fields are null and bind fails.
            ivImage = v.findViewById(R.id.intention_image);
            tvTitle = v.findViewById(R.id.intention_title);
        }

        void bind(MoodMenuItem item, MoodMenuItemSelectedListener listener) {
            // The asset name becomes a URI through AssetsManager, and the URI's string form is
            // what the image loader receives.
            UtilsUI.loadImageRoundedCorners(ivImage, AssetsManager.getImageUri(ivImage.getContext(), item.getImageAsset()).toString());
            tvTitle.setText(item.getLabel());
            itemView.setOnClickListener(v -> listener.onMoodMenuItemSelected(item));
        }
    }
}
