package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

/**
 * Base binding for activity_incoming_notification. It holds yes/no buttons, an image, a toolbar, a
 * title and a message.
 */
public abstract class ActivityIncomingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected ActivityIncomingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNo, TextView btnYes, SquareImageView ivImage,
      Toolbar toolbar, TextView tvMessage, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers for callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    // Parameters arrive in alphabetical order, and the subclass must pass them in that same order.
    // Swapping two TextViews would compile silently and wire the wrong view.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityIncomingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityIncomingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With a null root, the top element's layout params
    // are lost.
    return ViewDataBinding.<ActivityIncomingNotificationBinding>inflateInternal(inflater, R.layout.activity_incoming_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  @NonNull
  public static ActivityIncomingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned view.
    return ViewDataBinding.<ActivityIncomingNotificationBinding>inflateInternal(inflater, R.layout.activity_incoming_notification, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_incoming_notification.
   */
  public static ActivityIncomingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compiler errors in projects that don't use 
   * data binding. This is a featured called `data binding modules` in android studio. 
   * These binding modules can still be accessed by casting this object to DataBindingComponent
   * in your BindingAdapters.
   */
  @Deprecated
  public static ActivityIncomingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityIncomingNotificationBinding)bind(component, view, R.layout.activity_incoming_notification);
  }
}
