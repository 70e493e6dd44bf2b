/*
 * Supplies a fixed two-page pager of favourites. Position 0 is FavoritesFragment and any other
 * position is FavoriteTextsFragment, with page titles taken from string resources.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state.
 */
package com.test.quotegenerator.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.FavoriteTextsFragment;
import com.test.quotegenerator.ui.fragments.tabs.FavoritesFragment;

/**
 * Two pages of favourites: pictures, then texts.
 */
public class FavoritesPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used for its fragment manager and to resolve page titles.
     */
    private final AppCompatActivity activity;

    public FavoritesPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Without a listener a tapped picture opens the texts recommended for it.
            return FavoritesFragment.newInstance(null);
        }
        return new FavoriteTextsFragment();
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle treat every position other than 0 as the texts page, so this
        // count must stay 2 unless both of them change as well.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.favorite_images : R.string.favorite_texts);
    }
}
