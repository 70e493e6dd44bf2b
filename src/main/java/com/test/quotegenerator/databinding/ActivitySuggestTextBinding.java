/*
 * Exposes the suggestion screen's edit text, toolbar and title as final fields. It also holds a
 * FeedbackActivity viewModel that a subclass sets through setViewModel. Static factories inflate
 * activity_suggest_text or bind an existing view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.FeedbackActivity;

/**
 * Base binding for activity_suggest_text.
 */
public abstract class ActivitySuggestTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FeedbackActivity mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches, and the three views must be
   * passed in this order.
   */
  protected ActivitySuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSuggestion, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSuggestion = etSuggestion;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide what else happens on set, such as flagging a rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackActivity viewModel);

  @Nullable
  public FeedbackActivity getViewModel() {
    // Null until setViewModel has been called, or after it was passed null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class that belongs to R.layout.activity_suggest_text.
    return ViewDataBinding.<ActivitySuggestTextBinding>inflateInternal(inflater, R.layout.activity_suggest_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<ActivitySuggestTextBinding>inflateInternal(inflater, R.layout.activity_suggest_text, null, false, component);
  }

  public static ActivitySuggestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (ActivitySuggestTextBinding)bind(component, view, R.layout.activity_suggest_text);
  }
}
