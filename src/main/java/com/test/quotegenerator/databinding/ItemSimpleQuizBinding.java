/*
 * Base data binding for the item_simple_quiz layout. It exposes the frame container, the image, a
 * selection-border view and the text as final fields. Static inflate overloads create the layout,
 * and bind overloads wrap an existing root view. Calls without a component use DataBindingUtil's
 * default component and route to the deprecated overloads. Those overloads pass the
 * item_simple_quiz layout id to ViewDataBinding. ItemSimpleQuizBindingImpl supplies the located
 * views to the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Base binding for item_simple_quiz.
 */
public abstract class ItemSimpleQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivImage;

  /**
   * The selection border is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View ivSelectedBorder;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is the number of observed fields; ItemSimpleQuizBindingImpl passes 0. The
   * four views are assigned once and never reassigned.
   */
  protected ItemSimpleQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivImage, View ivSelectedBorder, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImage = ivImage;
    this.ivSelectedBorder = ivSelectedBorder;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemSimpleQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true attaches the layout to root. Otherwise root, when not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleQuizBinding>inflateInternal(inflater, R.layout.item_simple_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSimpleQuizBinding>inflateInternal(inflater, R.layout.item_simple_quiz, null, false, component);
  }

  public static ItemSimpleQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_simple_quiz layout. The cast narrows the generic
    // ViewDataBinding result.
    return (ItemSimpleQuizBinding)bind(component, view, R.layout.item_simple_quiz);
  }
}
