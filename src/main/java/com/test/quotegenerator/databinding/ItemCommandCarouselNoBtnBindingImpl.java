/*
 * Concrete binding for the carousel no-button layout. mapBindings scans the inflated tree into a
 * five-slot array: the root at index 0 and the four id-bearing views at 1 to 4. The private
 * constructor reorders that array into the parent's argument order. The dirty flag, guarded by
 * synchronized blocks, records only whether a rebind is pending, and executeBindings clears it
 * without touching any view.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public class ItemCommandCarouselNoBtnBindingImpl extends ItemCommandCarouselNoBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so these four ids fill indices 1 to 4 and the array
        // below is sized 5.
        sViewsWithIds.put(R.id.intention_image, 1);
        sViewsWithIds.put(R.id.container_text, 2);
        sViewsWithIds.put(R.id.intention_title, 3);
        sViewsWithIds.put(R.id.intention_subtitle, 4);
    }

    public ItemCommandCarouselNoBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommandCarouselNoBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not index order. containerText comes from
        // bindings[2] before intentionImage from bindings[1], and subtitle (index 4) precedes
        // title (index 3).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // container is the root at bindings[0]. Its lookup tag is cleared here, and setRootTag
        // then records this binding on that root view.
        this.container.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so a rebind is already requested when construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so hasPendingBindings simply tests for
                // nonzero.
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
            // Zeroing the flags ends the pending rebind. Since no expressions are evaluated, the
            // views keep whatever values callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
