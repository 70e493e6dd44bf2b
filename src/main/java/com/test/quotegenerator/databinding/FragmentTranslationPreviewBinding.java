/*
 * Wraps the fragment_translation_preview layout and exposes its single preview ImageView as a
 * final field. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The subclass returned by those helpers hands the located ImageView to the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class FragmentTranslationPreviewBinding extends ViewDataBinding {
  /**
   * Stores the ImageView once; _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected FragmentTranslationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public static FragmentTranslationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware path: the layout id appears only in the deprecated overload, which this call
    // reaches with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslationPreviewBinding>inflateInternal(inflater, R.layout.fragment_translation_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For example, inflate(inflater) reaches this line with component set to the default
    // component, a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTranslationPreviewBinding>inflateInternal(inflater, R.layout.fragment_translation_preview, null, false, component);
  }

  @NonNull
  public static FragmentTranslationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this for a view already inflated from fragment_translation_preview; the cast assumes
    // that layout is the one behind view.
    return (FragmentTranslationPreviewBinding)bind(component, view, R.layout.fragment_translation_preview);
  }
}
