/*
 * Keeps two LinearLayouts and a ProgressBar in step with two ObservableBoolean fields of a
 * StickerPalsFragment. isEnabled shows one LinearLayout and hides the other, and isDataLoading
 * shows or hides the progress bar. mDirtyFlags records what changed: 0x1 is isEnabled, 0x2
 * isDataLoading, 0x4 the viewModel and 0x8 a full refresh. setViewModel, invalidateAll and the
 * change handlers set these bits and request a rebind, and executeBindings consumes them.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class FragmentStickerPalsBindingImpl extends FragmentStickerPalsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are filled by view id instead of binding tag; slots 0 to 3 hold the tagged
        // views kept in the private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter, 4);
        sViewsWithIds.put(R.id.recycler_menu_items, 5);
        sViewsWithIds.put(R.id.btn_send_sticker, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentStickerPalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are the tagged views, and 4 to 6 are the id-mapped filter button,
        // list and send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStickerPalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots (isEnabled, isDataLoading); slots 4, 6 and 5 go to the base
        // constructor as btnFilter, btnSendSticker and recyclerMenuItems, matching the ids
        // registered above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, since both read masks, 0xd and 0xe,
                // include it.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is recognised; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both masks, so a new viewModel makes both observables be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isEnabled and slot 1 isDataLoading, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // Reacts only to whole-object notifications, which ObservableBoolean sends on set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, setting isDataLoading to true gives flags 0x2. Since 0x2 & 0xd is zero, the
     * LinearLayouts are untouched, while 0x2 & 0xe is nonzero, so slot 1 is re-registered and
     * mboundView3 becomes VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsEnabledViewGONEViewVISIBLE = 0;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Points slot 0 at the current observable; null drops the listener.
                updateRegistration(0, viewModelIsEnabled);

                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabledGet = viewModelIsEnabled.get();
                }
                // The two layouts get opposite values, so exactly one is visible at a time; with
                // no viewModel, isEnabled reads false, which leaves mboundView2 shown and
                // mboundView1 hidden.
                viewModelIsEnabledViewVISIBLEViewGONE = ((viewModelIsEnabledGet) ? (View.VISIBLE) : (View.GONE));
                viewModelIsEnabledViewGONEViewVISIBLE = ((viewModelIsEnabledGet) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                updateRegistration(1, viewModelIsDataLoading);

                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                // No viewModel also means false here, which hides the progress bar.
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
