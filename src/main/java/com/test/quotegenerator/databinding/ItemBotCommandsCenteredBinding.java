/*
 * Gives typed access to the item_bot_commands_centered layout, exposing only a LinearLayout as
 * containerCommands. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind(component, view, layoutId). The shorter
 * overloads only add DataBindingUtil's default component, and the one-argument inflate uses a null
 * parent with attachToRoot false. The class is abstract; callers receive a concrete subclass from
 * these factory methods.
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

public abstract class ItemBotCommandsCenteredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCommands;

  protected ItemBotCommandsCenteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCommands) {
    // The superclass stores root and observed field count before the LinearLayout reference is
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCommands = containerCommands;
  }

  @NonNull
  public static ItemBotCommandsCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_commands_centered, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotCommandsCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemBotCommandsCenteredBinding>inflateInternal(inflater, R.layout.item_bot_commands_centered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotCommandsCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_commands_centered, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotCommandsCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no parent-based layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemBotCommandsCenteredBinding>inflateInternal(inflater, R.layout.item_bot_commands_centered, null, false, component);
  }

  public static ItemBotCommandsCenteredBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_bot_commands_centered rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBotCommandsCenteredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from item_bot_commands_centered, so that the base bind
    // returns this binding type.
    return (ItemBotCommandsCenteredBinding)bind(component, view, R.layout.item_bot_commands_centered);
  }
}
