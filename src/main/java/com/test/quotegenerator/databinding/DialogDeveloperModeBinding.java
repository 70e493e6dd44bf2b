/*
 * Gives typed access to the fifteen controls of dialog_developer_mode, each set once by the
 * subclass constructor. These are five buttons, two check boxes, three edit texts, three radio
 * buttons and two text views. Static factories inflate that layout or wrap an already inflated
 * view through ViewDataBinding. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for dialog_developer_mode.
 */
public abstract class DialogDeveloperModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSendLogs;

  @NonNull
  public final CheckBox cbForceShowAdverts;

  @NonNull
  public final CheckBox cbLoadFragment;

  @NonNull
  public final EditText etBotname;

  @NonNull
  public final EditText etFragmentName;

  @NonNull
  public final EditText etNotificationDelay;

  @NonNull
  public final RadioButton rbVariation1;

  @NonNull
  public final RadioButton rbVariation2;

  @NonNull
  public final RadioButton rbVariation3;

  @NonNull
  public final TextView tvDeveloperInfo;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Parameters follow alphabetical field order, and many share a type. A subclass that swaps two
   * Buttons, EditTexts or RadioButtons therefore still compiles but wires fields to the wrong
   * controls. _localFieldCount is the number of observables the subclass watches.
   */
  protected DialogDeveloperModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotification, Button btnOk, Button btnReset, Button btnSave, Button btnSendLogs, CheckBox cbForceShowAdverts, CheckBox cbLoadFragment, EditText etBotname, EditText etFragmentName, EditText etNotificationDelay, RadioButton rbVariation1, RadioButton rbVariation2, RadioButton rbVariation3, TextView tvDeveloperInfo, TextView tvDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotification = btnNotification;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSendLogs = btnSendLogs;
    this.cbForceShowAdverts = cbForceShowAdverts;
    this.cbLoadFragment = cbLoadFragment;
    this.etBotname = etBotname;
    this.etFragmentName = etFragmentName;
    this.etNotificationDelay = etNotificationDelay;
    this.rbVariation1 = rbVariation1;
    this.rbVariation2 = rbVariation2;
    this.rbVariation3 = rbVariation3;
    this.tvDeveloperInfo = tvDeveloperInfo;
    this.tvDeviceId = tvDeviceId;
  }

  @NonNull
  public static DialogDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated dialog layout is added to root; a null root leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for R.layout.dialog_developer_mode and
    // returns it as this type.
    return ViewDataBinding.<DialogDeveloperModeBinding>inflateInternal(inflater, R.layout.dialog_developer_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeveloperModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeveloperModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the returned view has no parent.
    return ViewDataBinding.<DialogDeveloperModeBinding>inflateInternal(inflater, R.layout.dialog_developer_mode, null, false, component);
  }

  public static DialogDeveloperModeBinding bind(@NonNull View view) {
    // The view must have been inflated from dialog_developer_mode.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeveloperModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (DialogDeveloperModeBinding)bind(component, view, R.layout.dialog_developer_mode);
  }
}
