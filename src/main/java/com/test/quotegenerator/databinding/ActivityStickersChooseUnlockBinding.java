/*
 * Inflates or attaches the activity_stickers_choose_unlock layout and exposes its fifteen
 * ID-bearing views as final fields: ten buttons, an image with overlay and underlay views, the
 * toolbar and the message text. It also holds a StickersUnlockChooseActivity as the bindable
 * viewModel variable. The static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID. The overloads without a component argument
 * pass DataBindingUtil's default component. setViewModel is abstract so the subclass can set dirty
 * bits, re-register observables and schedule a rebind, while getViewModel only reads the stored
 * field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;

/**
 * Base binding for activity_stickers_choose_unlock.
 */
public abstract class ActivityStickersChooseUnlockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnimal;

  @NonNull
  public final Button btnAnswerQuestions;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final Button btnFlower;

  @NonNull
  public final Button btnGuessStickers;

  @NonNull
  public final Button btnLandscape;

  @NonNull
  public final Button btnPresentation;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivImageOverlay;

  /**
   * Typed as a plain View, like the overlay.
   */
  @NonNull
  public final View ivImageUnderlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass reads this object's isFirstStep, isUnlockQuestions and isShowResult observables
   * to decide which of three sections is visible. It may be null, in which case all three sections
   * are hidden.
   */
  @Bindable
  protected StickersUnlockChooseActivity mViewModel;

  /**
   * Arguments arrive in alphabetical field order; the subclass takes each one from the bindings
   * slot matching its ID. Three local fields are passed by the subclass, one for each observable
   * it watches.
   */
  protected ActivityStickersChooseUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnimal, Button btnAnswerQuestions, Button btnCancel, Button btnDonate, Button btnFlower, Button btnGuessStickers, Button btnLandscape, Button btnPresentation, Button btnQuiz, Button btnYes, ImageView ivImage, View ivImageOverlay, View ivImageUnderlay, Toolbar toolbar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnAnswerQuestions = btnAnswerQuestions;
    this.btnCancel = btnCancel;
    this.btnDonate = btnDonate;
    this.btnFlower = btnFlower;
    this.btnGuessStickers = btnGuessStickers;
    this.btnLandscape = btnLandscape;
    this.btnPresentation = btnPresentation;
    this.btnQuiz = btnQuiz;
    this.btnYes = btnYes;
    this.ivImage = ivImage;
    this.ivImageOverlay = ivImageOverlay;
    this.ivImageUnderlay = ivImageUnderlay;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations must mark the view model dirty, because the section visibilities depend on it.
   */
  public abstract void setViewModel(@Nullable StickersUnlockChooseActivity viewModel);

  @Nullable
  public StickersUnlockChooseActivity getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityStickersChooseUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickersChooseUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityStickersChooseUnlockBinding>inflateInternal(inflater, R.layout.activity_stickers_choose_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickersChooseUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickersChooseUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and must be
    // added by the caller.
    return ViewDataBinding.<ActivityStickersChooseUnlockBinding>inflateInternal(inflater, R.layout.activity_stickers_choose_unlock, null, false, component);
  }

  public static ActivityStickersChooseUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickersChooseUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_stickers_choose_unlock
    // hierarchy.
    return (ActivityStickersChooseUnlockBinding)bind(component, view, R.layout.activity_stickers_choose_unlock);
  }
}
