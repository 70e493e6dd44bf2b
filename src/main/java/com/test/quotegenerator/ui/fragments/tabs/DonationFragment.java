/*
 * Runs the rating and sharing tab. Tapping a star saves a rating from 1 to 5 in PrefManager. The
 * tap then updates the kitten image and the star icons, and reacts to the score. Low scores turn
 * off the rate dialog. Middle scores show a toast, and a five-star score opens a thank-you dialog.
 * Two observable flags, bound to the layout, are first computed from the stored rating and then
 * updated on each tap.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentDonationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;
import com.test.quotegenerator.ui.widget.PromotionsView;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.RefreshListener;

public class DonationFragment extends RefreshableFragment {

    /**
     * True while the stored rating is below 4, which includes 0 when nothing has been rated yet. A
     * new rating of 4 or 5 turns it off.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled =
            new ObservableBoolean(PrefManager.instance().getAppRating() < 4);
    /**
     * True once any rating above 0 has been stored.
     */
    public final ObservableBoolean isUserAlreadyRated =
            new ObservableBoolean(PrefManager.instance().getAppRating() > 0);
    private FragmentDonationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_donation, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        // The two checks run one after the other, so a stored 5 first picks the middle image and
        // then replaces it with the good one. A stored 3 or 4 keeps the middle image, and 2 or
        // below keeps the layout's default.
        if (PrefManager.instance().getAppRating() > 2) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }
        if (PrefManager.instance().getAppRating() > 4) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);
        }

        new PromotionsView(binding.promotionContainer);

        updateStarStatus();
        return view;
    }

    /**
     * The rating is chosen by matching the tapped view's id against star1 to star5. The rating is
     * then saved, and the flags, the feedback and the star icons are updated in that order.
     */
    public void onStarSelected(View view) {
        AnalyticsHelper.sendOneTimeEvent("FirstTabHelpUsInteraction", false);
        int rating = 0;
        int id = view.getId();
        if (id == R.id.star1) {
            rating = 1;
            // Only a one-star rating turns off the rate dialog.
            AppRater.disableAppRateDialog(getActivity());
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
        }
        if (id == R.id.star2) {
            rating = 2;
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
        }
        if (id == R.id.star3) {
            rating = 3;
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }
        if (id == R.id.star4) {
            rating = 4;
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }
        if (id == R.id.star5) {
            rating = 5;
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);
        }
        AnalyticsHelper.sendEvent("AppRating", rating + "Stars");
        PrefManager.instance().setAppRating(rating);

        if (rating > 3) {
            isAppRatingAdditionalEnabled.set(false);
        }

        // Ratings 3 and 4 get a toast, 5 gets the dialog, and 1 and 2 get no message.
        if (rating > 2 && rating < 5) {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        }

        if (rating == 5) {
            ThankYouRateUsDialog.show(getFragmentManager());
        }
        isUserAlreadyRated.set(true);

        updateStarStatus();
    }

    /**
     * Every icon is set back to grey before the orange ones are applied, so a lower rating dims
     * stars a higher one had lit. For example, a rating of 2 lights star1 and star2 and leaves
     * star3 grey.
     */
    private void updateStarStatus() {
        int rating = PrefManager.instance().getAppRating();
        binding.star1.setImageResource(R.drawable.ic_star_grey);
        binding.star2.setImageResource(R.drawable.ic_star_grey);
        binding.star3.setImageResource(R.drawable.ic_star_grey);
        if (rating > 0) {
            binding.star1.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 1) {
            binding.star2.setImageResource(R.drawable.ic_star_orange);
        }
        if (rating > 2) {
            binding.star3.setImageResource(R.drawable.ic_star_orange);
        }
    }

    public void onInviteFacebook(View view) {
        AnalyticsHelper.sendOneTimeEvent("FirstTabHelpUsInteraction", false);
        Utils.inviteUsers(getActivity());
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // No reload happens here; the listener is told right away that refreshing is done.
        refreshListener.onRefreshed();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
