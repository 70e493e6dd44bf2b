/*
 * Inflates or attaches the activity_send_message_preview layout and exposes its four ID-bearing
 * views as final fields. It also holds a SendMessagePreviewActivity as the bindable viewModel
 * variable. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID. The overloads without a component argument
 * pass DataBindingUtil's default component. setViewModel is abstract so the concrete subclass can
 * set its dirty bit and schedule a rebind, while getViewModel only reads the stored field.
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
import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;

/**
 * Base binding for activity_send_message_preview.
 */
public abstract class ActivitySendMessagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written by the subclass's setViewModel and may be null; in that case executeBindings installs
   * no back-button listener.
   */
  @Bindable
  protected SendMessagePreviewActivity mViewModel;

  /**
   * Receives views the subclass has already located, in the order btnSend, ivPreview,
   * ivProfilePicture, tvUserName. The local field count tells the base class how many observable
   * slots to track.
   */
  protected ActivitySendMessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, ImageView ivPreview, ImageView ivProfilePicture, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivPreview = ivPreview;
    this.ivProfilePicture = ivProfilePicture;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable SendMessagePreviewActivity viewModel);

  @Nullable
  public SendMessagePreviewActivity getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivitySendMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivitySendMessagePreviewBinding>inflateInternal(inflater, R.layout.activity_send_message_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivitySendMessagePreviewBinding>inflateInternal(inflater, R.layout.activity_send_message_preview, null, false, component);
  }

  public static ActivitySendMessagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMessagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_send_message_preview hierarchy.
    return (ActivitySendMessagePreviewBinding)bind(component, view, R.layout.activity_send_message_preview);
  }
}
