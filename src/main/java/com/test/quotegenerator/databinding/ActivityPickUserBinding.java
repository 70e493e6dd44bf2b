/*
 * Holds typed references to the views of activity_pick_user: the choose button, toolbar and view
 * pager as final fields. It also holds a PickUserActivity that the layout's expressions read from.
 * That activity is stored through setViewModel, which the subclass implements and which also
 * schedules the views to refresh. getViewModel only returns the value last set. Instances come
 * from the inflate overloads or from bind on an existing view.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.pick.PickUserActivity;

/**
 * Base binding for activity_pick_user.
 */
public abstract class ActivityPickUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpItems;

  /**
   * Written only by the subclass's setViewModel. Null is allowed and makes the layout's
   * expressions fall back to their defaults.
   */
  @Bindable
  protected PickUserActivity mViewModel;

  protected ActivityPickUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChoose, Toolbar toolbar, ViewPager vpItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.toolbar = toolbar;
    this.vpItems = vpItems;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind; otherwise the views
   * keep showing the previous activity's state.
   */
  public abstract void setViewModel(@Nullable PickUserActivity viewModel);

  @Nullable
  public PickUserActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a binding component for this call; the others pass the
    // default one.
    return ViewDataBinding.<ActivityPickUserBinding>inflateInternal(inflater, R.layout.activity_pick_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityPickUserBinding>inflateInternal(inflater, R.layout.activity_pick_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pick_user.
   */
  public static ActivityPickUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickUserBinding)bind(component, view, R.layout.activity_pick_user);
  }
}
