/*
 * Binding for the item_daily_suggestion layout, exposing five final views: a send button frame,
 * the container layout, an image, a main action icon and a text view. Its static factories either
 * inflate that layout or bind a view already inflated from it. Overloads lacking a component fill
 * in DataBindingUtil's default component and delegate to the overloads that hand
 * R.layout.item_daily_suggestion to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemDailySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnSend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivMainAction;

  @NonNull
  public final TextView tvText;

  /**
   * The views are assigned to the fields in parameter order, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemDailySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnSend, LinearLayout container, SquareImageView ivImage, ImageView ivMainAction,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.container = container;
    this.ivImage = ivImage;
    this.ivMainAction = ivMainAction;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDailySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_daily_suggestion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDailySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. Otherwise root just
    // provides layout parameters.
    return ViewDataBinding.<ItemDailySuggestionBinding>inflateInternal(inflater, R.layout.item_daily_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_daily_suggestion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDailySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached, so adding it to a view group is up to the caller.
    return ViewDataBinding.<ItemDailySuggestionBinding>inflateInternal(inflater, R.layout.item_daily_suggestion, null, false, component);
  }

  public static ItemDailySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDailySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_daily_suggestion layout, since the lookup matches
    // against this layout id.
    return (ItemDailySuggestionBinding)bind(component, view, R.layout.item_daily_suggestion);
  }
}
