/*
 * Declares the binding for the gender-choice dialog layout. It exposes the root container and
 * holds a bindable GenderChooseDialog view model, whose setter a subclass must supply. Every
 * static inflate or bind entry point ends in ViewDataBinding's inflateInternal or bind with the
 * dialog_gender_choose layout id, so what comes back is the concrete subclass mapped to that
 * layout.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;

public abstract class DialogGenderChooseBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getViewModel and by the click wiring, so it is null
   * until a view model is set.
   */
  @Bindable
  protected GenderChooseDialog mViewModel;

  public final LinearLayout container;

  protected DialogGenderChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Concrete bindings store the value in mViewModel and request a rebind, so the views pick it up
   * on the next binding pass instead of at once.
   */
  public abstract void setViewModel(@Nullable GenderChooseDialog viewModel);

  @Nullable
  public GenderChooseDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers don't pass one to the overload that is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenderChooseBinding>inflateInternal(inflater, R.layout.dialog_gender_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so no parent layout params are applied and
    // the caller must place the root view itself.
    return ViewDataBinding.<DialogGenderChooseBinding>inflateInternal(inflater, R.layout.dialog_gender_choose, null, false, component);
  }

  public static DialogGenderChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGenderChooseBinding)bind(component, view, R.layout.dialog_gender_choose);
  }
}
