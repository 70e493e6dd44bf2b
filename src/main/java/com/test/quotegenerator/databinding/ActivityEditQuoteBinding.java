/*
 * Exposes the edit-quote screen's EditText and toolbar as typed fields, and creates bindings for
 * R.layout.activity_edit_quote. Each inflate overload reaches ViewDataBinding.inflateInternal and
 * each bind overload reaches ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ActivityEditQuoteBinding extends ViewDataBinding {

    /**
     * Text field holding the quote; it is fixed at construction like the other view fields.
     */
    @NonNull
    public final EditText etQuote;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are supplied by the concrete binding in the order etQuote, toolbar.
     */
    protected ActivityEditQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etQuote, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQuote = etQuote;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only shapes the layout params and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityEditQuoteBinding>inflateInternal(inflater, R.layout.activity_edit_quote, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root has no layout params until it is attached.
        return ViewDataBinding.<ActivityEditQuoteBinding>inflateInternal(inflater, R.layout.activity_edit_quote, null, false, component);
    }

    public static ActivityEditQuoteBinding bind(@NonNull View view) {
        // For a hierarchy already inflated from activity_edit_quote.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting holds only for a view from activity_edit_quote, because the base bind picks the
        // binding class by layout id.
        return (ActivityEditQuoteBinding)bind(component, view, R.layout.activity_edit_quote);
    }
}
