/*
 * Gives typed access to the five views of the item_bot_sequence_message layout: a FrameLayout
 * container, an image, a title, a subtitle and a command label. The static factories produce
 * instances, either by inflating R.layout.item_bot_sequence_message through
 * ViewDataBinding.inflateInternal or by attaching to an existing view through
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotSequenceMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView intentionImage;

  @NonNull
  public final TextView intentionSubtitle;

  @NonNull
  public final TextView intentionTitle;

  @NonNull
  public final TextView tvCommandLabel;

  /**
   * The views arrive in the order container, intentionImage, intentionSubtitle, intentionTitle,
   * tvCommandLabel; three of them are TextViews, so a subclass that passes them in another order
   * would silently assign the wrong view to a field.
   */
  protected ItemBotSequenceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView intentionImage,
      TextView intentionSubtitle, TextView intentionTitle, TextView tvCommandLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionSubtitle = intentionSubtitle;
    this.intentionTitle = intentionTitle;
    this.tvCommandLabel = tvCommandLabel;
  }

  @NonNull
  public static ItemBotSequenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotSequenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotSequenceMessageBinding>inflateInternal(inflater, R.layout.item_bot_sequence_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotSequenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into
    // LayoutParams, and the caller must add the returned view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotSequenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotSequenceMessageBinding>inflateInternal(inflater, R.layout.item_bot_sequence_message, null, false, component);
  }

  public static ItemBotSequenceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotSequenceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBotSequenceMessageBinding)bind(component, view, R.layout.item_bot_sequence_message);
  }
}
