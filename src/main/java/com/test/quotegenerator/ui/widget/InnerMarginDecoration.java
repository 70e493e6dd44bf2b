/*
 * Gives each grid cell half the gap on every inner side and nothing on the outer edges. The column
 * and row come from the adapter position and the span count.
 */
package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.utils.Utils;

/**
 * Spacing between the cells of a grid only: no margin on the outer edges.
 */
public class InnerMarginDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public InnerMarginDecoration(Context context) {
        // 5 dp in pixels; two neighbouring cells each add it, so the gap between them is 10 dp.
        half = (int) Utils.convertDpToPixel(5, context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Needs a GridLayoutManager; any other layout manager fails this cast.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column == 0 ? 0 : half;
        outRect.right = column == spanCount - 1 ? 0 : half;
        int row = position / spanCount;
        outRect.top = row == 0 ? 0 : half;
        // The last row is (count - 1) / spanCount; with 7 items in 3 columns it is row 2, so
        // positions 6 only gets no bottom gap.
        outRect.bottom = row == (state.getItemCount() - 1) / spanCount ? 0 : half;
    }
}
