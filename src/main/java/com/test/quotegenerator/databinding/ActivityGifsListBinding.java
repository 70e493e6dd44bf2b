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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.GifsListActivity;

/**
 * Base binding for activity_gifs_list. Unlike the plain bindings, it also carries a bindable view
 * model.
 */
public abstract class ActivityGifsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Observed under BR.viewModel. Only the subclass setter writes it and raises the change.
   */
  @Bindable
  protected GifsListActivity mViewModel;

  protected ActivityGifsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMenuItems, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // _localFieldCount sizes the observable slots. The subclass passes 1, for the loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMenuItems = recyclerMenuItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies BR.viewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GifsListActivity viewModel);

  @Nullable
  public GifsListActivity getViewModel() {
    // Null until setViewModel is called with a value, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityGifsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityGifsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root drops the top element's layout params.
    return ViewDataBinding.<ActivityGifsListBinding>inflateInternal(inflater, R.layout.activity_gifs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityGifsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityGifsListBinding>inflateInternal(inflater, R.layout.activity_gifs_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gifs_list.
   */
  public static ActivityGifsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  public static ActivityGifsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the helper's ViewDataBinding result to this layout's type.
    return (ActivityGifsListBinding)bind(component, view, R.layout.activity_gifs_list);
  }
}
