/*
 * Inflates or attaches the activity_sticker_pals_filter layout and exposes seven ID-bearing views
 * as final fields: the apply button, the answers container, three SwitchCompat toggles, the
 * toolbar and the country text. It declares no bindable variable, so callers read and write these
 * views directly instead of through a view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_sticker_pals_filter.
 */
public abstract class ActivityStickerPalsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  /**
   * A LinearLayout that the caller can fill with child views; this class adds none.
   */
  @NonNull
  public final LinearLayout containerAnswers;

  /**
   * The three switches are SwitchCompat from AppCompat, so their checked state is read and set
   * through that widget's API.
   */
  @NonNull
  public final SwitchCompat switchCountry;

  @NonNull
  public final SwitchCompat switchFemale;

  @NonNull
  public final SwitchCompat switchMale;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserCountry;

  /**
   * Receives views the subclass has already located, in alphabetical field order rather than
   * layout order. The local field count tells the base class how many observable slots to track.
   */
  protected ActivityStickerPalsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, LinearLayout containerAnswers, SwitchCompat switchCountry, SwitchCompat switchFemale, SwitchCompat switchMale, Toolbar toolbar, TextView tvUserCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.containerAnswers = containerAnswers;
    this.switchCountry = switchCountry;
    this.switchFemale = switchFemale;
    this.switchMale = switchMale;
    this.toolbar = toolbar;
    this.tvUserCountry = tvUserCountry;
  }

  @NonNull
  public static ActivityStickerPalsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickerPalsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityStickerPalsFilterBinding>inflateInternal(inflater, R.layout.activity_sticker_pals_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickerPalsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickerPalsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and must be
    // added to a window or container by the caller.
    return ViewDataBinding.<ActivityStickerPalsFilterBinding>inflateInternal(inflater, R.layout.activity_sticker_pals_filter, null, false, component);
  }

  public static ActivityStickerPalsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerPalsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_sticker_pals_filter hierarchy.
    return (ActivityStickerPalsFilterBinding)bind(component, view, R.layout.activity_sticker_pals_filter);
  }
}
