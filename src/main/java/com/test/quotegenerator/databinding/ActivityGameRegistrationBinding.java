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
 * Base binding for activity_game_registration. The subclass resolves btnRegister and toolbar from
 * the inflated layout and passes them in.
 */
public abstract class ActivityGameRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityGameRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, Toolbar toolbar) {
    // _localFieldCount is how many observable fields the subclass tracks. Each one gets its own
    // slot in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGameRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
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
  public static ActivityGameRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With a null root, the layout params
    // of its top element are not applied.
    return ViewDataBinding.<ActivityGameRegistrationBinding>inflateInternal(inflater, R.layout.activity_game_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGameRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityGameRegistrationBinding>inflateInternal(inflater, R.layout.activity_game_registration, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_game_registration.
   */
  public static ActivityGameRegistrationBinding bind(@NonNull View view) {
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
  public static ActivityGameRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns ViewDataBinding, so the result is narrowed to this layout's type.
    return (ActivityGameRegistrationBinding)bind(component, view, R.layout.activity_game_registration);
  }
}
