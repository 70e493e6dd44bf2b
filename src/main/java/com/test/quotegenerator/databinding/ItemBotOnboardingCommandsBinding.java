/*
 * Exposes the containerCommands LinearLayout of the item_bot_onboarding_commands layout and
 * provides static factories that inflate that layout or wrap a view already inflated from it. The
 * four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_bot_onboarding_commands, and the two bind overloads reach ViewDataBinding.bind
 * with that id. The short forms just pass DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemBotOnboardingCommandsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCommands;

  protected ItemBotOnboardingCommandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCommands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCommands = containerCommands;
  }

  @NonNull
  public static ItemBotOnboardingCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params for the inflated view and becomes
    // its parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotOnboardingCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotOnboardingCommandsBinding>inflateInternal(inflater, R.layout.item_bot_onboarding_commands, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotOnboardingCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotOnboardingCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotOnboardingCommandsBinding>inflateInternal(inflater, R.layout.item_bot_onboarding_commands, null, false, component);
  }

  public static ItemBotOnboardingCommandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotOnboardingCommandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an item_bot_onboarding_commands layout; the result of the
    // library bind call is cast to this type.
    return (ItemBotOnboardingCommandsBinding)bind(component, view, R.layout.item_bot_onboarding_commands);
  }
}
