/*
 * Gives typed access to the item_bonus_content layout: its root FrameLayout container, three
 * SquareImageView image slots and a name TextView. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and bind attaches to an existing tree through
 * ViewDataBinding.bind. Both use this one layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. ItemBonusContentBindingImpl
 * locates the five views and passes them to the protected constructor.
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

public abstract class ItemBonusContentBinding extends ViewDataBinding {
  /**
   * The order is container, images 1 to 3, then the name view; the three images share a type, so
   * mixing them up still compiles.
   */
  protected ItemBonusContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SquareImageView ivImage1, SquareImageView ivImage2,
      SquareImageView ivImage3, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvName = tvName;
  }

  /**
   * Root of the item; the subclass reads it from binding slot 0.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SquareImageView ivImage1;

  @NonNull
  public final SquareImageView ivImage2;

  @NonNull
  public final SquareImageView ivImage3;

  /**
   * Last in the constructor's parameter list, although the subclass reads it from slot 1.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemBonusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root as part of inflation.
    return ViewDataBinding.<ItemBonusContentBinding>inflateInternal(inflater, R.layout.item_bonus_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemBonusContentBinding>inflateInternal(inflater, R.layout.item_bonus_content, null, false, component);
  }

  @NonNull
  public static ItemBonusContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_bonus_content tree.
    return (ItemBonusContentBinding)bind(component, view, R.layout.item_bonus_content);
  }
}
