/*
 * Declares the recipient row's views (a CheckBox, a container LinearLayout and a title TextView)
 * plus static factories that inflate R.layout.item_recipient or attach to an existing view.
 * Overloads without a component call DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one. That overload makes the actual inflateInternal or bind call.
 * ItemRecipientBindingImpl provides the views through the protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for item_recipient.
 */
public abstract class ItemRecipientBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRecipient;

  /**
   * Holds the layout's root view, so container and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  protected ItemRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRecipient, LinearLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecipient = cbRecipient;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipientBinding>inflateInternal(inflater, R.layout.item_recipient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned binding's root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecipientBinding>inflateInternal(inflater, R.layout.item_recipient, null, false, component);
  }

  public static ItemRecipientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecipientBinding)bind(component, view, R.layout.item_recipient);
  }
}
