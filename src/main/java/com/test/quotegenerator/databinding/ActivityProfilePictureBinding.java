/*
 * Holds typed references to the views of activity_profile_picture: the questions container, the
 * profile and category images, and the name and description texts, all as final fields. It also
 * holds the ProfileActivity that the layout's expressions read. The subclass's setViewModel stores
 * that activity and refreshes the views, and getViewModel returns the last value set. An instance
 * comes from inflating the layout through an inflate overload or from bind on an existing view;
 * ViewDataBinding resolves both to the concrete subclass.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;

/**
 * Base binding for activity_profile_picture.
 */
public abstract class ActivityProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerQuestions;

  @NonNull
  public final ImageView ivProfileAnimal;

  @NonNull
  public final ImageView ivProfileFlower;

  @NonNull
  public final ImageView ivProfileLandscape;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUserName;

  /**
   * The activity whose click handlers and isSendMessage flag the layout uses. It is written only
   * by the subclass's setViewModel.
   */
  @Bindable
  protected ProfileActivity mViewModel;

  /**
   * Receives the views in parameter order, not slot order; the subclass maps its slot numbers to
   * these positions.
   */
  protected ActivityProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerQuestions, ImageView ivProfileAnimal, ImageView ivProfileFlower, ImageView ivProfileLandscape, ImageView ivProfilePicture, TextView tvDescription, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerQuestions = containerQuestions;
    this.ivProfileAnimal = ivProfileAnimal;
    this.ivProfileFlower = ivProfileFlower;
    this.ivProfileLandscape = ivProfileLandscape;
    this.ivProfilePicture = ivProfilePicture;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations must also request a rebind, so the click listeners and the send button's
   * visibility follow the new activity.
   */
  public abstract void setViewModel(@Nullable ProfileActivity viewModel);

  @Nullable
  public ProfileActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others supply
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityProfilePictureBinding>inflateInternal(inflater, R.layout.activity_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ActivityProfilePictureBinding>inflateInternal(inflater, R.layout.activity_profile_picture, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_profile_picture.
   */
  public static ActivityProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfilePictureBinding)bind(component, view, R.layout.activity_profile_picture);
  }
}
