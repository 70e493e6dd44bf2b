/*
 * Shows one promoted app per visit. It fetches promo content for this application's name, keeps
 * only the apps whose isAvailable check passes, and rotates through them with a persisted counter,
 * so successive loads show successive apps. The chosen app's button text, header and icon fill the
 * layout, and the try-me button opens its store URL with ACTION_VIEW. The fragment is its own
 * binding view model and hands isDataLoading to the request callback.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentPromoBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PromoContent;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PromoFragment extends RefreshableFragment {

    private static final String PROMOTION_COUNTER = "PromotionCounter";

    private FragmentPromoBinding binding;
    /**
     * Public so the layout binding can read it while the request runs.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    /**
     * Stays null until choosePromotion picks an app, for example when the request returns nothing
     * or no app is available.
     */
    private PromoContent.App promoApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        binding.btnTryMe.setOnClickListener(view1 -> showPromoApp());

        ApiClient.getInstance().configService.getPromoContent(AppConfiguration.getApplicationName()).enqueue(new Callback<PromoContent>(getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(PromoContent promoContent) {
                // A null response leaves the promo views unfilled and promoApp null.
                if (promoContent != null) {
                    List<PromoContent.App> filteredApps = new ArrayList<>();
                    for (PromoContent.App app : promoContent.getApps()) {
                        if (app.isAvailable(getContext())) {
                            filteredApps.add(app);
                        }
                    }
                    // Replacing the list with only the available apps means the rotation counter
                    // indexes just those apps.
                    promoContent.setApps(filteredApps);
                    choosePromotion(promoContent);
                }
            }
        });
        return view;
    }

    /**
     * Uses the stored counter as an index and wraps it to 0 when it is past the end. For example,
     * with 3 apps and a stored 3, it resets and shows app 0; with a stored 1, it shows app 1. An
     * empty or null list returns without touching the counter.
     */
    private void choosePromotion(PromoContent promoContent) {
        if (promoContent.getApps() == null || promoContent.getApps().size() == 0) {
            return;
        }
        int counter = PrefManager.instance().getCounter(PROMOTION_COUNTER);
        if (counter >= promoContent.getApps().size()) {
            counter = 0;
            PrefManager.instance().resetCounter(PROMOTION_COUNTER);
        }

        // The local counter already holds the index to show, so increasing the stored value
        // afterwards prepares the next visit.
        PrefManager.instance().increaseCounter(PROMOTION_COUNTER);
        promoApp = promoContent.getApps().get(counter);
        initPromoApp();
    }

    private void initPromoApp() {
        binding.btnTryMe.setText(promoApp.getButton());
        binding.tvPromo.setText(promoApp.getHeader());
        // The response can arrive after the fragment has detached, when getActivity is null, so
        // the icon load is skipped then; the texts are still set.
        if (getActivity() != null) {
            // Icon load errors are logged and caught so the header and button text remain shown.
            try {
                Glide
                        .with(getActivity())
                        .load(promoApp.getIconUrl())
                        .into(binding.ivPromo);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    private void showPromoApp() {
        // The one-time event is sent on every tap, but PromoTabClicked and the store intent only
        // happen once an app has been chosen.
        AnalyticsHelper.sendOneTimeEvent("FirstTabPromoInteraction", false);
        if (promoApp != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(promoApp.getStoreUrl()));
            AnalyticsHelper.sendEvent("PromoTabClicked");
            startActivity(browserIntent);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        // Tells the host that this tab cannot be refreshed.
        return false;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        //nothing to do
    }
}
