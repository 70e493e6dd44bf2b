/*
 * A dialog that shows the stored rating as five stars and records a new one when a star is tapped.
 * onCreateView binds the stars in order, colours them from PrefManager and attaches onStarSelected
 * to each one. onStarSelected turns the tapped star into a rating from 1 to 5. It logs the rating,
 * stores it and picks the follow-up. A promotions view is also built inside the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.widget.PromotionsView;
import com.test.quotegenerator.utils.AppRater;

import java.util.Arrays;
import java.util.List;

/**
 * Rate the app with one to five stars, and see our other apps.
 */
public class HelpUsDialog extends BaseDialog {

    /**
     * Kept in order from star1 to star5, so a star's index plus one is its rating.
     */
    private List<ImageView> stars;

    public static void show(AppCompatActivity activity) {
        new HelpUsDialog().show(activity.getSupportFragmentManager(), HelpUsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_help_us, null);
        DialogHelpUsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        stars = Arrays.asList(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
        // Stars below the stored rating turn orange: a rating of 3 colours indices 0, 1 and 2 and
        // leaves 3 and 4 grey; 0 leaves all grey.
        int rating = PrefManager.instance().getAppRating();
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i < rating ? R.drawable.ic_star_orange : R.drawable.ic_star_grey);
            stars.get(i).setOnClickListener(this::onStarSelected);
        }
        // The PromotionsView fills the container itself; the object is not kept.
        new PromotionsView(binding.promotionContainer);
        return view;
    }

    /**
     * One star also switches off the app-rate dialog; five stars ask for a store rating.
     */
    public void onStarSelected(View view) {
        // The tapped view's index in stars gives 0 to 4, e.g. the third star gives rating 3.
        int rating = stars.indexOf(view) + 1;
        // The event value reads like "3Stars".
        AnalyticsHelper.sendEvent("AppRating", rating + "Stars");
        PrefManager.instance().setAppRating(rating);
        if (rating == 1) {
            AppRater.disableAppRateDialog(getActivity());
        }
        if (rating == 5) {
            // The thank-you dialog is shown through the parent fragment manager before this one is
            // dismissed.
            ThankYouRateUsDialog.show(getParentFragmentManager());
        } else {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}
