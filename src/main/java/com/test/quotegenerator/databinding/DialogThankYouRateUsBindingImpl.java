/*
 * Wires the dialog's two buttons to the view model's onOkClicked and onNoClicked handlers.
 * setViewModel stores the dialog, sets flag bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of the flags under the lock and refreshes one cached listener object per button, each
 * pointing at the current dialog. Bit 0x2, set by invalidateAll, forces the same refresh. A null
 * view model leaves both listeners null, which removes the click handlers.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;

public class DialogThankYouRateUsBindingImpl extends DialogThankYouRateUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the two buttons are located through their binding tags.
        // mapBindings is sized 3: the root plus the two buttons.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private DialogThankYouRateUsBindingImpl.OnClickListenerImpl mViewModelOnOkClickedAndroidViewViewOnClickListener;
    /**
     * Same caching as the OK listener, but for the No button.
     */
    @Nullable
    private DialogThankYouRateUsBindingImpl.OnClickListenerImpl1 mViewModelOnNoClickedAndroidViewViewOnClickListener;

    public DialogThankYouRateUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 2: root layout, OK button, No button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogThankYouRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit and 0x1 is the view-model bit. executeBindings
                // checks both with the mask 0x3.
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
        // Only the viewModel id is accepted. The cast throws if the object is not a
        // ThankYouRateUsDialog.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog) variable);
        }
        else {
            // Any other id is refused, so the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending; for example, 0x2 from invalidateAll plus this bit
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable viewModel property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnOkClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNoClickedAndroidViewViewOnClickListener = null;
        com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog viewModel = mViewModel;

        // After setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the listeners
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both locals stay null, and the cached listeners keep
                // their last target.
                if (viewModel != null) {
                    // read viewModel::onOkClicked
                    viewModelOnOkClickedAndroidViewViewOnClickListener = (((mViewModelOnOkClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOkClickedAndroidViewViewOnClickListener = new DialogThankYouRateUsBindingImpl.OnClickListenerImpl()) : mViewModelOnOkClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNoClicked
                    viewModelOnNoClickedAndroidViewViewOnClickListener = (((mViewModelOnNoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNoClickedAndroidViewViewOnClickListener = new DialogThankYouRateUsBindingImpl.OnClickListenerImpl1()) : mViewModelOnNoClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here clears the button's click listener.
            this.mboundView1.setOnClickListener(viewModelOnOkClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnNoClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog this listener forwards clicks to.
         */
        private com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller install no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue returned this instance. The shown code calls setValue
            // only with a non-null dialog.
            this.value.onOkClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target of the No-button listener.
         */
        private com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog value) {
            this.value = value;
            // Same null rule as the OK listener: no dialog means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the No click with the clicked view as its argument.
            this.value.onNoClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
