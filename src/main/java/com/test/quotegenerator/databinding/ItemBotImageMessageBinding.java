/*
 * Gives typed access to the views of the item_bot_image_message layout: a LinearLayout as
 * containerMessage and two ImageViews as ivImage and ivPlay. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind(component, view, layoutId). The shorter overloads only fill in DataBindingUtil's default
 * component, and the one-argument inflate uses a null parent with attachToRoot false. Being
 * abstract, the class is only ever returned as a concrete subclass.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMessage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  protected ItemBotImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMessage, ImageView ivImage, ImageView ivPlay) {
    // Root and observed field count go to the superclass before the three view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMessage = containerMessage;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemBotImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_image_message, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBotImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves adding the root to the caller, with the parent giving only layout
    // parameters.
    return ViewDataBinding.<ItemBotImageMessageBinding>inflateInternal(inflater, R.layout.item_bot_image_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_bot_image_message, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ItemBotImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent-based layout parameters yet.
    return ViewDataBinding.<ItemBotImageMessageBinding>inflateInternal(inflater, R.layout.item_bot_image_message, null, false, component);
  }

  public static ItemBotImageMessageBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_bot_image_message instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBotImageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_bot_image_message, so that the base bind
    // returns this binding type.
    return (ItemBotImageMessageBinding)bind(component, view, R.layout.item_bot_image_message);
  }
}
