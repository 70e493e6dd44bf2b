/*
 * Lists other users in a two-column grid fetched from the messaging service. The request filters
 * come from stored preferences, fixed limits and any extra filters in AppConfiguration. The list
 * loads when the view is created and again whenever the filter screen returns. Tapping a user logs
 * an analytics event and opens the unlock profile screen with that user's ids. The fragment binds
 * itself as view model, exposing isDataLoading for the request and isEnabled.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentStickerPalsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.stickers.StickerPalsFilterActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity;
import com.test.quotegenerator.ui.adapters.users.StickerPalsAdapter;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerPalsFragment extends RefreshableFragment {

    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public ObservableBoolean isEnabled = new ObservableBoolean(false);
    private FragmentStickerPalsBinding binding;
    /**
     * Kept as a field so the span lookup can be set once the response and its adapter exist.
     */
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_pals, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerMenuItems.setLayoutManager(layoutManager);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        binding.btnFilter.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), StickerPalsFilterActivity.class);
            // The request code is not checked in onActivityResult, so any return from this screen
            // reloads.
            startActivityForResult(intent, 101);
        });

        binding.btnSendSticker.setOnClickListener(view1 -> {
            // The cast requires the host activity to be StickersMainActivity; the button switches
            // its tab to index 0.
            StickersMainActivity activity = (StickersMainActivity) getActivity();
            activity.selectTab(0);
        });

        // Computed once per view creation. For example, 2 shares enable it, and so do 4 answered
        // questions, while 1 share with 3 answers does not.
        isEnabled.set(PrefManager.instance().getCountShared() > 1 || PrefManager.instance().getCountAnsweredQuestions() > 3);

        loadStickerPals();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whatever the request and result codes are, so the filters just saved are
        // applied.
        loadStickerPals();

    }

    /**
     * The gender value depends on the selected gender and two filter flags. With selection 0:
     * woman-only gives "opposite", man-only gives "same" (it first becomes "both", then "same"),
     * and neither gives "both". With any other selection: man-only gives "opposite", woman-only
     * gives "same", and neither gives "both". Both flags set always ends as "both".
     */
    private void loadStickerPals() {
        String gender;
        int genderChoice = PrefManager.instance().getSelectedGender();

        if (genderChoice == 0) {
            gender = "opposite";
            if (!PrefManager.instance().isFilterWoman()) {
                gender = "both";
            }
            if (PrefManager.instance().isFilterMan()) {
                gender = "same";
            }
        } else {
            gender = "opposite";
            if (!PrefManager.instance().isFilterMan()) {
                gender = PrefManager.instance().isFilterWoman() ? "same" : "both";
            }
        }

        // Applied last so both flags together override either branch's result.
        if (PrefManager.instance().isFilterMan() && PrefManager.instance().isFilterWoman()) {
            gender = "both";
        }

        // The country is sent only when the country filter flag is set; otherwise the key is left
        // out of the map.
        String country = null;
        if (PrefManager.instance().isFilterCountry()) {
            country = PrefManager.instance().getUserCountry();
        }

        Map<String, String> filters = new HashMap<>();
        filters.put("gender", gender);
        // These values are sent unchanged on every request.
        filters.put("max", "50");
        filters.put("showUsersWhoDoNotParticipate", "yes");
        filters.put("maxHours", "48");
        if (PrefManager.instance().getSelectedRelationship() == 0) {
            // Sent only when the stored relationship choice is 0.
            filters.put("ppSingle", "true");
        }
        if (country != null) {
            filters.put("country", country);
        }
        // The configured filters go in last, so they replace any computed value with the same key,
        // such as gender; null values are skipped so they never blank out a computed entry.
        for (String key : AppConfiguration.getStickerPalsFilters().keySet()) {
            if (AppConfiguration.getStickerPalsFilters().get(key) != null) {
                filters.put(key, AppConfiguration.getStickerPalsFilters().get(key));
            }
        }

        ApiClient.getInstance().getMessagingService().getStickerPals(AppConfiguration.getDeviceId(), filters).enqueue(new Callback<List<UserProfile>>(getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> userProfiles) {
                if (userProfiles != null) {
                    // The configured filters are cleared only after a non-null list arrives, so
                    // they apply to one successful load; until then they are sent again on every
                    // reload.
                    AppConfiguration.getStickerPalsFilters().clear();
                    StickerPalsAdapter adapter = new StickerPalsAdapter(userProfiles, item -> {

                        AnalyticsHelper.sendEvent("User", "UserPalSelect", item.getFacebookId(), item.getDeviceId());

                        Intent intent = new Intent(getActivity(), UnlockUserProfileActivity.class);
                        intent.putExtra("user_id", item.getFacebookId());
                        intent.putExtra("device_id", item.getDeviceId());
                        startActivity(intent);
                    });
                    // View type 0 fills one of the two columns and type 1 spans the whole row; the
                    // lookup is set before the adapter is attached.
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            switch (adapter.getItemViewType(position)) {
                                case 0:
                                    return 1;
                                case 1:
                                    return 2;
                                default:
                                    return -1;
                            }
                        }
                    });
                    binding.recyclerMenuItems.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Calls the listener directly, so callers must pass a non-null listener.
        refreshListener.onRefreshed();
    }
}
