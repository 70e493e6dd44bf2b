package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Holds the views of layout item_gif_simple. Here ivImage is a plain ImageView, not the square
 * variant used in item_gif.
 */
public abstract class ItemGifSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views must arrive in parameter order, and both fields are set once.
   */
  protected ItemGifSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemGifSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gif_simple, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemGifSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. A non-null root still supplies
    // the layout params for the top view.
    return ViewDataBinding.<ItemGifSimpleBinding>inflateInternal(inflater, R.layout.item_gif_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gif_simple, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemGifSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemGifSimpleBinding>inflateInternal(inflater, R.layout.item_gif_simple, null, false, component);
  }

  /**
   * The result is not marked NonNull.
   */
  public static ItemGifSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGifSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the top view of an item_gif_simple layout.
    return (ItemGifSimpleBinding)bind(component, view, R.layout.item_gif_simple);
  }
}
