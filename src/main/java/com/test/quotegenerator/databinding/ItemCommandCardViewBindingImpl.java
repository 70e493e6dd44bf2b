/*
 * Concrete binding for the command card layout. The public constructor walks the inflated tree
 * once with mapBindings, which puts the root at index 0 and the three views with ids at the
 * indices set in sViewsWithIds. It then passes them to the parent in the parent's field order. Its
 * dirty flag only records that a rebind is pending, and executeBindings clears that flag without
 * writing anything to the views.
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

public class ItemCommandCardViewBindingImpl extends ItemCommandCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because mapBindings stores the layout root at index 0, which is why
        // the array size passed below is 4.
        sViewsWithIds.put(R.id.intention_image, 1);
        sViewsWithIds.put(R.id.intention_title, 2);
        sViewsWithIds.put(R.id.intention_subtitle, 3);
    }

    public ItemCommandCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommandCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes subtitle before title, so bindings[3] (intention_subtitle) is passed
        // ahead of bindings[2] (intention_title). Swapping them would send title text into the
        // subtitle view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SquareImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // container is bindings[0], the root. Its tag is cleared once mapBindings has used it, and
        // setRootTag then stores this binding on the root so it can be looked up later from the
        // view.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last so the binding starts with a rebind pending, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit this binding sets, so any nonzero value, including
                // the all-ones starting value, counts as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the pending rebind as done, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
