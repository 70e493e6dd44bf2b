/*
 * Concrete binding for the Messenger reply layout: it places the tagged root LinearLayout and the
 * toolbar, tabs and ViewPager found by id into the base fields. It accepts a
 * FacebookMessengerReplyActivity as viewModel, but no view reads from it. As a result,
 * executeBindings only clears the dirty word and setViewModel only stores the reference.
 * Construction calls invalidateAll, and once the first rebind runs, hasPendingBindings reports
 * false.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityFacebookMessengerReplyBindingImpl extends ActivityFacebookMessengerReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views found by id; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_items, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFacebookMessengerReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFacebookMessengerReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because nothing here is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The root LinearLayout is kept privately and its layout tag is cleared once it has been
        // located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; nonzero is all that hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.social.FacebookMessengerReplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.social.FacebookMessengerReplyActivity ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, since
        // executeBindings applies nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding reads as pending until the first executeBindings clears
     * the word.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
