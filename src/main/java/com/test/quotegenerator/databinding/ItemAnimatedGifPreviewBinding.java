/*
 * Holds typed references to the views of the item_animated_gif_preview layout: a FrameLayout
 * container, four SquareImageView image slots and three TextView controls for edit, new and send.
 * Callers get an instance from the static inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view already inflated from
 * that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies all eight views through
 * the protected constructor in its parameter order.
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

public abstract class ItemAnimatedGifPreviewBinding extends ViewDataBinding {
  /**
   * The parameter order is fixed: the three text views, then the container, then images 1 to 4.
   * Neighbouring parameters share a type, so a swapped argument still compiles but wires the wrong
   * view.
   */
  protected ItemAnimatedGifPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, TextView btnNew, TextView btnSend,
      FrameLayout container, SquareImageView ivImage1, SquareImageView ivImage2,
      SquareImageView ivImage3, SquareImageView ivImage4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnNew = btnNew;
    this.btnSend = btnSend;
    this.container = container;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
  }

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final TextView btnSend;

  /**
   * Root of the item layout; ItemAnimatedGifPreviewBindingImpl takes it from binding slot 0.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The four image slots share one type, so only the field name tells them apart.
   */
  @NonNull
  public final SquareImageView ivImage1;

  @NonNull
  public final SquareImageView ivImage2;

  @NonNull
  public final SquareImageView ivImage3;

  @NonNull
  public final SquareImageView ivImage4;

  @NonNull
  public static ItemAnimatedGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation with the default component; with attachToRoot true, the item is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnimatedGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates with a parent reaches this single call with the
    // item_animated_gif_preview id.
    return ViewDataBinding.<ItemAnimatedGifPreviewBinding>inflateInternal(inflater, R.layout.item_animated_gif_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimatedGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnimatedGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemAnimatedGifPreviewBinding>inflateInternal(inflater, R.layout.item_animated_gif_preview, null, false, component);
  }

  @NonNull
  public static ItemAnimatedGifPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnimatedGifPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_animated_gif_preview tree.
    return (ItemAnimatedGifPreviewBinding)bind(component, view, R.layout.item_animated_gif_preview);
  }
}
