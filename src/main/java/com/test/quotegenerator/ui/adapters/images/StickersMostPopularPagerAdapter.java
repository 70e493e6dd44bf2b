/*
 * Builds a tab pager whose tab count and titles come from the ordering_popular string array. Each
 * page is a fresh DailySuggestionsFragment whatever its position; the position only selects the
 * title.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;

public class StickersMostPopularPagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;

    public StickersMostPopularPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        tabTitles = context.getResources().getStringArray(R.array.ordering_popular);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // No arguments are passed, so every tab gets an identical fragment.
        return new DailySuggestionsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
