/*
 * Holds the Messenger reply screen's TabLayout, toolbar and ViewPager, plus a
 * FacebookMessengerReplyActivity reference exposed through the viewModel property. Bindings are
 * made by inflating R.layout.activity_facebook_messenger_reply or by wrapping an existing view.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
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
import com.test.quotegenerator.ui.activities.social.FacebookMessengerReplyActivity;

public abstract class ActivityFacebookMessengerReplyBinding extends ViewDataBinding {

    /**
     * Tab strip for the reply screen; it is assigned once in the constructor.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Pager for the reply items; the binding does not link it to tabs, so the caller does that
     * wiring.
     */
    @NonNull
    public final ViewPager vpItems;

    @Bindable
    protected FacebookMessengerReplyActivity mViewModel;

    /**
     * Views arrive in the order tabs, toolbar, vpItems, as located by the concrete binding.
     */
    protected ActivityFacebookMessengerReplyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabs, Toolbar toolbar, ViewPager vpItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.vpItems = vpItems;
    }

    /**
     * The concrete binding stores the reference; getViewModel returns it unchanged, and returns
     * null before any call.
     */
    public abstract void setViewModel(@Nullable FacebookMessengerReplyActivity viewModel);

    @Nullable
    public FacebookMessengerReplyActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFacebookMessengerReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFacebookMessengerReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the view is attached to it only if attachToRoot is
        // true.
        return ViewDataBinding.<ActivityFacebookMessengerReplyBinding>inflateInternal(inflater, R.layout.activity_facebook_messenger_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFacebookMessengerReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFacebookMessengerReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates unattached and without a parent, so the root lacks layout params.
        return ViewDataBinding.<ActivityFacebookMessengerReplyBinding>inflateInternal(inflater, R.layout.activity_facebook_messenger_reply, null, false, component);
    }

    public static ActivityFacebookMessengerReplyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_facebook_messenger_reply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFacebookMessengerReplyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for that layout, since the base bind chooses the binding class
        // from the layout id.
        return (ActivityFacebookMessengerReplyBinding)bind(component, view, R.layout.activity_facebook_messenger_reply);
    }
}
