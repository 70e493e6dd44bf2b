/*
 * Passes a UserProfile into the fragment by turning it into a JSON string in newInstance and back
 * into an object in onCreateView. After parsing, the view does only two things: it starts an image
 * load and sets one text.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentUserPageBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;

/**
 * Shows the Facebook profile picture and first name of userProfile. userProfile is read from the
 * arguments newInstance sets, as Gson JSON, without a null check.
 */
public class UserPageFragment extends Fragment {
    private UserProfile userProfile;

    public static UserPageFragment newInstance(UserProfile userProfile) {
        UserPageFragment fragment = new UserPageFragment();
        Bundle args = new Bundle();
        // The "userProfile" key must match the getString call in onCreateView, or parsing receives
        // null.
        args.putString("userProfile", new Gson().toJson(userProfile));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_page, container, false);
        FragmentUserPageBinding binding = DataBindingUtil.bind(view);
        // Parsing happens on every view creation, because only the arguments Bundle is kept across
        // recreation of the fragment.
        userProfile = new Gson().fromJson(getArguments().getString("userProfile"), UserProfile.class);

        // The picture URL comes from Utils.getFacebookProfilePictureUrl applied to the profile's
        // id, and Glide loads it asynchronously for the life of the host activity.
        Glide.with(getActivity()).load(Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId())).into(binding.ivProfilePicture);
        binding.tvUserName.setText(userProfile.getFacebookFirstName());

        return view;
    }
}
