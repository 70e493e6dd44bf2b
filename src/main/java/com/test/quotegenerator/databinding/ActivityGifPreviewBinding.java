package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_gif_preview. It holds the add-text button, the preview image and the
 * toolbar.
 */
public abstract class ActivityGifPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final ImageView ivGifPreview;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddText, ImageView ivGifPreview, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddText = btnAddText;
    this.ivGifPreview = ivGifPreview;
    // Set once and final, so the views stay fixed for the life of the binding.
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view joins root. If root is null, the top element's layout
    // params are ignored.
    return ViewDataBinding.<ActivityGifPreviewBinding>inflateInternal(inflater, R.layout.activity_gif_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityGifPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching happen here. The caller places the returned root view.
    return ViewDataBinding.<ActivityGifPreviewBinding>inflateInternal(inflater, R.layout.activity_gif_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_gif_preview.
   */
  public static ActivityGifPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  public static ActivityGifPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper's return type is ViewDataBinding.
    return (ActivityGifPreviewBinding)bind(component, view, R.layout.activity_gif_preview);
  }
}
