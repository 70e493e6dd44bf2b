/*
 * Gives every item fixed margins in dp, converted to pixels each time the list asks for offsets.
 */
package com.test.quotegenerator.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.utils.Utils;

/**
 * Puts the same margins (in dp) around every item of a list.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kept in dp.
     */
    private final int left, top, right, bottom;

    public MarginDecoration(int margin) {
        this(margin, margin, margin, margin);
    }

    public MarginDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items add their margins: with margin 4, items are 8 dp apart and 4 dp from
        // the list's edges.
        outRect.set(px(left, parent), px(top, parent), px(right, parent), px(bottom, parent));
    }

    private static int px(int dp, View view) {
        return (int) Utils.convertDpToPixel(dp, view.getContext());
    }
}
