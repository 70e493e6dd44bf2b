/*
 * Wraps the item_command_view layout, exposing its FrameLayout held as shimmerContainer and its
 * TextView tvCommand as final fields set once in the constructor. The static inflate and bind
 * overloads produce a binding for that layout. The overloads without a component argument
 * substitute DataBindingUtil's default component and forward to the overloads that pass
 * R.layout.item_command_view to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemCommandViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final TextView tvCommand;

  /**
   * Both views are stored exactly as the subclass passes them, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ItemCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout shimmerContainer, TextView tvCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.tvCommand = tvCommand;
  }

  @NonNull
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemCommandViewBinding>inflateInternal(inflater, R.layout.item_command_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_command_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is left detached, so the caller must attach it to the hierarchy.
    return ViewDataBinding.<ItemCommandViewBinding>inflateInternal(inflater, R.layout.item_command_view, null, false, component);
  }

  public static ItemCommandViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCommandViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an item_command_view layout, because this layout id is matched
    // against the view.
    return (ItemCommandViewBinding)bind(component, view, R.layout.item_command_view);
  }
}
