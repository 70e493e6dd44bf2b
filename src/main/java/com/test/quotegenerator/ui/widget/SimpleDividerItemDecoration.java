/*
 * Draws a line drawable below each child currently laid out in a RecyclerView, spanning the list's
 * width inside its horizontal padding. Drawing happens in onDrawOver, so the lines are painted on
 * top of the item views.
 */
package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;

    public SimpleDividerItemDecoration(Context context) {
        // The drawable is loaded once, and its bounds are reset for every child on each draw pass.
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        // With a width of 1080 and padding of 16 on each side, the line spans from 16 to 1064.
        int dividerRight = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so items scrolled off screen get no line.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, bottom 200, margin 4 and height 2 give a line from
            // 204 to 206.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();
            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            dividerDrawable.draw(canvas);
        }
    }
}
