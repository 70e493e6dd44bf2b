/*
 * Gives typed access to the views of the item_bot_link layout: an ImageView as ivImage and three
 * TextViews as tvMessage, tvSubtitle and tvTitle. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind(component, view, layoutId). The shorter overloads only supply DataBindingUtil's default
 * component, and the one-argument inflate uses a null parent with attachToRoot false. The class is
 * abstract; callers receive a concrete subclass.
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

public abstract class ItemBotLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemBotLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvMessage, TextView tvSubtitle, TextView tvTitle) {
    // Root and observed field count go to the superclass first; the image and the three text views
    // are then stored in argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for callers that have not set up their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_link, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ItemBotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ItemBotLinkBinding>inflateInternal(inflater, R.layout.item_bot_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_link, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ItemBotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated without parent-based layout parameters.
    return ViewDataBinding.<ItemBotLinkBinding>inflateInternal(inflater, R.layout.item_bot_link, null, false, component);
  }

  public static ItemBotLinkBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_bot_link instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBotLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bot_link, so that the base bind returns
    // this binding type.
    return (ItemBotLinkBinding)bind(component, view, R.layout.item_bot_link);
  }
}
