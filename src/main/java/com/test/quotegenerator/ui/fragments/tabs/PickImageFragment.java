/*
 * Loads the pictures stored under one path from the picture service and shows them in a two-column
 * grid. The order is shuffled and each name is turned into a full URL. Tapping a picture sends a
 * one-time analytics event keyed by the path. The listener then receives both the chosen URL and
 * that path. A null response shows a network error with a retry button that calls refresh again.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.listeners.ImageSelectedListener;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickImageFragment extends RefreshableFragment {

    private RecyclerViewModel recyclerViewModel;
    private FragmentRecyclerViewBinding binding;
    /**
     * Used both as the server path to request and as the suffix of the analytics event names.
     */
    private String imagePath;
    private ImageSelectedListener imageSelectedListener;

    /**
     * Both values are kept in plain fields, not in arguments, so they exist only on the instance
     * that newInstance returns.
     */
    public static PickImageFragment newInstance(String imagePath, ImageSelectedListener listener) {
        PickImageFragment instance = new PickImageFragment();
        instance.imagePath = imagePath;
        instance.imageSelectedListener = listener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabImagesInteraction_" + imagePath, false);
            }
        });


        binding.btnRetry.setOnClickListener(v -> refresh(null));
        // The first load starts as soon as the view exists; recyclerViewModel and binding are set
        // above because refresh writes to both.
        refresh(null);
        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Any exception thrown while building or queueing the request is logged and then dropped,
        // so the screen stays as it was.
        try {
            // Clears an earlier failure before the new request starts.
            recyclerViewModel.isLoadFailed.set(false);
            ApiClient.getInstance().getPictureService().getPicturesByPath(imagePath)
                    .enqueue(new Callback<List<String>>(getActivity(),
                            recyclerViewModel.isDataLoading) {
                        @Override
                        public void onDataLoaded(List<String> pictures) {
                            if (getActivity() == null) {
                                return;
                            }
                            // The listener is told the refresh is done before the result is
                            // checked, so it is notified on failure too.
                            if (refreshListener != null) {
                                refreshListener.onRefreshed();
                            }
                            if (pictures != null) {
                                // The list is shuffled in place, so each load shows the same
                                // pictures in a new order.
                                Collections.shuffle(pictures);
                                List<String> imagePublicPaths = new ArrayList<>();
                                for (String minPath : pictures) {
                                    // The base URL and the picture name are joined as plain
                                    // strings with nothing added between them, so any separator
                                    // must come from one of the two.
                                    imagePublicPaths
                                            .add(AppConfiguration.getPictureBaseUrl() + minPath);
                                }
                                ImagesAdapter adapter = new ImagesAdapter(getActivity(), imagePublicPaths);
                                adapter.setImageSelectedListener((path, imageViewToConvert) -> {
                                    AnalyticsHelper.sendOneTimeEvent("FirstTabImagesInteraction_" + imagePath, false);
                                    // The listener receives the full URL of the picture that was
                                    // tapped, along with the folder path this fragment was created
                                    // with.
                                    PickImageFragment.this.imageSelectedListener.onImageSelected(
                                            path, imagePath);
                                });
                                binding.recyclerMenuItems.setAdapter(adapter);
                            } else {
                                // Only a null list counts as a failure; an empty list produces an
                                // empty grid with no error shown.
                                recyclerViewModel.errorText.set(getString(R.string.network_error));
                                recyclerViewModel.isLoadFailed.set(true);
                            }
                        }
                    });
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }
    }
}
