/*
 * Shows daily suggestions as a stack of swipeable cards. The data is fetched once, when the view
 * is created, and added to the card adapter. The swipe library then calls back into this class.
 * removeFirstObjectInAdapter records the top card before removing it. The exit callbacks use that
 * stored card to send like or dislike analytics and to fade the matching overlay.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.ui.adapters.DailySuggestionCardsAdapter;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.List;
import java.util.Random;

public class DailySuggestionsSwipeFragment extends RefreshableFragment
        implements SwipeFlingAdapterView.onFlingListener {

    /**
     * Bound in the layout through setViewModel(this); it is recomputed after each card is removed.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private FragmentDailySugestionsSwipeBinding binding;
    private DailySuggestionCardsAdapter cardsAdapter;
    /**
     * Holds the card most recently removed from the top; the exit callbacks read its text id and
     * image name.
     */
    private DailySuggestion removedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_sugestions_swipe, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        cardsAdapter = new DailySuggestionCardsAdapter(getActivity(), binding.swipeFlindAdapterView);
        binding.swipeFlindAdapterView.setAdapter(cardsAdapter);
        binding.swipeFlindAdapterView.setFlingListener(this);

        // Queues a layout request on the view's message queue, so it runs after the current setup
        // rather than during it.
        binding.swipeFlindAdapterView.post(() -> binding.swipeFlindAdapterView.requestLayout());
        ApiClient.getInstance().getSuggestionsService()
                .getDailySuggestionsWithVersion(new Random().nextInt(10)).enqueue(new Callback<List<DailySuggestion>>(
                getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(List<DailySuggestion> result) {
                if (getActivity() == null) { return; }
                if (result != null) {
                    cardsAdapter.addCards(result);
                }
            }
        });

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // No reload happens here; the listener is told right away that refreshing is done.
        refreshListener.onRefreshed();
    }

    @Override
    public void removeFirstObjectInAdapter() {
        AnalyticsHelper.sendOneTimeEvent("FirstTabVoteInteraction", false);
        // The item is read before it is removed so that it is still available once the adapter has
        // dropped it.
        removedItem = cardsAdapter.getItem(0);
        cardsAdapter.removeItemAtTop(0);
        isEmpty.set(cardsAdapter.isEmpty());
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        // The like overlay is hidden at once, and the dislike overlay fades out over 500 ms.
        binding.like.setAlpha(0f);
        binding.dislike.animate().alpha(0f).setDuration(500).start();
        AnalyticsHelper.sendEvent("App", "SwipeCardDislike", removedItem.getTextId(), removedItem.getImageName());
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        binding.dislike.setAlpha(0f);
        // This fade is shorter than the dislike fade: 170 ms against 500 ms.
        binding.like.animate().alpha(0f).setDuration(170).start();
        AnalyticsHelper.sendEvent("App", "SwipeCardLike", removedItem.getTextId(), removedItem.getImageName());
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {

    }

    @Override
    public void onScroll(float scrollProgressPercent) {

    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
