/*
 * Binds the bot screen layout to a BotActivity: the ProgressBar in slot 1 is VISIBLE while
 * viewModel.isDataLoading is true and GONE otherwise. setViewModel, and changes to the observed
 * ObservableBoolean, set dirty bits and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock, re-reads the model, re-registers the observable as local field
 * 0 and applies the visibility. The bits listed above mDirtyFlags choose when this runs, and any
 * of them triggers the full update.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityBotBindingImpl extends ActivityBotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the views found by id; slots 0 and 1 are the tagged root LinearLayout
        // and ProgressBar.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container_fragment, 3);
    }
    /**
     * ProgressBar with no id, kept privately because only the binding expression drives it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers slot indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot that executeBindings uses for
        // isDataLoading.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything invalidated; the 0x7 mask in executeBindings treats it the
                // same as the other two bits.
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
        // Only BR.viewModel is recognised, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.BotActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.BotActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 before requestRebind makes the next pass re-read isDataLoading from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners of this binding's own viewModel property; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; other ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so such a change sets 0x1. Returning
        // true tells the base class to schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives during the rest of
            // the pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.activities.BotActivity viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewModelIsDataLoading stays null and the bar ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Registering on every pass moves the observer to the current ObservableBoolean,
                // or removes it when that is null, so an old model's flag no longer drives the
                // bar.
                updateRegistration(0, viewModelIsDataLoading);


                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsDataLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoadingGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: setViewModel with isDataLoading true sets 0x2, the mask 0x7 matches, get()
        // yields true and the bar becomes View.VISIBLE. A later set(false) sets 0x1, and the same
        // path makes the bar GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: viewModel.isDataLoading changed, 0x2: viewModel changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
