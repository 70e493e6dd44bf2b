/*
 * Concrete bonus-content binding that extracts the root container, three image views and the name
 * view from an inflated tree. A static id-to-slot table guides mapBindings in filling a five-slot
 * array. The private constructor casts those slots into the superclass fields, tags the root and
 * schedules a rebind. With no variables and no observed fields, a rebind only clears the pending
 * flags.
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

public class ItemBonusContentBindingImpl extends ItemBonusContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_name takes slot 1 and the three images take slots 2 to 4; slot 0 is left for the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_image1, 2);
        sViewsWithIds.put(R.id.iv_image2, 3);
        sViewsWithIds.put(R.id.iv_image3, 4);
    }

    public ItemBonusContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBonusContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvName is last among the arguments but is read from bindings[1], since
        // tv_name was mapped to slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SquareImageView) bindings[2]
            , (SquareImageView) bindings[3]
            , (SquareImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the container's tag, then setRootTag attaches this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
