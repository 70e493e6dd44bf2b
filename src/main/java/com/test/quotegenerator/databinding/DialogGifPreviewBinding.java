/*
 * Gives typed access to the GIF preview dialog layout through its close TextView and an ImageView.
 * It has no bindable variables. Every inflate and bind entry point passes the dialog_gif_preview
 * layout id to ViewDataBinding and returns the matching binding.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class DialogGifPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivGifImage;

  protected DialogGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ImageView ivGifImage) {
    // Both view fields are final and set only here, so they keep pointing at the same views for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivGifImage = ivGifImage;
  }

  @NonNull
  public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload, which is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGifPreviewBinding>inflateInternal(inflater, R.layout.dialog_gif_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must place the returned root view.
    return ViewDataBinding.<DialogGifPreviewBinding>inflateInternal(inflater, R.layout.dialog_gif_preview, null, false, component);
  }

  public static DialogGifPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGifPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is looked up by the dialog_gif_preview layout id and cast to this type, so the
    // view passed in should be the root inflated from that layout.
    return (DialogGifPreviewBinding)bind(component, view, R.layout.dialog_gif_preview);
  }
}
