/*
 * Holds direct references to the activity_recycler_view views (menu recycler and toolbar) and the
 * RecyclerViewModel bound to them. The inflate overloads create the layout along with its binding,
 * and the bind overloads wrap a view that already exists. Every path hands
 * R.layout.activity_recycler_view to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. The subclass setViewModel stores into mViewModel, and getViewModel
 * returns it.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

/**
 * Base binding for activity_recycler_view.
 */
public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setViewModel; null until then.
   */
  @Bindable
  protected RecyclerViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots; the views are those the subclass
   * mapped by id.
   */
  protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMenuItems, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMenuItems = recyclerMenuItems;
    this.toolbar = toolbar;
  }

  /**
   * Implementations keep the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);

  @Nullable
  public RecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recycler_view; when attachToRoot is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater, R.layout.activity_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater, R.layout.activity_recycler_view, null, false, component);
  }

  public static ActivityRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_recycler_view; any other view breaks the cast.
    return (ActivityRecyclerViewBinding)bind(component, view, R.layout.activity_recycler_view);
  }
}
