/*
 * Provides the container FrameLayout and SquareImageView of the item_command_card_image_view
 * layout, with static factories that inflate the layout or bind to an existing view of it. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.item_command_card_image_view. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemCommandCardImageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView intentionImage;

  /**
   * A subclass passes the views in the order container, then intentionImage, and each is set once
   * into its final field.
   */
  protected ItemCommandCardImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SquareImageView intentionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
  }

  @NonNull
  public static ItemCommandCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root provides layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardImageViewBinding>inflateInternal(inflater, R.layout.item_command_card_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCardImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardImageViewBinding>inflateInternal(inflater, R.layout.item_command_card_image_view, null, false, component);
  }

  public static ItemCommandCardImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandCardImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_command_card_image_view layout; the result is cast to
    // this type.
    return (ItemCommandCardImageViewBinding)bind(component, view, R.layout.item_command_card_image_view);
  }
}
