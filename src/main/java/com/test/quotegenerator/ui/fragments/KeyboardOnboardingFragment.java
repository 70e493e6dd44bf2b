/*
 * Runs a three-page onboarding tutorial on top of the slidingtutorial library's TutorialFragment.
 * onCreate registers the fragment as its own page-change listener and builds a provider that maps
 * each page position to a step layout. provideTutorialOptions then gives the library that
 * provider, the page count and the indicator settings, and the indicator dots are drawn by
 * DrawableRenderer. isLastPage lets a host check the pager position against the same page count.
 */
package com.test.quotegenerator.ui.fragments;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cleveroad.slidingtutorial.Direction;
import com.cleveroad.slidingtutorial.IndicatorOptions;
import com.cleveroad.slidingtutorial.OnTutorialPageChangeListener;
import com.cleveroad.slidingtutorial.PageOptions;
import com.cleveroad.slidingtutorial.Renderer;
import com.cleveroad.slidingtutorial.TransformItem;
import com.cleveroad.slidingtutorial.TutorialFragment;
import com.cleveroad.slidingtutorial.TutorialOptions;
import com.cleveroad.slidingtutorial.TutorialPageOptionsProvider;
import com.test.quotegenerator.R;

public class KeyboardOnboardingFragment extends TutorialFragment implements OnTutorialPageChangeListener {
    /**
     * The same value is given to the library as the page count and used by isLastPage, so adding a
     * page means changing it together with the provider's position mapping.
     */
    private final int TOTAL_PAGES = 3;

    private TutorialPageOptionsProvider tutorialPageOptionsProvider;

    public static KeyboardOnboardingFragment newInstance() {
        Bundle args = new Bundle();
        KeyboardOnboardingFragment fragment = new KeyboardOnboardingFragment();
        // The arguments Bundle is left empty, since the fragment takes no inputs.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOnTutorialPageChangeListener(this);
        // The provider is asked once per page position. 1 gives step2, 2 gives step3, and 0 or any
        // other position falls back to step1. Every page gets the same LEFT_TO_RIGHT transform on
        // its tv_title view with the value 0.2f.
        tutorialPageOptionsProvider = position -> {
            int resId = R.layout.layout_tutorial_step1;
            if (position == 1) {
                resId = R.layout.layout_tutorial_step2;
            } else if (position == 2) {
                resId = R.layout.layout_tutorial_step3;
            }

            return PageOptions.create(resId, position, TransformItem.create(R.id.tv_title, Direction.LEFT_TO_RIGHT, 0.2f));
        };
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_keyboard_onboarding;
    }

    @Override
    protected int getViewPagerResId() {
        return R.id.stvPager;
    }

    @Override
    protected int getIndicatorResId() {
        return R.id.indicator;
    }

    @Override
    protected TutorialOptions provideTutorialOptions() {
        // Auto-removal and infinite scroll are both turned off, and the page count is TOTAL_PAGES,
        // which the position check in isLastPage relies on.
        return newTutorialOptionsBuilder(getActivity())
                .setUseAutoRemoveTutorialFragment(false)
                .setUseInfiniteScroll(false)
                .setPagesCount(TOTAL_PAGES)
                .setIndicatorOptions(IndicatorOptions.newBuilder(getActivity())
                        .setElementSizeRes(R.dimen.indicator_size)
                        .setElementSpacingRes(R.dimen.indicator_spacing)
                        .setElementColorRes(android.R.color.darker_gray)
                        .setSelectedElementColor(Color.LTGRAY)
                        .setRenderer(new DrawableRenderer())
                        .build())
                .setTutorialPageProvider(tutorialPageOptionsProvider)
                .build();
    }

    /**
     * The fragment registers itself for this callback in onCreate, but nothing happens when the
     * page changes.
     */
    @Override
    public void onPageChanged(int position) {

    }

    /**
     * This is an inner class because its constructor calls the outer fragment's getActivity. It is
     * only built while provideTutorialOptions runs, so the activity must be attached by then.
     */
    class DrawableRenderer implements Renderer {
        private Drawable drawableActive;
        private Drawable drawableInactive;

        public DrawableRenderer() {
            drawableActive = ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_check);
            drawableInactive = ContextCompat.getDrawable(getActivity(), R.drawable.circle_bg);
        }

        @Override
        public void draw(Canvas canvas, RectF coordinateRect, Paint paint, boolean active) {
            // The selected dot uses the check drawable and every other dot uses the circle. Bounds
            // are reset on each draw from the float rect cast to int, so a left edge of 10.7
            // becomes 10.
            Drawable drawable = active ? drawableActive : drawableInactive;
            drawable.setBounds((int) coordinateRect.left, (int) coordinateRect.top, (int) coordinateRect.right, (int) coordinateRect.bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * With three pages this is true once the current item is 2 or more. For example, item 1 gives
     * 1 >= 2, which is false, and item 2 gives 2 >= 2, which is true.
     */
    public boolean isLastPage() {
        int currentItem = getViewPager().getCurrentItem();
        return currentItem >= TOTAL_PAGES - 1;
    }
}
