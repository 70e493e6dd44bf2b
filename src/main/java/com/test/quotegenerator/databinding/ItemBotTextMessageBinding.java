/*
 * Binds the item_bot_text_message layout to three typed fields, two ImageViews and a TextView, and
 * supplies static factories to inflate the layout or attach to an existing instance of it.
 * Inflation goes through ViewDataBinding.inflateInternal and attaching goes through
 * ViewDataBinding.bind, both keyed by R.layout.item_bot_text_message. Overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvMessage;

  /**
   * ivNotification and ivPlay share a type, so a subclass must pass them in exactly this order or
   * the two fields swap without any error.
   */
  protected ItemBotTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotification, ImageView ivPlay, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.ivPlay = ivPlay;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemBotTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // still has to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotTextMessageBinding>inflateInternal(inflater, R.layout.item_bot_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotTextMessageBinding>inflateInternal(inflater, R.layout.item_bot_text_message, null, false, component);
  }

  public static ItemBotTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type; view should come from an
    // item_bot_text_message layout.
    return (ItemBotTextMessageBinding)bind(component, view, R.layout.item_bot_text_message);
  }
}
