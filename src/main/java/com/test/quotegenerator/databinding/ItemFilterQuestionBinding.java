/*
 * Gives typed access to the four views of the item_filter_question layout: a CardView, a
 * RoundedImageView from a third-party image library, a TextView label and a Spinner. Static
 * inflate and bind methods create a binding from the layout or attach one to an existing view; the
 * overloads without a component pass DataBindingUtil's default component to their sibling, which
 * has ViewDataBinding build the instance for the layout id. The fields are final and set once in
 * the constructor from views a subclass provides.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.test.quotegenerator.R;

public abstract class ItemFilterQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView questionIcon;

  @NonNull
  public final TextView questionName;

  /**
   * A Spinner shows choices only once an adapter is set on it; nothing here sets one or reads the
   * selection.
   */
  @NonNull
  public final Spinner spinnerAnswer;

  /**
   * All four view parameters have different types, so passing them in the wrong order fails to
   * compile rather than miswiring a field.
   */
  protected ItemFilterQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundedImageView questionIcon, TextView questionName,
      Spinner spinnerAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.questionIcon = questionIcon;
    this.questionName = questionName;
    this.spinnerAnswer = spinnerAnswer;
  }

  @NonNull
  public static ItemFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_question, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding to item_filter_question; ViewDataBinding
    // inflates it and returns the matching binding.
    return ViewDataBinding.<ItemFilterQuestionBinding>inflateInternal(inflater, R.layout.item_filter_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_question, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form with a parent, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ItemFilterQuestionBinding>inflateInternal(inflater, R.layout.item_filter_question, null, false, component);
  }

  public static ItemFilterQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFilterQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_filter_question on a view that already holds that hierarchy
    // and narrows the result to this type.
    return (ItemFilterQuestionBinding)bind(component, view, R.layout.item_filter_question);
  }
}
