/*
 * Holds direct references to the activity_questions views (skip button, toolbar, view pager) and
 * the QuestionsActivity used as their view model. The static inflate overloads create the layout
 * and its binding in one step, and the bind overloads attach a binding to a view that already
 * exists; both go through ViewDataBinding with R.layout.activity_questions. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Subclasses must implement
 * setViewModel so that it stores into mViewModel, which getViewModel returns.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;

/**
 * Base binding for activity_questions.
 */
public abstract class ActivityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpItems;

  /**
   * Written only by the subclass setViewModel; stays null until a view model is set, so readers
   * must handle null.
   */
  @Bindable
  protected QuestionsActivity mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views are
   * the ones the subclass found by id while mapping the layout.
   */
  protected ActivityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, Toolbar toolbar, ViewPager vpItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.toolbar = toolbar;
    this.vpItems = vpItems;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the layout picks
   * it up.
   */
  public abstract void setViewModel(@Nullable QuestionsActivity viewModel);

  @Nullable
  public QuestionsActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_questions and returns its binding; with
    // attachToRoot true the new view is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityQuestionsBinding>inflateInternal(inflater, R.layout.activity_questions, null, false, component);
  }

  public static ActivityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_questions, because the binding
    // is looked up by that layout id.
    return (ActivityQuestionsBinding)bind(component, view, R.layout.activity_questions);
  }
}
