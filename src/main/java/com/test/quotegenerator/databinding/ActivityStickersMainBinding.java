/*
 * Gives typed, non-null access to eight views of activity_stickers_main, each set once by a
 * subclass constructor. Static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_stickers_main. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;

/**
 * Typed holder for activity_stickers_main: the drawer, tab pager with pull-to-refresh, side menu
 * container and onboarding overlay. No variable.
 */
public abstract class ActivityStickersMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerTutorial;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView rvOnboarding;

    @NonNull
    public final FrameLayout sideMenu;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass finds each view and passes it in this parameter order, and _localFieldCount is
     * how many observables it watches. containerTutorial and sideMenu are both FrameLayouts, so
     * swapping them still compiles but points each field at the other view.
     */
    protected ActivityStickersMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout containerTutorial, DrawerLayout drawerLayout,
            RecyclerView rvOnboarding, FrameLayout sideMenu, SwipeRefreshLayout swipeRefreshLayout,
            TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTutorial = containerTutorial;
        this.drawerLayout = drawerLayout;
        this.rvOnboarding = rvOnboarding;
        this.sideMenu = sideMenu;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. Root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class is built, and the result is returned as this
        // type.
        return ViewDataBinding.<ActivityStickersMainBinding>inflateInternal(inflater, R.layout.activity_stickers_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view whose layout parameters are
        // not resolved against any parent.
        return ViewDataBinding.<ActivityStickersMainBinding>inflateInternal(inflater, R.layout.activity_stickers_main, null, false, component);
    }

    public static ActivityStickersMainBinding bind(@NonNull View view) {
        // The view passed in must have been inflated from activity_stickers_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStickersMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to build for the view.
        return (ActivityStickersMainBinding)bind(component, view, R.layout.activity_stickers_main);
    }
}
