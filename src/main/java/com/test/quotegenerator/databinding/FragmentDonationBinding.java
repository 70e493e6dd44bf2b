/*
 * Base type for the fragment_donation binding. It exposes a rating ImageView, a promotion
 * container LinearLayout and three star ImageViews as final fields, and holds a bindable
 * DonationFragment as the view model. The subclass supplies the views through the protected
 * constructor and implements setViewModel; getViewModel returns the last stored fragment. The
 * static inflate and bind factories all target the fragment_donation layout, using the default
 * component when none is given.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.DonationFragment;

/**
 * Base binding for fragment_donation.
 */
public abstract class FragmentDonationBinding extends ViewDataBinding {
  /**
   * Like the other four view fields, this is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout promotionContainer;

  /**
   * star1 to star3 are separate fields, one per star view.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  /**
   * Stored by the subclass's setViewModel. Null until one is set.
   */
  @Bindable
  protected DonationFragment mViewModel;

  /**
   * The views must be passed in this order. _localFieldCount is the number of observable slots
   * tracked by the parent.
   */
  protected FragmentDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRating, LinearLayout promotionContainer, ImageView star1, ImageView star2, ImageView star3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRating = ivRating;
    this.promotionContainer = promotionContainer;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
  }

  /**
   * Implementations store the fragment and are expected to schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DonationFragment viewModel);

  @Nullable
  public DonationFragment getViewModel() {
    // Returns the stored reference without binding.
    return mViewModel;
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<FragmentDonationBinding>inflateInternal(inflater, R.layout.fragment_donation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentDonationBinding>inflateInternal(inflater, R.layout.fragment_donation, null, false, component);
  }

  public static FragmentDonationBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_donation.
    return (FragmentDonationBinding)bind(component, view, R.layout.fragment_donation);
  }
}
