/*
 * Exposes typed references to five views of the item_command_carousel_no_btn layout, including a
 * LinearLayout held as containerText alongside the frame container, image and two text views.
 * Static inflate and bind overloads produce a binding for that layout, the shorter forms
 * defaulting the component through DataBindingUtil before delegating. Fields are final and set
 * once in the constructor, and no variables are declared, so callers update the views themselves.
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

public abstract class ItemCommandCarouselNoBtnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final ImageView intentionImage;

  @NonNull
  public final TextView intentionSubtitle;

  @NonNull
  public final TextView intentionTitle;

  /**
   * Views arrive already cast by the subclass and are stored in the order given. _localFieldCount
   * only passes through to ViewDataBinding.
   */
  protected ItemCommandCarouselNoBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LinearLayout containerText,
      ImageView intentionImage, TextView intentionSubtitle, TextView intentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerText = containerText;
    this.intentionImage = intentionImage;
    this.intentionSubtitle = intentionSubtitle;
    this.intentionTitle = intentionTitle;
  }

  @NonNull
  public static ItemCommandCarouselNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_carousel_no_btn, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCarouselNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root. When it is false, root is used only to
    // compute its layout parameters.
    return ViewDataBinding.<ItemCommandCarouselNoBtnBinding>inflateInternal(inflater, R.layout.item_command_carousel_no_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCarouselNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_carousel_no_btn, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCarouselNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so adding its root view to the hierarchy is left
    // to the caller.
    return ViewDataBinding.<ItemCommandCarouselNoBtnBinding>inflateInternal(inflater, R.layout.item_command_carousel_no_btn, null, false, component);
  }

  public static ItemCommandCarouselNoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommandCarouselNoBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for the root of an item_command_carousel_no_btn layout, because the layout id
    // passed here must match the view it is given.
    return (ItemCommandCarouselNoBtnBinding)bind(component, view, R.layout.item_command_carousel_no_btn);
  }
}
