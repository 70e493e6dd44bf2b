/*
 * Gives typed access to the five views of the item_command_carousel layout: a frame container, an
 * image, two text views for title and subtitle, and tvCommandLabel. Static factories build a
 * binding by inflating that layout or by attaching to a view already inflated from it. Each
 * convenience overload supplies DataBindingUtil's default component and delegates to the overload
 * that takes one, which passes R.layout.item_command_carousel to ViewDataBinding. All view fields
 * are final and set once during construction.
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

public abstract class ItemCommandCarouselBinding extends ViewDataBinding {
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
   * View arguments are stored one to one in matching fields, and _localFieldCount is forwarded
   * untouched to ViewDataBinding.
   */
  protected ItemCommandCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView intentionImage, TextView intentionSubtitle,
      TextView intentionTitle, TextView tvCommandLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.intentionImage = intentionImage;
    this.intentionSubtitle = intentionSubtitle;
    this.intentionTitle = intentionTitle;
    this.tvCommandLabel = tvCommandLabel;
  }

  @NonNull
  public static ItemCommandCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the globally registered default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_carousel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the binding it creates for this
    // layout id to the requested type.
    return ViewDataBinding.<ItemCommandCarouselBinding>inflateInternal(inflater, R.layout.item_command_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_carousel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the root detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemCommandCarouselBinding>inflateInternal(inflater, R.layout.item_command_carousel, null, false, component);
  }

  public static ItemCommandCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommandCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout makes this lookup fail, since the layout id here must
    // match the one the view came from.
    return (ItemCommandCarouselBinding)bind(component, view, R.layout.item_command_carousel);
  }
}
