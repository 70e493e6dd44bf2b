package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose items can be reordered by dragging. A holder starts the drag; while the shadow
 * moves over another item, the dragged item is moved to that position.
 */
public abstract class DragSortAdapter<VH extends DragSortAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

  private final RecyclerView recyclerView;
  private final Point lastTouch = new Point();
  private long draggingId = RecyclerView.NO_ID;

  public DragSortAdapter(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    setHasStableIds(true);
    recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        lastTouch.set((int) e.getX(), (int) e.getY());
        return false;
      }
    });
    recyclerView.setOnDragListener((v, event) -> {
      if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        int to = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
        int from = getPositionForId(draggingId);
        if (to != RecyclerView.NO_POSITION && from != -1 && from != to && move(from, to)) {
          notifyItemMoved(from, to);
        }
      } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
        draggingId = RecyclerView.NO_ID;
        // Rebinds every row, so positions captured at bind time are right again.
        notifyDataSetChanged();
      }
      return true;
    });
  }

  /** Position of the item with this stable id, or -1. */
  public abstract int getPositionForId(long id);

  /** Moves an item; returns whether it moved. */
  public abstract boolean move(int fromPosition, int toPosition);

  private void startDrag(ViewHolder holder) {
    View itemView = holder.itemView;
    draggingId = holder.getItemId();
    Point touchPoint = new Point(lastTouch.x - itemView.getLeft(), lastTouch.y - itemView.getTop());
    itemView.startDragAndDrop(null, holder.getShadowBuilder(itemView, touchPoint), null, 0);
  }

  public static abstract class ViewHolder extends RecyclerView.ViewHolder {
    private final DragSortAdapter<?> adapter;

    public ViewHolder(DragSortAdapter<?> adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
    }

    public final void startDrag() {
      adapter.startDrag(this);
    }

    public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
      return new DragSortShadowBuilder(itemView, touchPoint);
    }
  }
}
