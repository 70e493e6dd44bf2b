/*
 * Declares the fragment_question binding: two public radio buttons for the answers, a bindable
 * QuestionFragment view model, and inflate and bind factories that load or attach
 * fragment_question. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the implementation can mark
 * its dirty bit and request a rebind. getViewModel returns the stored field, which is null until
 * it is set.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

/**
 * Base binding for fragment_question.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAnswer1;

  @NonNull
  public final RadioButton rbAnswer2;

  @Bindable
  protected QuestionFragment mViewModel;

  /**
   * Only the two radio buttons are exposed here; the implementation keeps the image, the question
   * text and the next button as private fields.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAnswer1, RadioButton rbAnswer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAnswer1 = rbAnswer1;
    this.rbAnswer2 = rbAnswer2;
  }

  public abstract void setViewModel(@Nullable QuestionFragment viewModel);

  @Nullable
  public QuestionFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned binding's root
    // itself.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_question.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
