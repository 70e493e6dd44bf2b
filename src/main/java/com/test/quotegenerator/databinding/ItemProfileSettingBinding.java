/*
 * Holds references to the item_profile_setting layout's RelativeLayout container, check indicator
 * image and title text, with no bound variables. An instance comes from the inflate or bind
 * factories. These add DataBindingUtil's default component when none is given and hand
 * R.layout.item_profile_setting to ViewDataBinding. Callers work with the three public fields
 * directly.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  /**
   * The RelativeLayout that the concrete binding takes from slot 0, the root of the layout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Filled from the view with id iv_check_indicator. Callers show or change it themselves, since
   * nothing in the binding sets it.
   */
  @NonNull
  public final ImageView ivCheckIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count passed on is the number of observables the subclass watches. For the
   * concrete binding it is 0.
   */
  protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivCheckIndicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheckIndicator = ivCheckIndicator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, null, false, component);
  }

  @NonNull
  public static ItemProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from item_profile_setting, because the binding is resolved
    // by that layout id.
    return (ItemProfileSettingBinding)bind(component, view, R.layout.item_profile_setting);
  }
}
