/*
 * Finds the root LinearLayout and two FrameLayouts in the gender-choice layout and sends clicks on
 * the frames to the view model's onMaleClicked and onFemaleClicked. Setting the view model or
 * invalidating sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the lock, then attaches or clears the two listeners. Each listener is a cached object
 * that holds the current view model, so a rebind changes its target instead of creating a new
 * listener.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;

public class DialogGenderChooseBindingImpl extends DialogGenderChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // variables
    private DialogGenderChooseBindingImpl.OnClickListenerImpl mViewModelOnMaleClickedAndroidViewViewOnClickListener;
    private DialogGenderChooseBindingImpl.OnClickListenerImpl1 mViewModelOnFemaleClickedAndroidViewViewOnClickListener;

    public DialogGenderChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of mapped views: index 0 is the root container and indexes 1 and 2
        // are the two choice frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGenderChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once mapping is done because the layout uses them only to find these
        // views.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs and sets listeners even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone means rebind everything, and it falls
                // inside the 0x3 mask that executeBindings checks.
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
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.dialog.GenderChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.test.quotegenerator.ui.dialog.GenderChooseDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The listeners are updated later in
            // executeBindings, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under the lock means a setViewModel call that arrives
        // during this pass sets its bit again and is handled by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.test.quotegenerator.ui.dialog.GenderChooseDialog viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMaleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFemaleClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, and the frames below lose their
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::onMaleClicked
                    viewModelOnMaleClickedAndroidViewViewOnClickListener = (((mViewModelOnMaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMaleClickedAndroidViewViewOnClickListener = new DialogGenderChooseBindingImpl.OnClickListenerImpl()) : mViewModelOnMaleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFemaleClicked
                    viewModelOnFemaleClickedAndroidViewViewOnClickListener = (((mViewModelOnFemaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFemaleClickedAndroidViewViewOnClickListener = new DialogGenderChooseBindingImpl.OnClickListenerImpl1()) : mViewModelOnFemaleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Example: after setViewModel(d) the flags are 0x1, and 0x1 & 0x3 is non-zero, so frame 1
        // gets the cached OnClickListenerImpl holding d, and a tap calls d.onMaleClicked(view).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnMaleClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnFemaleClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.dialog.GenderChooseDialog value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.dialog.GenderChooseDialog value) {
            this.value = value;
            // Returning null for a null target means no listener is attached, so onClick is not
            // reached through this binding while value is unset.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMaleClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.dialog.GenderChooseDialog value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.dialog.GenderChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFemaleClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
