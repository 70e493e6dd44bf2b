/*
 * Concrete user-page binding that finds the root FrameLayout, the profile picture and the user
 * name view in an inflated tree, and keeps a flag word for pending rebinds. The public constructor
 * first lets mapBindings walk the tree into a three-slot array. The private constructor then casts
 * the slots into fields, tags the root and schedules a rebind. No variables or observable fields
 * are tracked, so executeBindings writes nothing to the views and only clears the flags.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.widget.SquareImageView;

public class FragmentUserPageBindingImpl extends FragmentUserPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the two
        // ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_picture, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
    }
    /**
     * Root FrameLayout taken from slot 0; kept here because the superclass has no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentUserPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus the two id entries; mapBindings must run first because its
        // array is an argument of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root, so later
        // lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and calls requestRebind, which schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
