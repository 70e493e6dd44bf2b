/*
 * Shows a fixed row of GIF frame slots backed by a list of bitmaps; slots beyond the bitmaps show
 * a dark gray placeholder. positionIndexes keeps a stable id per slot, which getItemId returns and
 * getPositionForId searches, so DragSortAdapter can track a dragged item. move reorders the
 * bitmaps and the ids together. A long press on a slot starts a drag whose shadow is drawn without
 * the FrameLayout foreground. Adding or removing a frame rebinds the list and has the host
 * activity rebuild its options menu.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFramePreviewBinding;
import com.test.quotegenerator.ui.adapters.dragsortadapter.DragSortAdapter;
import com.test.quotegenerator.ui.adapters.dragsortadapter.NoForegroundShadowBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Gif frame previews, with drag and delete
 */
public class GifPreviewsDragAdapter extends DragSortAdapter<GifPreviewsDragAdapter.BindingHolder> {

  /**
   * This is the default slot count. addFrame also caps at this value, whatever count the second
   * constructor was given.
   */
  private static final int FRAMES_COUNT = 6;

  private List<Bitmap> frameBitmaps = new ArrayList<>();
  private List<Integer> positionIndexes = new ArrayList<>();
  private boolean showDeleteIcon = true;
  private Activity activity;

  public GifPreviewsDragAdapter(RecyclerView recyclerView, AppCompatActivity activity) {
    super(recyclerView);
    this.activity = activity;
    // The slots start with id i at position i, for ids 0 to 5.
    for (int i = 0; i < FRAMES_COUNT; ++i) {
      positionIndexes.add(i);
    }
  }

  public GifPreviewsDragAdapter(RecyclerView recyclerView, AppCompatActivity activity, int framesCount) {
    super(recyclerView);
    this.activity = activity;
    for (int i = 0; i < framesCount; ++i) {
      positionIndexes.add(i);
    }
  }

  /**
   * Disable the 'X' delete button
   */
  public void disableDeleteIcon() {
    showDeleteIcon = false;
  }

  public List<Bitmap> getFrameBitmaps() {
    return frameBitmaps;
  }

  @Override
  public int getPositionForId(long id) {
    // This is a linear search. Each Integer is unboxed and widened to long for the comparison, and
    // the method returns -1 when no slot holds the id.
    for (int i = 0; i < positionIndexes.size(); ++i) {
      if (positionIndexes.get(i) == id) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean move(int fromPosition, int toPosition) {
    // Only filled slots can move: both positions must be below the bitmap count. For example, with
    // bitmaps [a,b,c], move(0,2) gives [b,c,a] and ids [1,2,0,3,4,5], while move(0,4) returns
    // false.
    if (frameBitmaps.size() > fromPosition && frameBitmaps.size() > toPosition) {
      frameBitmaps.add(toPosition, frameBitmaps.remove(fromPosition));
      positionIndexes.add(toPosition, positionIndexes.remove(fromPosition));
      return true;
    }
    return false;
  }

  @Override
  public long getItemId(int position) {
    return positionIndexes.get(position);
  }

  @Override
  public int getItemCount() {
    return positionIndexes.size();
  }

  @Override
  public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BindingHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_preview, parent, false));
  }

  @Override
  public void onBindViewHolder(BindingHolder holder, final int position) {
    ItemFramePreviewBinding binding = holder.getBinding();
    // A position below the bitmap count is a filled slot. Any higher position is an empty
    // placeholder, and its close button is hidden.
    if (frameBitmaps.size() > position) {
      binding.ivImage.setImageBitmap(frameBitmaps.get(position));
      binding.btnClose.setVisibility(View.VISIBLE);
    } else {
      binding.ivImage.setImageDrawable(new ColorDrawable(ContextCompat.getColor(binding.container.getContext(), R.color.dark_gray)));
      binding.btnClose.setVisibility(View.INVISIBLE);
    }
    // Once disabled, the close button is removed from layout entirely, overriding the visibility
    // set above.
    if (!showDeleteIcon) {
      binding.btnClose.setVisibility(View.GONE);
    }

    // The position is captured at bind time. Every removal calls notifyDataSetChanged, so all
    // slots rebind and their captured positions stay current.
    binding.btnClose.setOnClickListener(v -> removeFrame(position));
  }

  public void addFrame(Bitmap bitmap, String imageUrl) {
    // When all slots are full, the new frame is silently dropped.
    if (frameBitmaps.size() >= FRAMES_COUNT) {
      return;
    }

    frameBitmaps.add(bitmap);

    notifyDataSetChanged();

    // Lets the host activity rebuild its options menu now that the frame count has changed.
    activity.invalidateOptionsMenu();
  }

  /**
   * Only the bitmap is removed, so the number of slots stays the same. Later frames shift left,
   * and the last slot becomes a placeholder.
   */
  private void removeFrame(int position) {
    if (position < frameBitmaps.size()) {
      frameBitmaps.remove(position);

      notifyDataSetChanged();

      activity.invalidateOptionsMenu();
    }
  }

  public static class BindingHolder extends DragSortAdapter.ViewHolder {
    private ItemFramePreviewBinding binding;

    public BindingHolder(DragSortAdapter adapter, final View rowView) {
      super(adapter, rowView);

      binding = DataBindingUtil.bind(rowView);

      // Returning true consumes the long press after the drag starts.
      binding.container.setOnLongClickListener(v -> {
        startDrag();
        return true;
      });
    }

    public ItemFramePreviewBinding getBinding() {
      return binding;
    }

    /**
     * Hides the container's foreground while the drag shadow is drawn.
     */
    @Override  // from DragSortAdapter.ViewHolder
    public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
      return new NoForegroundShadowBuilder(itemView, touchPoint);
    }
  }
}
