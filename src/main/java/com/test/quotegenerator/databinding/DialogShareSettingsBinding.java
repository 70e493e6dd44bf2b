/*
 * Base type for the dialog_share_settings binding, exposing its two buttons as public final
 * fields. Every inflate and bind factory passes this layout id to ViewDataBinding. The concrete
 * subclass the library picks fills the fields through the protected constructor. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for dialog_share_settings.
 */
public abstract class DialogShareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseMessenger;

  @NonNull
  public final Button btnUseOtherApps;

  /**
   * _localFieldCount is the number of observable slots the parent tracks. The buttons are assigned
   * once here and can't change afterwards.
   */
  protected DialogShareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUseMessenger, Button btnUseOtherApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseMessenger = btnUseMessenger;
    this.btnUseOtherApps = btnUseOtherApps;
  }

  @NonNull
  public static DialogShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root. A null
    // root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<DialogShareSettingsBinding>inflateInternal(inflater, R.layout.dialog_share_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<DialogShareSettingsBinding>inflateInternal(inflater, R.layout.dialog_share_settings, null, false, component);
  }

  public static DialogShareSettingsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_share_settings.
    return (DialogShareSettingsBinding)bind(component, view, R.layout.dialog_share_settings);
  }
}
