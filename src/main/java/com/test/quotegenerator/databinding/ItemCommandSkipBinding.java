/*
 * Holds the single ivCommand view of the item_command_skip layout, typed as a plain View so only
 * View methods are available without a cast. Static factories inflate the layout or bind an
 * existing view, and the shorter ones fill in DataBindingUtil's default component before
 * delegating.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemCommandSkipBinding extends ViewDataBinding {
  @NonNull
  public final View ivCommand;

  /**
   * ivCommand is stored as passed, and _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemCommandSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommand = ivCommand;
  }

  @NonNull
  public static ItemCommandSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_skip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.item_command_skip, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemCommandSkipBinding>inflateInternal(inflater, R.layout.item_command_skip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_skip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCommandSkipBinding>inflateInternal(inflater, R.layout.item_command_skip, null, false, component);
  }

  public static ItemCommandSkipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommandSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_command_skip layout, or the layout lookup fails.
    return (ItemCommandSkipBinding)bind(component, view, R.layout.item_command_skip);
  }
}
