/*
 * Declares the typed fields for nine views of activity_myers_briggs and the slot for the activity
 * used as its view-model. It also provides static factories that inflate that layout or bind an
 * existing view to it. The protected constructor copies the views straight into final fields, so
 * they hold exactly the instances the subclass resolves from the inflated tree. Subclasses
 * implement setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;

/**
 * Base binding for activity_myers_briggs.
 */
public abstract class ActivityMyersBriggsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final LinearLayout containerMbti;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMbtiMessages;

  @NonNull
  public final TextView tvMbtiMessagesOpposite;

  @NonNull
  public final TextView tvMbtiPeople;

  @NonNull
  public final TextView tvMbtiPeopleOpposite;

  @NonNull
  public final TextView tvMbtiStickers;

  @NonNull
  public final TextView tvMbtiStickersOpposite;

  /**
   * Typed as the activity itself, so its observable flags and click handlers are read directly
   * from it. It is null until a subclass stores a value.
   */
  @Bindable
  protected MyersBriggsActivity mViewModel;

  /**
   * Parameters run in alphabetical field order rather than slot order, so a caller must pass each
   * view in exactly this position.
   */
  protected ActivityMyersBriggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, LinearLayout containerMbti, Toolbar toolbar, TextView tvMbtiMessages, TextView tvMbtiMessagesOpposite, TextView tvMbtiPeople, TextView tvMbtiPeopleOpposite, TextView tvMbtiStickers, TextView tvMbtiStickersOpposite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.containerMbti = containerMbti;
    this.toolbar = toolbar;
    this.tvMbtiMessages = tvMbtiMessages;
    this.tvMbtiMessagesOpposite = tvMbtiMessagesOpposite;
    this.tvMbtiPeople = tvMbtiPeople;
    this.tvMbtiPeopleOpposite = tvMbtiPeopleOpposite;
    this.tvMbtiStickers = tvMbtiStickers;
    this.tvMbtiStickersOpposite = tvMbtiStickersOpposite;
  }

  public abstract void setViewModel(@Nullable MyersBriggsActivity viewModel);

  @Nullable
  public MyersBriggsActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyersBriggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyersBriggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMyersBriggsBinding>inflateInternal(inflater, R.layout.activity_myers_briggs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyersBriggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyersBriggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyersBriggsBinding>inflateInternal(inflater, R.layout.activity_myers_briggs, null, false, component);
  }

  public static ActivityMyersBriggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyersBriggsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_myers_briggs and narrows the resulting binding
    // to this type.
    return (ActivityMyersBriggsBinding)bind(component, view, R.layout.activity_myers_briggs);
  }
}
