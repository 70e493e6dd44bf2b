/*
 * Fills the side-menu layout with one tappable row for each promoted app listed by
 * AppConfiguration, or hides the layout when there are none. Tapping a row sends analytics events,
 * then opens the app's store URL through an ACTION_VIEW intent started from the layout's context.
 */
package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class PromotionsView {

    public PromotionsView(LinearLayout parentLayout) {
        Context context = parentLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<Promotions.App> promos = AppConfiguration.getAppPromos(context);

        if (promos.size() > 0) {
            for (final Promotions.App app : promos) {
                // The row is inflated without a parent and attached by the addView call at the end
                // of the loop.
                View layout = inflater.inflate(R.layout.item_side_menu_promotion, null);
                ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(layout);

                UtilsUI.loadImage(binding.promotionIcon, app.getIconUrl());
                binding.promotionTitle.setText(app.getTitle());

                // Each listener captures its own app, so every row opens its own store URL and
                // logs its own title.
                binding.container.setOnClickListener(view -> {
                    AnalyticsHelper.sendOneTimeEvent("FirstTabHelpUsInteraction", false);
                    AnalyticsHelper.sendEvent("App", "PromoteAppClicked", app.getTitle());
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(app.getStoreUrl()));
                    context.startActivity(i);
                });

                parentLayout.addView(layout);
            }
        } else {
            // With an empty promo list, the whole parent layout is removed from the screen, not
            // just left empty.
            parentLayout.setVisibility(View.GONE);
        }
    }
}
