package com.test.quotegenerator.utils.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener for callers that only care about the selected page.
 */
public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
