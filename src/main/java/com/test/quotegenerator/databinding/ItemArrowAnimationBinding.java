/*
 * Exposes the single ImageView of the item_arrow_animation layout as a final field. Its static
 * factories either inflate that layout or bind to a view already inflated from it. All of them go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemArrowAnimationBinding extends ViewDataBinding {
  /**
   * The subclass passes the located ImageView here; it is stored once and never reassigned.
   */
  protected ItemArrowAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public static ItemArrowAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every parent-aware inflation runs through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrowAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_arrow_animation, using root for layout parameters and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemArrowAnimationBinding>inflateInternal(inflater, R.layout.item_arrow_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArrowAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrowAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the view returned is detached.
    return ViewDataBinding.<ItemArrowAnimationBinding>inflateInternal(inflater, R.layout.item_arrow_animation, null, false, component);
  }

  @NonNull
  public static ItemArrowAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrowAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_arrow_animation.
    return (ItemArrowAnimationBinding)bind(component, view, R.layout.item_arrow_animation);
  }
}
