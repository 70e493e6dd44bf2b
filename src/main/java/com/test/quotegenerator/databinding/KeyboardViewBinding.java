/*
 * Base data binding for the keyboard_view layout. It exposes only the RecyclerView rvItems as a
 * field. The inflate and bind overloads without a component forward DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call ViewDataBinding with
 * R.layout.keyboard_view. KeyboardViewBindingImpl passes the located RecyclerView into the
 * constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

/**
 * Base binding for keyboard_view.
 */
public abstract class KeyboardViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * _localFieldCount is 0 from KeyboardViewBindingImpl, as nothing is observed. rvItems is set
   * once.
   */
  protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; otherwise a non-null root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<KeyboardViewBinding>inflateInternal(inflater, R.layout.keyboard_view, null, false, component);
  }

  public static KeyboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a keyboard_view layout. The cast narrows the generic result.
    return (KeyboardViewBinding)bind(component, view, R.layout.keyboard_view);
  }
}
