/*
 * Gives typed access to the preview ImageView and the Spinner of the
 * fragment_translation_custom_language layout. It creates that binding either by inflating the
 * layout or by attaching to a view already inflated from it. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the same layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The subclass that
 * those helpers return supplies both view references through the protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class FragmentTranslationCustomLanguageBinding extends ViewDataBinding {
  /**
   * Called only from a subclass that has already located both views in the inflated tree; the
   * references are final, so they stay fixed for the life of the binding.
   */
  protected FragmentTranslationCustomLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.spinner = spinner;
  }

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public static FragmentTranslationCustomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component, so both paths share a single
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationCustomLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached, so the caller must add it to a parent.
    return ViewDataBinding.<FragmentTranslationCustomLanguageBinding>inflateInternal(inflater, R.layout.fragment_translation_custom_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslationCustomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationCustomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply
    // until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentTranslationCustomLanguageBinding>inflateInternal(inflater, R.layout.fragment_translation_custom_language, null, false, component);
  }

  @NonNull
  public static FragmentTranslationCustomLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationCustomLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // fragment_translation_custom_language; a view from another layout does not yield this type.
    return (FragmentTranslationCustomLanguageBinding)bind(component, view, R.layout.fragment_translation_custom_language);
  }
}
