/*
 * Holds direct references to the item_profile_question layout's card, rounded icon and two text
 * views; the layout has no bound variables. An instance comes from the inflate or bind factories.
 * These use DataBindingUtil's default component unless one is given and pass
 * R.layout.item_profile_question on to ViewDataBinding. Callers fill the views themselves through
 * the public fields.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.test.quotegenerator.R;

public abstract class ItemProfileQuestionBinding extends ViewDataBinding {
  /**
   * The layout's CardView, assigned once in the constructor like the other view fields.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A RoundedImageView from the third-party roundedimageview library, not a platform ImageView.
   */
  @NonNull
  public final RoundedImageView questionIcon;

  @NonNull
  public final TextView questionName;

  /**
   * A text view separate from questionName. Callers set both of them directly.
   */
  @NonNull
  public final TextView tvAnswerText;

  /**
   * The local field count passed to the base class is the number of observable fields the concrete
   * binding watches.
   */
  protected ItemProfileQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundedImageView questionIcon, TextView questionName,
      TextView tvAnswerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.questionIcon = questionIcon;
    this.questionName = questionName;
    this.tvAnswerText = tvAnswerText;
  }

  @NonNull
  public static ItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileQuestionBinding>inflateInternal(inflater, R.layout.item_profile_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileQuestionBinding>inflateInternal(inflater, R.layout.item_profile_question, null, false, component);
  }

  @NonNull
  public static ItemProfileQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemProfileQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_profile_question, since the binding is found by
    // that layout id.
    return (ItemProfileQuestionBinding)bind(component, view, R.layout.item_profile_question);
  }
}
