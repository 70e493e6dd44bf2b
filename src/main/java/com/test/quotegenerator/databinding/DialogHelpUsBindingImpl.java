/*
 * Resolves the help-us dialog's root container, promotion container and five star images, and
 * accepts a HelpUsDialog as viewModel. The viewModel is only stored: no dirty bit, notification or
 * rebind follows. executeBindings reads nothing and just clears the flags.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class DialogHelpUsBindingImpl extends DialogHelpUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Stars take slots 1 to 5 and the promotion container takes slot 6. The root container has
        // no entry, so it is slot 0 and is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star1, 1);
        sViewsWithIds.put(R.id.star2, 2);
        sViewsWithIds.put(R.id.star3, 3);
        sViewsWithIds.put(R.id.star4, 4);
        sViewsWithIds.put(R.id.star5, 5);
        sViewsWithIds.put(R.id.promotion_container, 6);
    }

    public DialogHelpUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHelpUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 becomes container, as the tag clearing below shows. The
        // star images follow in slot order 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Any other id returns false, and a value that is not a HelpUsDialog fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.dialog.HelpUsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.test.quotegenerator.ui.dialog.HelpUsDialog ViewModel) {
        // Null is accepted and simply clears the stored reference.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on the viewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
