/*
 * Shows a grid of mood menu items, each with an image, a title and a marker when its theme was
 * recently unlocked, and passes taps to the listener given at construction. Items that carry a
 * custom item show a fixed bot drawable. The others load their asset image through AssetsManager
 * with rounded corners. The holder looks up its views once by id, so binding only sets values.
 */
package com.test.quotegenerator.ui.adapters.texts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuCustomItem;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;

import java.util.List;

public class IntentionGridAdapter extends RecyclerView.Adapter<IntentionGridAdapter.BindingHolder> {

    private List<MoodMenuItem> itemsList;
    private MoodMenuItemSelectedListener itemSelectedListener;

    public IntentionGridAdapter(List<MoodMenuItem> intentionList, MoodMenuItemSelectedListener itemSelectedListener) {
        this.itemsList = intentionList;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final MoodMenuItem moodMenu = itemsList.get(position);
        // The context comes from a view because the adapter holds none; it is needed to resolve
        // the asset URI.
        Context context = holder.ivIntentionImage.getContext();

        MoodMenuCustomItem moodMenuCustomItem = moodMenu.getMoodMenuCustomItem();
        // A non-null custom item selects the bot drawable instead of an asset image.
        if (moodMenuCustomItem != null) {
            holder.ivIntentionImage.setImageResource(R.drawable.ic_onboarding_bot);

        } else {
            // Asset-backed items hide the gif view and load the URI built from the item's image
            // asset name.
            holder.gifImageView.setVisibility(View.GONE);
            String imageUrl = AssetsManager.getImageUri(context, moodMenu.getImageAsset()).toString();
            UtilsUI.loadImageRoundedCorners(holder.ivIntentionImage, imageUrl);
        }

        // Visibility is set both ways on every bind, so a recycled row never keeps another item's
        // marker.
        holder.ivNewCategory.setVisibility(AppConfiguration.isThemeRecentlyUnlocked(moodMenu.getId()) ? View.VISIBLE : View.GONE);
        holder.tvIntentionTitle.setText(moodMenu.getLabel());
        // The listener is called without a null check, so the constructor must receive a non-null
        // one.
        holder.container.setOnClickListener(v -> itemSelectedListener.onMoodMenuItemSelected(moodMenu));
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView ivIntentionImage;
        private ImageView ivNewCategory;
        private TextView tvIntentionTitle;
        private ImageView gifImageView;


        public BindingHolder(View v) {
            super(v);
            container = v.findViewById(R.id.container);
            ivIntentionImage = v.findViewById(R.id.intention_image);
            ivNewCategory = v.findViewById(R.id.iv_new_category);
            tvIntentionTitle = v.findViewById(R.id.intention_title);
            gifImageView = v.findViewById(R.id.intention_gif);
        }

    }
}
