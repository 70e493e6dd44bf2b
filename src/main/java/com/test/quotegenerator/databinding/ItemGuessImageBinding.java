/*
 * Exposes the five views of the item_guess_image layout: an image of the app's SquareImageView
 * type, a selection ImageView with a plain View behind it, and a FrameLayout holding a rating
 * TextView. Inflate overloads create the views from the layout, and bind overloads attach to an
 * existing tree; the ones without a component forward DataBindingUtil's default component to the
 * sibling that calls ViewDataBinding with the layout id. The constructor stores each
 * subclass-provided view in a final field.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemGuessImageBinding extends ViewDataBinding {
  /**
   * Declared types must match the casts the subclass applies to its mapped views, or construction
   * throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivSelectedIndicator;

  /**
   * Typed only as View, so just View methods such as visibility and background are available on it
   * without a cast.
   */
  @NonNull
  public final View ivSelectedIndicatorBg;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final TextView tvRating;

  /**
   * Only the View-typed argument accepts any view, so passing another view in its place still
   * compiles and silently miswires the field.
   */
  protected ItemGuessImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivImage, ImageView ivSelectedIndicator, View ivSelectedIndicatorBg,
      FrameLayout ratingContainer, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelectedIndicator = ivSelectedIndicator;
    this.ivSelectedIndicatorBg = ivSelectedIndicatorBg;
    this.ratingContainer = ratingContainer;
    this.tvRating = tvRating;
  }

  @NonNull
  public static ItemGuessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot picks between adding to root and only taking its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_guess_image, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemGuessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_guess_image and returns the binding it pairs with that id.
    return ViewDataBinding.<ItemGuessImageBinding>inflateInternal(inflater, R.layout.item_guess_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuessImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_guess_image, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemGuessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ItemGuessImageBinding>inflateInternal(inflater, R.layout.item_guess_image, null, false, component);
  }

  public static ItemGuessImageBinding bind(@NonNull View view) {
    // Attaches to a view inflated from item_guess_image elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGuessImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and narrows it to this type.
    return (ItemGuessImageBinding)bind(component, view, R.layout.item_guess_image);
  }
}
