/*
 * Gives typed access to the views of the item_picture layout and to its PictureViewModel variable.
 * Callers get an instance from one of the inflate or bind factories. Each factory ends in a
 * ViewDataBinding call with R.layout.item_picture and, unless one is passed in, the default
 * binding component from DataBindingUtil. The abstract setViewModel leaves the storing of the view
 * model and the refreshing of the views to the concrete subclass.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemPictureBinding extends ViewDataBinding {
  /**
   * The square image view from the layout, set once in the constructor. The subclass loads the
   * view model's image into it.
   */
  @NonNull
  public final SquareImageView ivImage;

  @Bindable
  protected PictureViewModel mViewModel;

  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setViewModel(@Nullable PictureViewModel viewModel);

  @Nullable
  public PictureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form. The layout is inflated
    // with root as its parent, and it is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_picture, because the binding is looked up by
    // that layout id.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
