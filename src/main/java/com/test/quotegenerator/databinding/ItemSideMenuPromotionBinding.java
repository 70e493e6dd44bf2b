/*
 * Base data binding for the item_side_menu_promotion layout. It exposes the layout's container,
 * icon and title views as final fields. Its static factories either inflate the layout or wrap a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * ItemSideMenuPromotionBindingImpl locates the views and passes them into the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for item_side_menu_promotion.
 */
public abstract class ItemSideMenuPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and
   * ItemSideMenuPromotionBindingImpl passes 0 because this layout observes none. The views arrive
   * already located, so each final field is assigned exactly once here.
   */
  protected ItemSideMenuPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView promotionIcon, TextView promotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.promotionIcon = promotionIcon;
    this.promotionTitle = promotionTitle;
  }

  @NonNull
  public static ItemSideMenuPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSideMenuPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSideMenuPromotionBinding>inflateInternal(inflater, R.layout.item_side_menu_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSideMenuPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSideMenuPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the top view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemSideMenuPromotionBinding>inflateInternal(inflater, R.layout.item_side_menu_promotion, null, false, component);
  }

  public static ItemSideMenuPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSideMenuPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_side_menu_promotion layout. The general bind returns a
    // ViewDataBinding, hence the cast.
    return (ItemSideMenuPromotionBinding)bind(component, view, R.layout.item_side_menu_promotion);
  }
}
