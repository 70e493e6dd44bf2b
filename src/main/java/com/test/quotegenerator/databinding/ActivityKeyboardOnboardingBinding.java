package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_keyboard_onboarding. It exposes a skip button and a FrameLayout
 * container for swapped-in content.
 */
public abstract class ActivityKeyboardOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final FrameLayout container;

  protected ActivityKeyboardOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSkip, FrameLayout container) {
    // _localFieldCount sets how many observable fields the subclass may watch for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.container = container;
  }

  @NonNull
  public static ActivityKeyboardOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed globally.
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
  public static ActivityKeyboardOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. A null root means the top element's
    // layout params are not applied.
    return ViewDataBinding.<ActivityKeyboardOnboardingBinding>inflateInternal(inflater, R.layout.activity_keyboard_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyboardOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityKeyboardOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching happen here, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityKeyboardOnboardingBinding>inflateInternal(inflater, R.layout.activity_keyboard_onboarding, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_keyboard_onboarding.
   */
  public static ActivityKeyboardOnboardingBinding bind(@NonNull View view) {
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
  public static ActivityKeyboardOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the shared helper's ViewDataBinding result to this layout's binding type.
    return (ActivityKeyboardOnboardingBinding)bind(component, view, R.layout.activity_keyboard_onboarding);
  }
}
