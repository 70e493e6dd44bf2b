/*
 * Shows the sticker category grid, loaded from DataManager into a three-column RecyclerView with
 * refresh state kept in a RecyclerViewModel. A tapped item goes one of three ways. A theme with an
 * extra path starts a bot conversation, and a theme whose source is "Web" opens the item's path in
 * a browser. Anything else opens the sticker images activity, with intention extras added when
 * present. refresh() flips the loading and error flags and replaces the adapter on each result,
 * and it notifies an optional listener so a pull-to-refresh container can stop its indicator.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.listeners.RefreshListener;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import java.util.List;

public class CategoriesFragment extends RefreshableFragment {
    private FragmentRecyclerViewOnboardingBinding binding;
    /**
     * Created with the fragment rather than in onCreateView, so one instance serves every view
     * this fragment creates.
     */
    private RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
    /**
     * Routing is ordered: an extra path wins over a "Web" source. Both of these return early, so
     * only other items reach the images activity below.
     */
    private MoodMenuItemSelectedListener itemSelectedListener = (item -> {
        AnalyticsHelper.sendOneTimeEvent("FirstMoodItemOrSelectTab");
        AnalyticsHelper.sendOneTimeEvent("FirstMoodItemPressed");
        AnalyticsHelper.sendOneTimeEvent("FirstTabStickersInteraction", false);
        Intent intent = new Intent(getActivity(), StickersImagesActivity.class);
        // The image path serves as the item's id for analytics, as the URL for web themes, and as
        // an extra for the images activity.
        String id = item.getImagePath();

        if (item.getTheme() != null) {
            AnalyticsHelper.setSelectedIntentionId(id);
            AnalyticsHelper.sendEvent("Theme", "MoodTheme", id);
            Bundle image = new Bundle();
            image.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            image.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MoodTheme");
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, image);
            if (item.getTheme().getExtraPath() != null) {
                BotActivity.start(getActivity(), item.getLabel(), id, item.getTheme().getExtraPath(), false);
                return;
            } else if (item.getTheme().getSource().equals("Web")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
                // If no installed app can handle the URL, nothing opens, and the return below
                // still skips the images activity.
                if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
                return;
            }
        }
        // Reached both by intention items and by themes that are neither bot nor web. Only
        // intentions increase the stored choose count and add the intention_id extra.
        if (item.getIntention() != null) {
            Intention intention = item.getIntention();
            PrefManager.instance().increaseChooseIntentionCount(intention.getIntentionId());
            intent.putExtra("intention_id", intention.getIntentionId());
            AnalyticsHelper.setSelectedIntentionId(intention.getIntentionId());
            AnalyticsHelper.sendEvent("Intention", "MoodIntention", intention.getIntentionId());
            Bundle image = new Bundle();
            image.putString(FirebaseAnalytics.Param.ITEM_ID, intention.getIntentionId());
            image.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "MoodIntention");
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, image);
        }
        // Title and image path are added for every item that reaches this point.
        intent.putExtra("title", item.getLabel());
        intent.putExtra("image_path", id);
        startActivity(intent);
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycler_view_onboarding, container, false);
        binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(recyclerViewModel);

        // Three columns with a 10 margin decoration; setHasFixedSize tells RecyclerView that
        // adapter content changes will not resize the view.
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        // Any scroll state change counts as the first interaction with this tab.
        binding.recyclerMenuItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnalyticsHelper.sendOneTimeEvent("FirstTabStickersInteraction", false);
            }
        });
        // Retry reloads with no completion listener.
        binding.btnRetry.setOnClickListener(view -> refresh(null));
        // The bot configuration is checked again at click time. If requests have been disabled
        // since the view was created, the button hides itself instead. Starting the bot needs the
        // host to be StickersMainActivity.
        binding.btnOnboarding.setOnClickListener(view -> {
            AnalyticsHelper.sendEvent("FloatingOnBoardingTriggered");
            if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
                ((StickersMainActivity) getActivity()).startOnboardingBot();
            } else {
                binding.btnOnboarding.setVisibility(View.GONE);
            }
        });

        // The button is only ever made visible here; otherwise it keeps the visibility set in the
        // layout.
        if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
            binding.btnOnboarding.setVisibility(View.VISIBLE);
        }

        // Loads the grid every time the view is created.
        refresh(null);
        return rootView;
    }

    /**
     * Clears any earlier failure and shows the loading state before the request, so retrying hides
     * the error while loading.
     */
    public void refresh(final RefreshListener onRefreshEndListener) {
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);

        DataManager.requestStickersMenuItems().subscribe(new SimpleObserver<List<MoodMenuItem>>() {
            @Override
            public void onResult(List<MoodMenuItem> moodMenuItems) {
                // Results arriving after the fragment has detached are dropped, and the loading
                // flag is left as it is.
                if (getActivity() == null) return;
                recyclerViewModel.isDataLoading.set(false);
                // The listener is told before the outcome is checked, so it fires on both success
                // and failure.
                if (onRefreshEndListener != null) {
                    onRefreshEndListener.onRefreshed();
                }
                // A null list means failure. An empty list gives an empty grid with no error.
                if (moodMenuItems != null) {
                    IntentionGridAdapter adapter = new IntentionGridAdapter(moodMenuItems, itemSelectedListener);
                    binding.recyclerMenuItems.setAdapter(adapter);
                } else {
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
