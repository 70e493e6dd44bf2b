/*
 * Binds MoodMenuItem entries into item_mood_menu tiles, reusing IntentionsAdapter.ViewHolder for
 * the image, label and click wiring. It differs from IntentionsAdapter only in the row layout it
 * inflates.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

/**
 * Tiles of mood menu items (such as recipients) for a grid. A tap hands the item to the listener.
 */
public class MoodMenuAdapter extends RecyclerView.Adapter<IntentionsAdapter.ViewHolder> {

    private final List<MoodMenuItem> items;
    private final MoodMenuItemSelectedListener itemSelectedListener;

    public MoodMenuAdapter(List<MoodMenuItem> items, MoodMenuItemSelectedListener itemSelectedListener) {
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public IntentionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_mood_menu must contain intention_image and intention_title views, because the
        // shared holder looks them up by those ids.
        return new IntentionsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(IntentionsAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position), itemSelectedListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
