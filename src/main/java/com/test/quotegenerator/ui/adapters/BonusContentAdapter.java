/*
 * Shows one row per mood menu item with its label and three pictures fetched for that row from the
 * picture service. BindingHolder looks up the row's views once when onCreateViewHolder inflates
 * the row. onBindViewHolder then wires the click to the shared ItemSelectedListener, sets the
 * label and starts an asynchronous picture request whose answer fills the images. The item list is
 * kept by reference, so the caller must notify the adapter after changing it.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BonusContentAdapter extends RecyclerView.Adapter<BonusContentAdapter.BindingHolder> {

    private List<MoodMenuItem> items;

    private Activity activity;
    private MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;

    public BonusContentAdapter(Activity activity, List<MoodMenuItem> items, MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener) {
        this.activity = activity;
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
    }


    /**
     * Caches the row's views by id so a bind does not look them up again; all five ids must exist
     * in item_bonus_content.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {

        private View container;
        private TextView tvName;
        private ImageView ivImage1;
        private ImageView ivImage2;
        private ImageView ivImage3;

        public BindingHolder(View rowView) {
            super(rowView);
            container = rowView.findViewById(R.id.container);
            tvName = rowView.findViewById(R.id.tv_name);
            ivImage1 = rowView.findViewById(R.id.iv_image1);
            ivImage2 = rowView.findViewById(R.id.iv_image2);
            ivImage3 = rowView.findViewById(R.id.iv_image3);
        }
    }


    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_content, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        MoodMenuItem item = items.get(position);

        // The listener gets the item captured at this bind, so a rebound holder reports its new
        // item, not the old one.
        holder.container.setOnClickListener(view -> itemSelectedListener.onItemSelected(item));

        holder.tvName.setText(item.getLabel());

        // A new request starts on every bind, including when a row scrolled away is bound again.
        // The images are not cleared here, so a reused row keeps its earlier pictures until the
        // answer arrives.
        ApiClient.getInstance().getPictureService().getPicturesByPath(item.getImagePath()).enqueue(new Callback<List<String>>(activity, null) {
            @Override
            public void onDataLoaded(List<String> pictures) {
                // A late answer for a row since rebound to another item is dropped.
                if (pictures != null && holder.getAdapterPosition() == position) {
                    // Shuffling the returned list picks a random three on each bind; five paths
                    // can give a different first three every time.
                    Collections.shuffle(pictures);

                    List<String> list = new ArrayList<>();
                    for (String picture : pictures) list.add(AppConfiguration.getPictureBaseUrl() + picture);
                    // With fewer than three paths nothing is loaded and the three images stay as
                    // they were.
                    if (list.size() >= 3) {
                        // An exception from Glide here is logged and not passed on, so one bad
                        // picture does not stop the list.
                        try {
                            Glide.with(activity).load(list.get(0)).into(holder.ivImage1);
                            Glide.with(activity).load(list.get(1)).into(holder.ivImage2);
                            Glide.with(activity).load(list.get(2)).into(holder.ivImage3);
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
