/*
 * Gives typed access to the two buttons and the toolbar of the activate-keyboard layout, and
 * builds instances either by inflating that layout or by wrapping a view that is already inflated.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_activate_keyboard. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. This abstract class only holds view
 * references, and the data binding library picks the concrete subclass for the layout id.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ActivityActivateKeyboardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEnableKeyboard;

    @NonNull
    public final Button btnSwitchKeyboard;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views the library has already located in the inflated hierarchy; _localFieldCount
     * is forwarded so the base class can size its table of observed fields.
     */
    protected ActivityActivateKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnEnableKeyboard, Button btnSwitchKeyboard, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnableKeyboard = btnEnableKeyboard;
        this.btnSwitchKeyboard = btnSwitchKeyboard;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityActivateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is whatever was last passed to
        // DataBindingUtil.setDefaultComponent, or null if nothing was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view; with attachToRoot true the view is
        // also added to root, and the returned binding's root is then that view.
        return ViewDataBinding.<ActivityActivateKeyboardBinding>inflateInternal(inflater, R.layout.activity_activate_keyboard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActivateKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view that has no parent
        // layout params.
        return ViewDataBinding.<ActivityActivateKeyboardBinding>inflateInternal(inflater, R.layout.activity_activate_keyboard, null, false, component);
    }

    public static ActivityActivateKeyboardBinding bind(@NonNull View view) {
        // For a view hierarchy already inflated from this layout, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivateKeyboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from activity_activate_keyboard, because the base
        // bind picks the binding class by that layout id.
        return (ActivityActivateKeyboardBinding)bind(component, view, R.layout.activity_activate_keyboard);
    }
}
