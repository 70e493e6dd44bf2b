/*
 * Holds typed references to the views of the activity_notifications_messages layout: its three
 * buttons and its toolbar, as final fields. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by wrapping an already inflated view with
 * bind. Both paths go through ViewDataBinding, which returns the concrete subclass for this
 * layout. The class declares no bindable variables, so it only gives direct access to the views.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for activity_notifications_messages.
 */
public abstract class ActivityNotificationsMessagesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailNotification;

  @NonNull
  public final Button btnPhoneAndEmailNotification;

  @NonNull
  public final Button btnPhoneNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views are
   * stored exactly as the subclass found them in the inflated tree.
   */
  protected ActivityNotificationsMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailNotification, Button btnPhoneAndEmailNotification, Button btnPhoneNotification, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailNotification = btnEmailNotification;
    this.btnPhoneAndEmailNotification = btnPhoneAndEmailNotification;
    this.btnPhoneNotification = btnPhoneNotification;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning: when
   * true, the new tree is added to root.
   */
  @NonNull
  public static ActivityNotificationsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a binding component for this one call, instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsMessagesBinding>inflateInternal(inflater, R.layout.activity_notifications_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new tree is not attached to anything.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsMessagesBinding>inflateInternal(inflater, R.layout.activity_notifications_messages, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_notifications_messages instead of inflating a new
   * one.
   */
  public static ActivityNotificationsMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsMessagesBinding)bind(component, view, R.layout.activity_notifications_messages);
  }
}
