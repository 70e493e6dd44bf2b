/*
 * Exposes the advert screen's FrameLayout container, two ImageViews and welcome TextView as typed
 * fields, and creates bindings for the activity_advert_screen layout. Inflation overloads route to
 * ViewDataBinding.inflateInternal, and the bind overloads route to ViewDataBinding.bind. Each
 * overload that takes no component substitutes DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills these final fields once, in the constructor, and they stay fixed for the
 * binding's lifetime.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ActivityAdvertScreenBinding extends ViewDataBinding {

    /**
     * Root container of the layout; the implementation fills it from slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView gifLoading;

    @NonNull
    public final ImageView ivWelcome;

    @NonNull
    public final TextView tvWelcomeMessage;

    /**
     * Views are handed in by the concrete binding after mapBindings has found them; the order here
     * is container, gifLoading, ivWelcome, tvWelcomeMessage.
     */
    protected ActivityAdvertScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout container, ImageView gifLoading, ImageView ivWelcome,
            TextView tvWelcomeMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gifLoading = gifLoading;
        this.ivWelcome = ivWelcome;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }

    @NonNull
    public static ActivityAdvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is only used to compute layout params and the view is
        // returned unattached.
        return ViewDataBinding.<ActivityAdvertScreenBinding>inflateInternal(inflater, R.layout.activity_advert_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdvertScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdvertScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params until it is added
        // somewhere.
        return ViewDataBinding.<ActivityAdvertScreenBinding>inflateInternal(inflater, R.layout.activity_advert_screen, null, false, component);
    }

    public static ActivityAdvertScreenBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_advert_screen.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvertScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting succeeds only for a view inflated from activity_advert_screen, since the base
        // bind chooses the binding class from that layout id.
        return (ActivityAdvertScreenBinding)bind(component, view, R.layout.activity_advert_screen);
    }
}
