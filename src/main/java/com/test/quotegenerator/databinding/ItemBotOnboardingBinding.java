/*
 * Holds the typed view references for the item_bot_onboarding layout and offers static ways to get
 * an instance, either by inflating that layout or by binding to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_bot_onboarding,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument only supply DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotOnboardingBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view the concrete subclass located; it is final, so
   * the reference cannot change for the life of the binding.
   */
  @NonNull
  public final TextView tvCommand;

  protected ItemBotOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommand = tvCommand;
  }

  @NonNull
  public static ItemBotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotOnboardingBinding>inflateInternal(inflater, R.layout.item_bot_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotOnboardingBinding>inflateInternal(inflater, R.layout.item_bot_onboarding, null, false, component);
  }

  public static ItemBotOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBotOnboardingBinding)bind(component, view, R.layout.item_bot_onboarding);
  }
}
