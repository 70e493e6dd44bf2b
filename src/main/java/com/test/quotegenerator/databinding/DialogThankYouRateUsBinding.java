/*
 * Base type for the thank-you rate-us dialog binding. It has no view fields and one bindable
 * ThankYouRateUsDialog that acts as the view model. The subclass implements setViewModel to store
 * it and schedule a rebind, and getViewModel reads back whatever was last stored. The static
 * inflate and bind factories all resolve to the dialog_thank_you_rate_us layout, using the default
 * component when none is given.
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
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

/**
 * Base binding for dialog_thank_you_rate_us.
 */
public abstract class DialogThankYouRateUsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel. It stays null until one is set, or when null is
   * set.
   */
  @Bindable
  protected ThankYouRateUsDialog mViewModel;

  protected DialogThankYouRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and mark the binding dirty so the click listeners are
   * rewired.
   */
  public abstract void setViewModel(@Nullable ThankYouRateUsDialog viewModel);

  @Nullable
  public ThankYouRateUsDialog getViewModel() {
    // Returns the stored reference without any rebind.
    return mViewModel;
  }

  @NonNull
  public static DialogThankYouRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThankYouRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<DialogThankYouRateUsBinding>inflateInternal(inflater, R.layout.dialog_thank_you_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThankYouRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThankYouRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<DialogThankYouRateUsBinding>inflateInternal(inflater, R.layout.dialog_thank_you_rate_us, null, false, component);
  }

  public static DialogThankYouRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThankYouRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_thank_you_rate_us.
    return (DialogThankYouRateUsBinding)bind(component, view, R.layout.dialog_thank_you_rate_us);
  }
}
