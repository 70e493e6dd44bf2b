/*
 * Wraps dialog_send_chooser's single LinearLayout container in a typed binding. Static factories
 * inflate the layout or bind an existing view, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for dialog_send_chooser.
 */
public abstract class DialogSendChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass passes the container it found and the number of observables it watches.
   */
  protected DialogSendChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogSendChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for R.layout.dialog_send_chooser.
    return ViewDataBinding.<DialogSendChooserBinding>inflateInternal(inflater, R.layout.dialog_send_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<DialogSendChooserBinding>inflateInternal(inflater, R.layout.dialog_send_chooser, null, false, component);
  }

  public static DialogSendChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (DialogSendChooserBinding)bind(component, view, R.layout.dialog_send_chooser);
  }
}
