/*
 * Shows user profiles in a grid, each with its Facebook picture, built from the profile's Facebook
 * id and loaded with rounded corners, and its first name. A tap anywhere on a row's container is
 * reported to an optional listener. Each holder binds its view with data binding once, and the
 * nested interface defines the callback.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemUserGridBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.BindingHolder> {

    /**
     * The empty list is replaced in the constructor by the caller's list, which is kept by
     * reference; rows index into it directly.
     */
    private List<UserProfile> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public UserGridAdapter(List<UserProfile> userProfiles, ItemClickListener itemClickListener) {
        this.items = userProfiles;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        ItemUserGridBinding binding = holder.getBinding();
        final UserProfile userProfile = items.get(position);
        UtilsUI.loadImageRoundedCorners(binding.intentionImage, Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));
        binding.intentionTitle.setText(userProfile.getFacebookFirstName());
        binding.container.setOnClickListener(v -> {
            // A null listener is allowed, and taps are then ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemsClicked(userProfile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemUserGridBinding binding;

        public BindingHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public ItemUserGridBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback for a tapped row; it receives that row's profile.
     */
    public interface ItemClickListener {
        void onItemsClicked(UserProfile userProfile);
    }
}
