/*
 * Exposes the container FrameLayout, the SquareImageView and the tvMessage TextView of the
 * item_command_card_image_text_view layout, plus static factories to inflate it or bind to a view
 * inflated from it. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_command_card_image_text_view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ItemCommandCardImageTextViewBindingImpl is a subclass
 * that supplies the three views to the protected constructor.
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
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemCommandCardImageTextViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as SquareImageView, so callers can use that class's members without a cast.
   */
  @NonNull
  public final SquareImageView intentionImage;

  @NonNull
  public final TextView tvMessage;

  protected ItemCommandCardImageTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SquareImageView intentionImage,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemCommandCardImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, is also the parent the inflated
    // view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardImageTextViewBinding>inflateInternal(inflater, R.layout.item_command_card_image_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCardImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommandCardImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommandCardImageTextViewBinding>inflateInternal(inflater, R.layout.item_command_card_image_text_view, null, false, component);
  }

  public static ItemCommandCardImageTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommandCardImageTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommandCardImageTextViewBinding)bind(component, view, R.layout.item_command_card_image_text_view);
  }
}
