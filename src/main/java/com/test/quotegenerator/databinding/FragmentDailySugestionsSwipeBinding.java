/*
 * Base type for the fragment_daily_sugestions_swipe binding. It exposes the like and dislike
 * TextViews and a SwipeFlingAdapterView as final fields, and holds a bindable
 * DailySuggestionsSwipeFragment as the view model. The subclass implements setViewModel, which
 * stores the fragment and schedules a rebind; getViewModel returns what was last stored. The
 * static inflate and bind factories all target this layout id, using the default component when
 * none is given.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsSwipeFragment;

/**
 * Base binding for fragment_daily_sugestions_swipe.
 */
public abstract class FragmentDailySugestionsSwipeBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is filled once by the subclass from its mapped slot and is
   * never reassigned.
   */
  @NonNull
  public final TextView dislike;

  @NonNull
  public final TextView like;

  /**
   * The swipe card container view, typed by the third-party SwipeFlingAdapterView class.
   */
  @NonNull
  public final SwipeFlingAdapterView swipeFlindAdapterView;

  /**
   * The subclass reads its isEmpty and isDataLoading observables when binding. Null until set.
   */
  @Bindable
  protected DailySuggestionsSwipeFragment mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each observable it watches.
   */
  protected FragmentDailySugestionsSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dislike, TextView like, SwipeFlingAdapterView swipeFlindAdapterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislike = dislike;
    this.like = like;
    this.swipeFlindAdapterView = swipeFlindAdapterView;
  }

  /**
   * Implementations must mark the binding dirty so both visibilities are recomputed from the new
   * fragment.
   */
  public abstract void setViewModel(@Nullable DailySuggestionsSwipeFragment viewModel);

  @Nullable
  public DailySuggestionsSwipeFragment getViewModel() {
    // Returns the stored fragment with no side effects.
    return mViewModel;
  }

  @NonNull
  public static FragmentDailySugestionsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailySugestionsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<FragmentDailySugestionsSwipeBinding>inflateInternal(inflater, R.layout.fragment_daily_sugestions_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailySugestionsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailySugestionsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent layout params.
    return ViewDataBinding.<FragmentDailySugestionsSwipeBinding>inflateInternal(inflater, R.layout.fragment_daily_sugestions_swipe, null, false, component);
  }

  public static FragmentDailySugestionsSwipeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailySugestionsSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_daily_sugestions_swipe.
    return (FragmentDailySugestionsSwipeBinding)bind(component, view, R.layout.fragment_daily_sugestions_swipe);
  }
}
