/*
 * Gives access to the fragment_side_menu layout through a single bindable variable whose type is
 * SideMenuFragment; no views are exposed as fields. inflate and bind are the ways to create an
 * instance. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which supply this layout's id to ViewDataBinding. A subclass implements
 * setViewModel.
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
import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;

/**
 * Base binding for fragment_side_menu.
 */
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last stored; it is null before that.
   */
  @Bindable
  protected SideMenuFragment mViewModel;

  /**
   * With no view fields, the constructor only passes the component, the root and the listener
   * count to the base class.
   */
  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how storing the fragment updates the layout.
   */
  public abstract void setViewModel(@Nullable SideMenuFragment viewModel);

  @Nullable
  public SideMenuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new hierarchy to root only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
  }

  public static FragmentSideMenuBinding bind(@NonNull View view) {
    // The view must come from fragment_side_menu, the layout id used by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's bind result to this binding type.
    return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
  }
}
