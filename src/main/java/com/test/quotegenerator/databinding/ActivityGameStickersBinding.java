package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_game_stickers. It exposes btnPlay and toolbar, which the subclass
 * resolves from the inflated views.
 */
public abstract class ActivityGameStickersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityGameStickersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPlay, Toolbar toolbar) {
    // _localFieldCount sets how many observable slots the subclass may register. Zero means none
    // are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGameStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless set globally.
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
  public static ActivityGameStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has nothing to attach to. A non-null root with false only
    // supplies layout params.
    return ViewDataBinding.<ActivityGameStickersBinding>inflateInternal(inflater, R.layout.activity_game_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameStickersBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGameStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top element's layout params are dropped until the caller attaches
    // the view.
    return ViewDataBinding.<ActivityGameStickersBinding>inflateInternal(inflater, R.layout.activity_game_stickers, null, false, component);
  }

  /**
   * For a view already inflated from activity_game_stickers. Any other layout's root does not map
   * to this type.
   */
  public static ActivityGameStickersBinding bind(@NonNull View view) {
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
  public static ActivityGameStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared helper's ViewDataBinding result to this layout's type.
    return (ActivityGameStickersBinding)bind(component, view, R.layout.activity_game_stickers);
  }
}
