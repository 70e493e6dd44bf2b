/*
 * Declares the binding type for the suggestions-settings layout, which exposes one RecyclerView
 * and no bound variables. The inflate overloads pass fragment_suggestions_settings to
 * inflateInternal, and bind wraps a view of that layout that is already inflated. The concrete
 * subclass supplies the rebind logic.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

/**
 * Base binding for fragment_suggestions_settings.
 */
public abstract class FragmentSuggestionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes zero.
   */
  protected FragmentSuggestionsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItems = recyclerItems;
  }

  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_suggestions_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentSuggestionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_suggestions_settings, null, false, component);
  }

  public static FragmentSuggestionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and narrows it to this type.
    return (FragmentSuggestionsSettingsBinding)bind(component, view, R.layout.fragment_suggestions_settings);
  }
}
