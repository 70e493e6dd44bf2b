/*
 * Declares the typed view fields and the view-model slot for activity_login, along with the static
 * ways to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_login. The bind overloads wrap a view that was already inflated. The forms
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * forms that take one. Subclasses implement setViewModel to store the value that getViewModel
 * returns.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.LoginActivity;

/**
 * Base binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginWithoutFacebook;

  @NonNull
  public final LinearLayout containerLanguage;

  @Bindable
  protected LoginActivity.LoginActivityViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginWithoutFacebook, LinearLayout containerLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithoutFacebook = btnLoginWithoutFacebook;
    this.containerLanguage = containerLanguage;
  }

  public abstract void setViewModel(@Nullable LoginActivity.LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivity.LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned without being
    // added to any ViewGroup, and no parent supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against activity_login, using the given component, and
    // narrows the result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
