/*
 * Inflates or attaches the activity_stickers_images layout and exposes its six ID-bearing views as
 * final fields: two ImageViews named btn2x2 and btn3x3, two buttons, a RecyclerView and the
 * toolbar. It also holds a StickersImagesActivity as the bindable viewModel variable. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource ID. The overloads without a component argument pass DataBindingUtil's default
 * component. setViewModel is abstract, while getViewModel only returns the stored field.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;

/**
 * Base binding for activity_stickers_images.
 */
public abstract class ActivityStickersImagesBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView despite the btn prefix, so Button-specific text methods are not
   * available on it.
   */
  @NonNull
  public final ImageView btn2x2;

  @NonNull
  public final ImageView btn3x3;

  @NonNull
  public final Button btnGifPreview;

  @NonNull
  public final Button btnGifSearch;

  /**
   * This class assigns neither an adapter nor a layout manager; both must be supplied before the
   * list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and may be null.
   */
  @Bindable
  protected StickersImagesActivity mViewModel;

  /**
   * Receives views the subclass has already located, in alphabetical field order. The local field
   * count tells the base class how many observable slots to track.
   */
  protected ActivityStickersImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn2x2, ImageView btn3x3, Button btnGifPreview, Button btnGifSearch, RecyclerView recyclerMenuItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn2x2 = btn2x2;
    this.btn3x3 = btn3x3;
    this.btnGifPreview = btnGifPreview;
    this.btnGifSearch = btnGifSearch;
    this.recyclerMenuItems = recyclerMenuItems;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable StickersImagesActivity viewModel);

  @Nullable
  public StickersImagesActivity getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityStickersImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickersImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityStickersImagesBinding>inflateInternal(inflater, R.layout.activity_stickers_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickersImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickersImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and must be
    // added to a window or container by the caller.
    return ViewDataBinding.<ActivityStickersImagesBinding>inflateInternal(inflater, R.layout.activity_stickers_images, null, false, component);
  }

  public static ActivityStickersImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickersImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_stickers_images hierarchy.
    return (ActivityStickersImagesBinding)bind(component, view, R.layout.activity_stickers_images);
  }
}
