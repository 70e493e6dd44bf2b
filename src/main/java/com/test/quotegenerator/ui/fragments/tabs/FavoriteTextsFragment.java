/*
 * Lists the user's favourite texts from the favourites database. Tapping one opens
 * PicturesRecommendationActivity, passing the text's id, prototype id, content and image path as
 * extras. The tapped image view is used as a shared element named "text_transition", so the next
 * screen can animate from it.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

public class FavoriteTextsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        FragmentRecyclerViewBinding binding = DataBindingUtil.bind(view);

        RecyclerViewModel model = new RecyclerViewModel();

        binding.setViewModel(model);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems
                .addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The list is read once, when the view is created, so favourites added while this view
        // exists are not shown until it is rebuilt.
        binding.recyclerMenuItems.setAdapter(
                new QuotesAdapter(
                        GhostAnalytics.instance().getFavoritesDatabase().getFavoriteTexts(),
                        (quote, imageView) -> {
                            Intent intent =
                                    new Intent(getActivity(), PicturesRecommendationActivity.class);
                            intent.putExtra("quote_id", quote.getTextId());
                            intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                            intent.putExtra("quote_text", quote.getContent());
                            intent.putExtra("image_path", Utils.getImagePath(quote));
                            // The transition name here must match the one used on the target
                            // screen for the shared element animation to link the two views.
                            ActivityOptionsCompat options =
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                            imageView, "text_transition");
                            ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
                        }));
        return view;
    }
}
