/*
 * Binds the item_bot_card_message layout, exposing its message container LinearLayout, an
 * ImageView and the message TextView as final fields. The static factories either inflate that
 * layout through ViewDataBinding.inflateInternal or attach to an existing tree through
 * ViewDataBinding.bind. Both are keyed by the same layout id, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. A subclass locates
 * the three views and hands them to the protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotCardMessageBinding extends ViewDataBinding {
  /**
   * The order is container, image, then message text; each is stored once in a final field.
   */
  protected ItemBotCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMessage, ImageView ivImage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMessage = containerMessage;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  /**
   * Holds the message views; exposed so callers can reach the container as a whole as well as its
   * parts.
   */
  @NonNull
  public final LinearLayout containerMessage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public static ItemBotCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that parent-aware inflation shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bot_card_message, using root for layout parameters and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemBotCardMessageBinding>inflateInternal(inflater, R.layout.item_bot_card_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is returned detached.
    return ViewDataBinding.<ItemBotCardMessageBinding>inflateInternal(inflater, R.layout.item_bot_card_message, null, false, component);
  }

  @NonNull
  public static ItemBotCardMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotCardMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_bot_card_message.
    return (ItemBotCardMessageBinding)bind(component, view, R.layout.item_bot_card_message);
  }
}
