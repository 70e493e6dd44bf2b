/*
 * Declares the binding for the help-us dialog layout. It exposes a root container, a promotion
 * container, five star image views and a bindable HelpUsDialog view model, whose setter a subclass
 * must implement. The views are captured once in the constructor and never change, while the view
 * model can be replaced. All inflate and bind overloads end in ViewDataBinding's inflateInternal
 * or bind with the dialog_help_us layout id, and the short forms supply the default component.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;

public abstract class DialogHelpUsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called, and getViewModel returns whatever the subclass last stored
   * here.
   */
  @Bindable
  protected HelpUsDialog mViewModel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout promotionContainer;

  /**
   * The five stars are separate fields rather than an array, so code that handles them as a row
   * must refer to each one by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  protected DialogHelpUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout promotionContainer, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionContainer = promotionContainer;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  /**
   * Implementations store the value in mViewModel so that getViewModel returns it, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HelpUsDialog viewModel);

  @Nullable
  public HelpUsDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers don't need the overload that is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpUsBinding>inflateInternal(inflater, R.layout.dialog_help_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogHelpUsBinding>inflateInternal(inflater, R.layout.dialog_help_us, null, false, component);
  }

  public static DialogHelpUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHelpUsBinding)bind(component, view, R.layout.dialog_help_us);
  }
}
