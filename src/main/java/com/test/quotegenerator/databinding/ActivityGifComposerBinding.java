package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_gif_composer. It holds two RecyclerViews and a toolbar resolved by the
 * subclass.
 */
public abstract class ActivityGifComposerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerFrames;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityGifComposerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerFrames, RecyclerView recyclerMenuItems, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFrames = recyclerFrames;
    this.recyclerMenuItems = recyclerMenuItems;
    // Fields are final and set once here. Any layout change that removes one of these ids also
    // changes this constructor.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGifComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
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
  public static ActivityGifComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. A null root means the top element's layout params
    // are not applied.
    return ViewDataBinding.<ActivityGifComposerBinding>inflateInternal(inflater, R.layout.activity_gif_composer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifComposerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGifComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached. The caller must add it to a container.
    return ViewDataBinding.<ActivityGifComposerBinding>inflateInternal(inflater, R.layout.activity_gif_composer, null, false, component);
  }

  /**
   * The view must come from activity_gif_composer.
   */
  public static ActivityGifComposerBinding bind(@NonNull View view) {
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
  public static ActivityGifComposerBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns ViewDataBinding, so this narrows it to the composer layout's type.
    return (ActivityGifComposerBinding)bind(component, view, R.layout.activity_gif_composer);
  }
}
