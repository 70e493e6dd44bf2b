/*
 * Shows a two-column grid of user profiles fetched for the app's configured area, with duplicate
 * profiles removed. Everything happens in onCreateView. The request goes out once, the loading
 * flag is passed to Callback, and the adapter is installed when data arrives. There is no retry or
 * refresh path, and unlike the other tabs this one does not extend RefreshableFragment.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.adapters.users.UserGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class UsersFragment extends Fragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        // Two columns per row, with a 10 margin applied around each cell by MarginDecoration.
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // The area id comes from AppConfiguration, and the second argument is passed as "*".
        ApiClient.getInstance().getCoreApiService().getFemaleUsersByCountry(AppConfiguration.getAppAreaId(), "*").enqueue(new Callback<List<UserProfile>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> userProfiles) {
                // A null result leaves the grid empty. No error text or failure flag is set, so
                // nothing tells the user the load failed.
                if (userProfiles != null) {
                    // Duplicates are removed by UserProfile.removeDuplicates before the adapter
                    // sees the list.
                    List<UserProfile> uniqueProfiles = UserProfile.removeDuplicates(userProfiles);
                    binding.recyclerMenuItems.setAdapter(new UserGridAdapter(uniqueProfiles, null));
                }
            }
        });
        return view;
    }
}
