/*
 * Keeps typed handles to the four views of the item_command_card_view layout. Its static factories
 * return a binding for that layout, either by inflating it or by attaching to a view already
 * inflated from it. The shorter overloads only fill in DataBindingUtil's default component and
 * forward to the longer ones, which pass the layout id to ViewDataBinding. The view fields are
 * final and assigned once in the constructor, and no binding variables are declared, so callers
 * set titles and images on these views directly.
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

public abstract class ItemCommandCardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView intentionImage;

  @NonNull
  public final TextView intentionSubtitle;

  @NonNull
  public final TextView intentionTitle;

  /**
   * Subclasses hand in the views already cast to their widget types. _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemCommandCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SquareImageView intentionImage, TextView intentionSubtitle,
      TextView intentionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionSubtitle = intentionSubtitle;
    this.intentionTitle = intentionTitle;
  }

  @NonNull
  public static ItemCommandCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered globally, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_card_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<ItemCommandCardViewBinding>inflateInternal(inflater, R.layout.item_command_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_card_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is left detached, and the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemCommandCardViewBinding>inflateInternal(inflater, R.layout.item_command_card_view, null, false, component);
  }

  public static ItemCommandCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommandCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_command_card_view layout for this lookup to succeed and
    // for the cast to hold.
    return (ItemCommandCardViewBinding)bind(component, view, R.layout.item_command_card_view);
  }
}
