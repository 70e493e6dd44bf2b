/*
 * Declares the fragment_promo binding: public references to the try-me button, promo image and
 * promo text, a bindable PromoFragment used as the view model, and the inflate and bind factories.
 * setViewModel is abstract, so the implementation can record a dirty bit and schedule a rebind
 * when the model changes. getViewModel returns the stored field, which is null until it is set.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;

/**
 * Base binding for fragment_promo.
 */
public abstract class FragmentPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryMe;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final TextView tvPromo;

  @Bindable
  protected PromoFragment mViewModel;

  /**
   * The three views arrive already cast from the implementation's bindings array, taken from slots
   * 5, 4 and 3.
   */
  protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryMe, ImageView ivPromo, TextView tvPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryMe = btnTryMe;
    this.ivPromo = ivPromo;
    this.tvPromo = tvPromo;
  }

  public abstract void setViewModel(@Nullable PromoFragment viewModel);

  @Nullable
  public PromoFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms go through the same inflateInternal path; only the parent and the attach
    // flag differ.
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
  }

  public static FragmentPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_promo.
    return (FragmentPromoBinding)bind(component, view, R.layout.fragment_promo);
  }
}
