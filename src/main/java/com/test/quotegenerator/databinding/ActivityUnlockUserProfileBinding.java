/*
 * Holds the seven views of activity_unlock_user_profile (five buttons, an image and a toolbar) as
 * non-null finals set once by the subclass constructor. The static factories inflate that layout
 * or bind a view already inflated from it. When no component is given they pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_unlock_user_profile.
 */
public abstract class ActivityUnlockUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnimal;

  @NonNull
  public final Button btnFlower;

  @NonNull
  public final Button btnLandscape;

  @NonNull
  public final Button btnPresentation;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five Button parameters share a type, so passing them out of order still compiles but
   * leaves fields pointing at the wrong buttons. The shown subclass passes them from slots 3 to 7.
   */
  protected ActivityUnlockUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnimal, Button btnFlower, Button btnLandscape, Button btnPresentation, Button btnQuiz, ImageView ivImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnFlower = btnFlower;
    this.btnLandscape = btnLandscape;
    this.btnPresentation = btnPresentation;
    this.btnQuiz = btnQuiz;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUnlockUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for
    // R.layout.activity_unlock_user_profile.
    return ViewDataBinding.<ActivityUnlockUserProfileBinding>inflateInternal(inflater, R.layout.activity_unlock_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the view comes back detached.
    return ViewDataBinding.<ActivityUnlockUserProfileBinding>inflateInternal(inflater, R.layout.activity_unlock_user_profile, null, false, component);
  }

  public static ActivityUnlockUserProfileBinding bind(@NonNull View view) {
    // The view must come from activity_unlock_user_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (ActivityUnlockUserProfileBinding)bind(component, view, R.layout.activity_unlock_user_profile);
  }
}
