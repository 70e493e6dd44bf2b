/*
 * Gives typed access to the item_bot_commands_container layout, exposing only its FrameLayout as
 * container. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in the base bind(component, view, layoutId). The shorter overloads
 * only pass DataBindingUtil's default component, and the one-argument inflate uses no parent and
 * no attaching. The class is abstract, and the object returned is a subclass such as
 * ItemBotCommandsContainerBindingImpl.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotCommandsContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ItemBotCommandsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // The superclass takes root and observed field count before the container reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemBotCommandsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers that do not set up their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_commands_container, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotCommandsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the caller adds the returned root to a parent; the parent only
    // provides layout parameters.
    return ViewDataBinding.<ItemBotCommandsContainerBinding>inflateInternal(inflater, R.layout.item_bot_commands_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotCommandsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_commands_container, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotCommandsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout attributes with no parent to resolve against.
    return ViewDataBinding.<ItemBotCommandsContainerBinding>inflateInternal(inflater, R.layout.item_bot_commands_container, null, false, component);
  }

  public static ItemBotCommandsContainerBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from item_bot_commands_container instead of
    // inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBotCommandsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_bot_commands_container, so that the base
    // bind returns this binding type.
    return (ItemBotCommandsContainerBinding)bind(component, view, R.layout.item_bot_commands_container);
  }
}
