/*
 * Declares the typed view handles of the text recommendation layout and the factory methods that
 * create a binding for it or attach one to it. The views reach the final fields through the
 * protected constructor, which a concrete subclass calls after mapping the layout. The view model
 * sits in a protected field that getViewModel reads and the abstract setViewModel writes. Each
 * inflate and bind overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil's default component.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ActivityTextRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHumourMode;

  @NonNull
  public final RelativeLayout containerTutorial;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SquareImageView ivQuote;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final RecyclerView recyclerQuotes;

  @NonNull
  public final RelativeLayout rlSwipeHint;

  @NonNull
  public final TextView tvSendTitle;

  @Bindable
  protected TextsRecommendationActivity.QuoteRecommendationViewModel mViewModel;

  protected ActivityTextRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnHumourMode, RelativeLayout containerTutorial,
      ImageView imageView, SquareImageView ivQuote, ImageView ivSendIcon,
      RecyclerView recyclerQuotes, RelativeLayout rlSwipeHint, TextView tvSendTitle) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityTextRecommendationBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHumourMode = btnHumourMode;
    this.containerTutorial = containerTutorial;
    this.imageView = imageView;
    this.ivQuote = ivQuote;
    this.ivSendIcon = ivSendIcon;
    this.recyclerQuotes = recyclerQuotes;
    this.rlSwipeHint = rlSwipeHint;
    this.tvSendTitle = tvSendTitle;
  }

  /**
   * The implementation in ActivityTextRecommendationBindingImpl also sets a dirty bit and requests
   * a rebind, so the views pick up the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable TextsRecommendationActivity.QuoteRecommendationViewModel viewModel);

  @Nullable
  public TextsRecommendationActivity.QuoteRecommendationViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_text_recommendation through the base class and returns the
    // binding for the new root view.
    return ViewDataBinding.<ActivityTextRecommendationBinding>inflateInternal(inflater, R.layout.activity_text_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left unattached for the caller to place.
    return ViewDataBinding.<ActivityTextRecommendationBinding>inflateInternal(inflater, R.layout.activity_text_recommendation, null, false, component);
  }

  @NonNull
  public static ActivityTextRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout, rather than
    // inflating new views.
    return (ActivityTextRecommendationBinding)bind(component, view, R.layout.activity_text_recommendation);
  }
}
