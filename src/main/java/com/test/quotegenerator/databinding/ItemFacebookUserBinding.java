/*
 * Wraps the item_facebook_user layout, exposing its one SquareImageView as the final field
 * ivImage, assigned once in the constructor. Static inflate and bind overloads return a binding
 * for that layout, and the ones without a component argument use DataBindingUtil's default
 * component before forwarding.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemFacebookUserBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivImage;

  /**
   * ivImage is stored as given, and _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemFacebookUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFacebookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the globally registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facebook_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacebookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true. Otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.<ItemFacebookUserBinding>inflateInternal(inflater, R.layout.item_facebook_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacebookUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facebook_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacebookUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned binding's root view itself.
    return ViewDataBinding.<ItemFacebookUserBinding>inflateInternal(inflater, R.layout.item_facebook_user, null, false, component);
  }

  public static ItemFacebookUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFacebookUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_facebook_user passes the layout-id match, so only such a view
    // yields a binding here.
    return (ItemFacebookUserBinding)bind(component, view, R.layout.item_facebook_user);
  }
}
