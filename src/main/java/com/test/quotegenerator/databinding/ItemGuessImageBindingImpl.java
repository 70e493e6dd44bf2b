/*
 * Fills ItemGuessImageBinding's fields by mapping the inflated item_guess_image tree into a
 * six-slot array and casting slots 1 to 5 to the parent's view types, while slot 0 is the root
 * FrameLayout. The single mDirtyFlags long, read and written under the instance lock, tracks
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it. No variable is stored and no field change triggers a rebind, so a
 * pass writes nothing to the views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public class ItemGuessImageBindingImpl extends ItemGuessImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are the array indices mapBindings uses for each id; with root at 0 and five ids
        // this gives the size 6 below, and for example tv_rating goes to slot 3 and becomes
        // tvRating.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.rating_container, 2);
        sViewsWithIds.put(R.id.tv_rating, 3);
        sViewsWithIds.put(R.id.iv_selected_indicator_bg, 4);
        sViewsWithIds.put(R.id.iv_selected_indicator, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGuessImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuessImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order, which is why
        // slot 5 comes before slot 4.
        super(bindingComponent, root, 0
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so it can later be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1; the field starts with all bits set, so the binding counts as pending
                // even before this call.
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
        // Any id or value, null included, returns true without storing anything.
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
            // Only clears the pending flag, since there are no variables to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
