package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of the whole item view, held at the point where the finger touched it.
 */
public class DragSortShadowBuilder extends View.DragShadowBuilder {

  private final Point touchPoint;

  public DragSortShadowBuilder(View view, Point touchPoint) {
    super(view);
    this.touchPoint = touchPoint;
  }

  @Override
  public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
    View view = getView();
    shadowSize.set(view.getWidth(), view.getHeight());
    shadowTouchPoint.set(touchPoint.x, touchPoint.y);
  }
}
