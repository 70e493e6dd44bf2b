/*
 * Keeps three parts of the layout in step with a RecyclerViewModel: an error container's
 * visibility follows isLoadFailed, a message's text follows errorText, and a progress bar's
 * visibility follows isDataLoading. Changes are recorded as bits in mDirtyFlags: 0x1, 0x2 and 0x4
 * for the three observables, 0x8 for a new model, and 0x10 for invalidateAll. setViewModel and the
 * change handlers set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the lock, then re-reads only the affected values, moves the listeners and updates the
 * views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id get fixed slots 4 and 5 in the array that mapBindings fills;
        // slots 0 to 3 hold the views driven by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_menu_items, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: four expression-driven views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registrations 0 to 2 in executeBindings;
        // the button and the RecyclerView come from slots 5 and 4.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which frees the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view, so a later lookup from that view returns this
        // binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, which every mask in
        // executeBindings contains, so the first pass computes all three bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within 0x19, 0x1a, 0x1c and 0x1f, so every branch of the next pass
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, which tells the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((com.test.quotegenerator.ui.viewmodels.RecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.viewmodels.RecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so each observable is read again and its listener
            // moved to the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding's @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isLoadFailed, 1 is errorText,
        // 2 is isDataLoading. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadFailed(androidx.databinding.ObservableBoolean ViewModelIsLoadFailed, int fieldId) {
        // A BR._all notification marks the bit; returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoadFailed = null;
        boolean viewModelIsLoadFailedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsLoadFailedViewVISIBLEViewGONE = 0;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        // The model is read once. If it is null, every observable stays null, which gives GONE
        // visibility and null text.
        com.test.quotegenerator.ui.viewmodels.RecyclerViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, no reads are done.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1. After setViewModel alone the flags are 0x8, and 0x8 & 0x19
            // = 0x8, so this branch runs; after only an errorText change the flags are 0x2, and
            // 0x2 & 0x19 = 0, so it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadFailed
                    viewModelIsLoadFailed = viewModel.isLoadFailed;
                }
                // Points listener slot 0 at the current observable, or drops it when the
                // observable is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelIsLoadFailed);

                if (viewModelIsLoadFailed != null) {
                    // read viewModel.isLoadFailed.get()
                    viewModelIsLoadFailedGet = viewModelIsLoadFailed.get();
                }
                // false, including the case of a missing model, maps to GONE.
                viewModelIsLoadFailedViewVISIBLEViewGONE = ((viewModelIsLoadFailedGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1a = 0x10 | 0x8 | 0x2: runs on invalidateAll, on a new model, or on an errorText
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(1, viewModelErrorText);

                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }

            // 0x1c = 0x10 | 0x8 | 0x4: runs on invalidateAll, on a new model, or on an
            // isDataLoading change.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                updateRegistration(2, viewModelIsDataLoading);

                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // These use the same masks as the reads, so a view is written only when its value was
        // recomputed; otherwise the local defaults would overwrite it.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter leaves the TextView alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
