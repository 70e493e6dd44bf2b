/*
 * Gives typed access to the item_picture_recommendation layout's FrameLayout container and square
 * image, plus its PictureViewModel variable. Callers get an instance through the inflate or bind
 * factories. The short forms add DataBindingUtil's default component and pass
 * R.layout.item_picture_recommendation on to ViewDataBinding. The concrete subclass implements
 * setViewModel and keeps the views updated from the view model.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemPictureRecommendationBinding extends ViewDataBinding {
  /**
   * The layout's FrameLayout, which the subclass takes from slot 0, the root of the layout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView ivImage;

  @Bindable
  protected PictureViewModel mViewModel;

  protected ItemPictureRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SquareImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage = ivImage;
  }

  public abstract void setViewModel(@Nullable PictureViewModel viewModel);

  @Nullable
  public PictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPictureRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true;
    // otherwise root serves only to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureRecommendationBinding>inflateInternal(inflater, R.layout.item_picture_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureRecommendationBinding>inflateInternal(inflater, R.layout.item_picture_recommendation, null, false, component);
  }

  @NonNull
  public static ItemPictureRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_picture_recommendation, since the
    // binding is found by that layout id.
    return (ItemPictureRecommendationBinding)bind(component, view, R.layout.item_picture_recommendation);
  }
}
