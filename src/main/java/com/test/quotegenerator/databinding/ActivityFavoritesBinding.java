/*
 * Holds the favorites screen's TabLayout, toolbar and ViewPager, plus a FavoritesActivity
 * reference exposed as the viewModel property. Bindings come from inflating
 * R.layout.activity_favorites or from wrapping an existing view. The inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {

    /**
     * Tab strip paired on screen with vpItems; any linking between the two happens outside this
     * binding.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager vpItems;

    @Bindable
    protected FavoritesActivity mViewModel;

    /**
     * The concrete binding passes views in the order tabs, toolbar, vpItems.
     */
    protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabs, Toolbar toolbar, ViewPager vpItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.vpItems = vpItems;
    }

    /**
     * The concrete binding decides whether setting a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FavoritesActivity viewModel);

    @Nullable
    public FavoritesActivity getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root sets the layout params, and the view is attached only when attachToRoot is true.
        return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the returned root has no layout params until it is added to one.
        return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
    }

    public static ActivityFavoritesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_favorites.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting holds only for a view from activity_favorites, because the base bind picks the
        // binding class by that layout id.
        return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
    }
}
