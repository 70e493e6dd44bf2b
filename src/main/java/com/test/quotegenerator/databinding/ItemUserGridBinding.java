/*
 * Base data binding for the item_user_grid layout. It exposes a container, an intention image and
 * an intention title as final fields. The inflate and bind factories either build the layout or
 * wrap an already inflated root. Overloads without a component supply DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.item_user_grid. ItemUserGridBindingImpl passes the found views into the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for item_user_grid.
 */
public abstract class ItemUserGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView intentionImage;

  @NonNull
  public final TextView intentionTitle;

  /**
   * _localFieldCount sets how many observed fields the base tracks; ItemUserGridBindingImpl passes
   * 0. Each view is stored once in a final field.
   */
  protected ItemUserGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView intentionImage, TextView intentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionTitle = intentionTitle;
  }

  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout joins root. With false, a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGridBinding>inflateInternal(inflater, R.layout.item_user_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<ItemUserGridBinding>inflateInternal(inflater, R.layout.item_user_grid, null, false, component);
  }

  public static ItemUserGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_grid layout. The generic bind result is cast to
    // this type.
    return (ItemUserGridBinding)bind(component, view, R.layout.item_user_grid);
  }
}
