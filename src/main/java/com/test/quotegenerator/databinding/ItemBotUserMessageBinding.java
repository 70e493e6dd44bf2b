/*
 * Wraps the single tvMessage TextView of the item_bot_user_message layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Inflation passes
 * R.layout.item_bot_user_message to ViewDataBinding.inflateInternal, and binding passes it to
 * ViewDataBinding.bind. The overloads without a component parameter delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBotUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  protected ItemBotUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemBotUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params; it also becomes the parent, but only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotUserMessageBinding>inflateInternal(inflater, R.layout.item_bot_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the caller must add the returned view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotUserMessageBinding>inflateInternal(inflater, R.layout.item_bot_user_message, null, false, component);
  }

  public static ItemBotUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; view is expected to be the root of an item_bot_user_message
    // layout.
    return (ItemBotUserMessageBinding)bind(component, view, R.layout.item_bot_user_message);
  }
}
