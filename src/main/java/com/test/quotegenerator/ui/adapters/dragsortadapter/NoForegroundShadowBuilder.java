package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.test.quotegenerator.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * A custom drag shadow builder that, if the drag view is a FrameLayout, will hide the foreground drawable before
 * drawing the drag shadow
 */
public class NoForegroundShadowBuilder extends DragSortShadowBuilder {

  /**
   * A weak reference keeps the builder from holding the view alive; if the view is collected,
   * nothing is drawn and only a log line is written.
   */
  private final WeakReference<View> viewRef;

  /** @param view the drag view, will have its foreground drawable removed if it is a FrameLayout */
  public NoForegroundShadowBuilder(View view, Point touchPoint) {
    super(view, touchPoint);
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void onDrawShadow(Canvas canvas) {
    View view = viewRef.get();
    if (view != null) {
      Drawable oldFg = null;
      if (view instanceof FrameLayout) {
        FrameLayout frameLayout = (FrameLayout) view;

        // The foreground is left out of the shadow only. It is put back after drawing, so the live
        // view keeps it.
        if (frameLayout.getForeground() != null) {
          oldFg = frameLayout.getForeground();
          frameLayout.setForeground(null);
        }
      }

      view.draw(canvas);

      // This is only non-null when the view is a FrameLayout whose foreground was removed above.
      if (oldFg != null) {
        ((FrameLayout) view).setForeground(oldFg);
      }
    } else {
      Logger.i("Asked to draw drag shadow but no view");
    }
  }
}
