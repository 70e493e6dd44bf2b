/*
 * Holds direct references to the activity_quiz_list views (quiz recycler and toolbar) and the
 * QuizListActivity that serves as their view model. The inflate overloads create the layout
 * together with its binding; the bind overloads wrap a view that already exists. Both paths hand
 * R.layout.activity_quiz_list to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass setViewModel is expected to fill mViewModel,
 * which getViewModel reads.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;

/**
 * Base binding for activity_quiz_list.
 */
public abstract class ActivityQuizListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerQuiz;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs, and only the subclass writes it.
   */
  @Bindable
  protected QuizListActivity mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass may register; the
   * two views come from the subclass's id mapping.
   */
  protected ActivityQuizListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerQuiz, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerQuiz = recyclerQuiz;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable QuizListActivity viewModel);

  @Nullable
  public QuizListActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_quiz_list; root is the parent only when attachToRoot is true,
    // otherwise it just provides layout parameters.
    return ViewDataBinding.<ActivityQuizListBinding>inflateInternal(inflater, R.layout.activity_quiz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to the view tree.
    return ViewDataBinding.<ActivityQuizListBinding>inflateInternal(inflater, R.layout.activity_quiz_list, null, false, component);
  }

  public static ActivityQuizListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_quiz_list.
    return (ActivityQuizListBinding)bind(component, view, R.layout.activity_quiz_list);
  }
}
