/*
 * Carries a UserProfile through fragment arguments as a JSON string and turns it into a profile
 * page. onCreateView parses the profile back and sets the name text and three images from
 * properties. When a description prototype id is present, it fetches texts for that id and shows
 * the first one's content. loadImage builds each image URL by putting Utils.getImagePrefix in
 * front of a property value.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentProfileInfoBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Shows a profile from values in userProfile's properties map. userProfile is read from the
 * arguments newInstance sets, as Gson JSON, without a null check.
 */
public class ProfileInfoFragment extends Fragment {
    private UserProfile userProfile;

    public static ProfileInfoFragment newInstance(UserProfile userProfile) {
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        Bundle args = new Bundle();
        // Fragment arguments are kept when the fragment is recreated, so storing the profile as a
        // JSON string here lets onCreateView rebuild it every time.
        args.putString("userProfile", new Gson().toJson(userProfile));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        FragmentProfileInfoBinding binding = DataBindingUtil.bind(view);
        // The profile is parsed again each time the view is created, using the same "userProfile"
        // key that newInstance writes.
        userProfile = new Gson().fromJson(getArguments().getString("userProfile"), UserProfile.class);

        // Property values are cast: the name to CharSequence, and the image and prototype ids to
        // String. A value of another type throws ClassCastException.
        binding.tvName.setText((CharSequence) userProfile.getProperties().get("FacebookFirstName"));
        // A missing image key gives null, and string concatenation in loadImage then appends the
        // text "null" to the prefix.
        loadImage((String) userProfile.getProperties().get("UserLandscape"), binding.ivProfileLandscape);
        loadImage((String) userProfile.getProperties().get("UserFlower"), binding.ivProfileFlower);
        loadImage((String) userProfile.getProperties().get("UserAnimal"), binding.ivProfileAnimal);

        // The request is skipped when there is no prototype id, so tvDescription keeps whatever
        // the layout sets.
        if (userProfile.getProperties().get("UserDescriptionPrototypeId") != null) {
            ApiClient.getInstance().getCoreApiService().getTextByPrototypeId(AppConfiguration.getAppAreaId(),
                    (String) userProfile.getProperties().get("UserDescriptionPrototypeId"))
                    .enqueue(new Callback<List<Quote>>(getActivity()) {
                        @Override
                        public void onDataLoaded(List<Quote> data) {
                            // A null or empty list leaves the description unchanged, and only the
                            // first quote is ever shown.
                            if (data != null && data.size() > 0) {
                                // The scrolling movement method lets long description text scroll
                                // inside the TextView instead of being cut off.
                                binding.tvDescription.setMovementMethod(new ScrollingMovementMethod());
                                binding.tvDescription.setText(data.get(0).getContent());
                            }
                        }
                    });
        }

        return view;
    }

    private void loadImage(String imageId, ImageView imageView) {
        // Glide.with(getActivity()) ties the asynchronous load to the host activity's lifecycle.
        Glide.with(getActivity()).load(Utils.getImagePrefix() + imageId).into(imageView);
    }
}
