/*
 * Holds the bot screen's root LinearLayout, fragment FrameLayout and toolbar, plus the BotActivity
 * that the layout's expressions read. Instances come from inflating R.layout.activity_bot or
 * binding an existing view. Every overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The view model is set through the abstract setViewModel and read back through getViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.BotActivity;

public abstract class ActivityBotBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected BotActivity mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding may
     * register.
     */
    protected ActivityBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, FrameLayout containerFragment, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.containerFragment = containerFragment;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding stores the value, marks it dirty and requests a rebind; passing null
     * makes the layout treat loading as false.
     */
    public abstract void setViewModel(@Nullable BotActivity viewModel);

    @Nullable
    public BotActivity getViewModel() {
        // Returns whatever was last set, or null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ActivityBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers pass only the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityBotBinding>inflateInternal(inflater, R.layout.activity_bot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view has no layout
        // params.
        return ViewDataBinding.<ActivityBotBinding>inflateInternal(inflater, R.layout.activity_bot, null, false, component);
    }

    public static ActivityBotBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_bot.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_bot, because the base bind
        // selects the binding class by that layout id.
        return (ActivityBotBinding)bind(component, view, R.layout.activity_bot);
    }
}
