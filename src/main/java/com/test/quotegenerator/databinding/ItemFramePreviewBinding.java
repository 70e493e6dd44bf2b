/*
 * Exposes three views of the item_frame_preview layout: a close ImageView, a FrameLayout container
 * and an ivImage of the app's SquareImageView type. Inflate overloads create the views from the
 * layout, and bind overloads attach to a tree that already exists; each shortcut without a
 * component forwards DataBindingUtil's default component to the overload that calls into
 * ViewDataBinding with the layout id. The constructor assigns the subclass-provided views to final
 * fields, and no method here changes them.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemFramePreviewBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view the subclass casts into place, or construction
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout container;

  /**
   * Declared as SquareImageView rather than ImageView, so the app's widget type is required in the
   * layout for the cast to succeed.
   */
  @NonNull
  public final SquareImageView ivImage;

  /**
   * The three views have distinct types, so a mistake in argument order shows up at compile time.
   */
  protected ItemFramePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout container, SquareImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFramePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot true the inflated view joins root, with false
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_frame_preview, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemFramePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_frame_preview and returns the binding registered for that
    // layout; the type argument sets the return type.
    return ViewDataBinding.<ItemFramePreviewBinding>inflateInternal(inflater, R.layout.item_frame_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFramePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout parameters, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_frame_preview, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemFramePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the one-argument form.
    return ViewDataBinding.<ItemFramePreviewBinding>inflateInternal(inflater, R.layout.item_frame_preview, null, false, component);
  }

  public static ItemFramePreviewBinding bind(@NonNull View view) {
    // Attaches to a view inflated from item_frame_preview elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFramePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and narrows it from
    // ViewDataBinding to this type.
    return (ItemFramePreviewBinding)bind(component, view, R.layout.item_frame_preview);
  }
}
