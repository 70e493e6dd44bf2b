/*
 * Binds the fragment_user_page layout, exposing its profile picture as a SquareImageView from the
 * app's widget package and its user name as a TextView. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
 * FragmentUserPageBindingImpl in this package locates both views and passes them to the protected
 * constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class FragmentUserPageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentUserPageBindingImpl passes 0.
   */
  protected FragmentUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivProfilePicture, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePicture = ivProfilePicture;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public final SquareImageView ivProfilePicture;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_page under root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserPageBinding>inflateInternal(inflater, R.layout.fragment_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentUserPageBinding>inflateInternal(inflater, R.layout.fragment_user_page, null, false, component);
  }

  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_user_page.
    return (FragmentUserPageBinding)bind(component, view, R.layout.fragment_user_page);
  }
}
