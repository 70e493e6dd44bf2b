/*
 * Shows each user profile's Facebook picture, built from the profile's Facebook id, center-cropped
 * in an image view. A tap on the picture is reported with its profile to an optional listener. The
 * holder binds its view through data binding once, and the nested interface defines the callback.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class FacebookUsersAdapter extends RecyclerView.Adapter<FacebookUsersAdapter.BindingHolder> {

    /**
     * The empty list is replaced by the constructor argument, which is kept by reference; rows
     * index into it directly.
     */
    private List<UserProfile> userProfiles = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public FacebookUsersAdapter(List<UserProfile> userProfiles, ItemClickListener itemClickListener) {
        this.userProfiles = userProfiles;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_user, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        ItemFacebookUserBinding binding = holder.getBinding();
        final UserProfile userProfile = userProfiles.get(position);
        UtilsUI.loadImageCenterCrop(binding.ivImage, Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));
        binding.ivImage.setOnClickListener(v -> {
            // A null listener is allowed, and taps are then ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemsClicked(userProfile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userProfiles.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemFacebookUserBinding binding;

        public BindingHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public ItemFacebookUserBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback for a tapped picture; it receives that row's profile.
     */
    public interface ItemClickListener {
        void onItemsClicked(UserProfile userProfile);
    }
}
