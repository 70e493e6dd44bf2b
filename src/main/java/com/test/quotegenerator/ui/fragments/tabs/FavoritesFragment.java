/*
 * Shows the favourite images in a two-column grid and passes each image selection to a listener.
 * The listener is given to newInstance.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;

public class FavoritesFragment extends Fragment {

    /**
     * Set only through newInstance and kept in a plain field rather than in the arguments bundle,
     * so it exists only on the instance that newInstance created.
     */
    private ImageSelectedListener imageSelectedListener;

    public static FavoritesFragment newInstance(ImageSelectedListener imageSelectedListener) {
        FavoritesFragment instance = new FavoritesFragment();
        instance.imageSelectedListener = imageSelectedListener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        FragmentRecyclerViewBinding binding = DataBindingUtil.bind(view);
        RecyclerViewModel model = new RecyclerViewModel();
        binding.setViewModel(model);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // The favourite images are read once, when the view is created.
        binding.recyclerMenuItems.setAdapter(
                new ImagesAdapter(getActivity(), GhostAnalytics.instance().getFavoriteImages(),
                        imageSelectedListener));

        return view;
    }
}
