/*
 * Holds the container FrameLayout and tvMessage TextView of the item_command_card_text_view
 * layout, along with the static factories that produce a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both keyed by R.layout.item_command_card_text_view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemCommandCardTextViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvMessage;

  /**
   * Protected, so a subclass that has already found both views supplies them; each is stored once
   * in a final field.
   */
  protected ItemCommandCardTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemCommandCardTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, only if attachToRoot is true, as the parent the new view
    // joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardTextViewBinding>inflateInternal(inflater, R.layout.item_command_card_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCardTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so adding the returned view to the screen is the
    // caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardTextViewBinding>inflateInternal(inflater, R.layout.item_command_card_text_view, null, false, component);
  }

  public static ItemCommandCardTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandCardTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommandCardTextViewBinding)bind(component, view, R.layout.item_command_card_text_view);
  }
}
