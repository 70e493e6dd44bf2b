/*
 * Holds references to the item_quiz_selectable layout's RelativeLayout container, square image,
 * selection indicator and caption text, with no bound variables. An instance comes from the
 * inflate or bind factories. These add DataBindingUtil's default component unless one is given and
 * pass R.layout.item_quiz_selectable on to ViewDataBinding. Callers fill the image and caption and
 * toggle the indicator through the public fields.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemQuizSelectableBinding extends ViewDataBinding {
  /**
   * The RelativeLayout from the layout, assigned once in the constructor like the other view
   * fields.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A SquareImageView from the app's widget package, not a plain ImageView.
   */
  @NonNull
  public final SquareImageView ivImage;

  /**
   * A separate ImageView for the selected mark. Callers change it themselves, since the binding
   * never touches it.
   */
  @NonNull
  public final ImageView ivSelectedIndicator;

  @NonNull
  public final TextView tvCaption;

  /**
   * The local field count passed on is the number of observable fields the concrete binding
   * watches.
   */
  protected ItemQuizSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, SquareImageView ivImage, ImageView ivSelectedIndicator,
      TextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage = ivImage;
    this.ivSelectedIndicator = ivSelectedIndicator;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ItemQuizSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The view is attached to root only when attachToRoot is true;
    // otherwise root serves only to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemQuizSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuizSelectableBinding>inflateInternal(inflater, R.layout.item_quiz_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemQuizSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizSelectableBinding>inflateInternal(inflater, R.layout.item_quiz_selectable, null, false, component);
  }

  @NonNull
  public static ItemQuizSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemQuizSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_quiz_selectable, since the binding is
    // looked up by that layout id.
    return (ItemQuizSelectableBinding)bind(component, view, R.layout.item_quiz_selectable);
  }
}
