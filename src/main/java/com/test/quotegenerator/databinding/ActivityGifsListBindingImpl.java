/*
 * Binds the GIF list layout and drives the visibility of its unnamed progress bar from the view
 * model's isDataLoading observable. Setting the view model, a change in that observable, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the observable and shows or hides the bar. Bit 0x1
 * means the observable changed, 0x2 means the view model was replaced and 0x4 means a full
 * refresh.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.GifsListActivity;

public class ActivityGifsListBindingImpl extends ActivityGifsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 go to the root LinearLayout and the ProgressBar, so the id-bearing views
        // take slots 2 to 4 and mapBindings needs 5 entries.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_menu_items, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityGifsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGifsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, index 0, is reserved for isDataLoading; onFieldChange and
        // updateRegistration both use that index.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((GifsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GifsListActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Only a whole-object change notification marks the binding dirty, and returning true
        // tells the caller that a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during the binding sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifsListActivity viewModel = mViewModel;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsDataLoadingGet = false;
        ObservableBoolean viewModelIsDataLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDataLoading
                viewModelIsDataLoading = viewModel.isDataLoading;
            }
            // Registering slot 0 on every pass makes the binding follow the current view model's
            // observable. With a null view model or field, the value stays false and the bar ends
            // up hidden.
            updateRegistration(0, viewModelIsDataLoading);

            if (viewModelIsDataLoading != null) {
                viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDataLoadingGet) {
                        // Bits 0x10 and 0x8 record which branch was taken, true or false; nothing
                        // later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the progress bar is shown only while data is loading
            viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a view model whose isDataLoading holds true sets bit 0x2, the mask 0x7
            // matches, the value reads true and the bar becomes VISIBLE.
            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
