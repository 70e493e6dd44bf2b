/*
 * Exposes the four views of the item_gif layout: a send FrameLayout, an image of the app's
 * SquareImageView type, a main-action ImageView and a ProgressBar. Inflate builds the views from
 * the layout, and bind attaches to views already inflated from it; the overloads without a
 * component pass DataBindingUtil's default component to their sibling, which calls ViewDataBinding
 * with the layout id. The views are stored once in final fields by the constructor and never
 * reassigned.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ItemGifBinding extends ViewDataBinding {
  /**
   * Field types must match what the subclass casts each mapped view to, or construction fails with
   * a ClassCastException.
   */
  @NonNull
  public final FrameLayout btnSend;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final ImageView ivMainAction;

  /**
   * The ProgressBar is exposed as is; showing or hiding it is left to the code holding this
   * binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * ivImage is a SquareImageView and ivMainAction a plain ImageView, so swapping those two
   * arguments would not compile when the first is not a SquareImageView.
   */
  protected ItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnSend, SquareImageView ivImage, ImageView ivMainAction,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivImage = ivImage;
    this.ivMainAction = ivMainAction;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut with the default component; attachToRoot chooses between adding the view to root
    // and only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gif, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The item_gif layout id selects which binding ViewDataBinding creates; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ItemGifBinding>inflateInternal(inflater, R.layout.item_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gif, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parent-taking form with null and false.
    return ViewDataBinding.<ItemGifBinding>inflateInternal(inflater, R.layout.item_gif, null, false, component);
  }

  public static ItemGifBinding bind(@NonNull View view) {
    // For a view already inflated from item_gif; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGifBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the item_gif layout on this view and casts it to this type.
    return (ItemGifBinding)bind(component, view, R.layout.item_gif);
  }
}
