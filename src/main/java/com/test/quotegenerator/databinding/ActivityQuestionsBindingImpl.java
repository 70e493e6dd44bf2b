/*
 * Keeps the activity_questions views in step with a QuestionsActivity: a button is shown only
 * while isQuestionsAnswered is true, and its clicks go to closeClicked. Pending work is tracked in
 * mDirtyFlags: 0x1 when the observed ObservableBoolean changes, 0x2 when a new view model is set,
 * and 0x4 for a full refresh. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and reapplies just the view
 * properties those bits cover. The ObservableBoolean is registered as local field 0, which routes
 * its changes to onFieldChange.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityQuestionsBindingImpl extends ActivityQuestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: toolbar to 2, vp_items to 3, btn_skip to
        // 4. Slots 0 and 1 hold the root and the bound button, which have no entry here and are
        // found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp_items, 3);
        sViewsWithIds.put(R.id.btn_skip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private ActivityQuestionsBindingImpl.OnClickListenerImpl mViewModelCloseClickedAndroidViewViewOnClickListener;

    public ActivityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 slots, indexes 0 to 4,
        // matching the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the isQuestionsAnswered observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views carried a layout tag only so that mapping could find them; clearing it
        // frees the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so a later bind() on the same view returns this
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both visibility and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already falls inside every mask in
                // executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id is ignored and reported as not set by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.mbti.QuestionsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.mbti.QuestionsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new model refreshes the button's visibility and
            // its listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot is ignored.
                return onChangeViewModelIsQuestionsAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsQuestionsAnswered(androidx.databinding.ObservableBoolean ViewModelIsQuestionsAnswered, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true asks the
        // base class to schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsQuestionsAnswered = null;
        boolean viewModelIsQuestionsAnsweredGet = false;
        android.view.View.OnClickListener viewModelCloseClickedAndroidViewViewOnClickListener = null;
        int viewModelIsQuestionsAnsweredViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.activities.mbti.QuestionsActivity viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isQuestionsAnswered
                    viewModelIsQuestionsAnswered = viewModel.isQuestionsAnswered;
                }
                // Moves the slot 0 listener to the current observable, or drops it when there is
                // none, so a replaced model's old field stops triggering rebinds.
                updateRegistration(0, viewModelIsQuestionsAnswered);

                if (viewModelIsQuestionsAnswered != null) {
                    // read viewModel.isQuestionsAnswered.get()
                    viewModelIsQuestionsAnsweredGet = viewModelIsQuestionsAnswered.get();
                }
                // With no view model or no observable, the flag stays false and the button becomes
                // GONE; for example, flag true gives VISIBLE.
                viewModelIsQuestionsAnsweredViewVISIBLEViewGONE = ((viewModelIsQuestionsAnsweredGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x6 leaves out 0x1: a change to isQuestionsAnswered alone does not rebuild the
            // click listener.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::closeClicked
                    viewModelCloseClickedAndroidViewViewOnClickListener = (((mViewModelCloseClickedAndroidViewViewOnClickListener == null) ? (mViewModelCloseClickedAndroidViewViewOnClickListener = new ActivityQuestionsBindingImpl.OnClickListenerImpl()) : mViewModelCloseClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelIsQuestionsAnsweredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here removes any earlier click handling from the button.
            this.mboundView1.setOnClickListener(viewModelCloseClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives every click; replaced each time the binding is given a new model.
         */
        private com.test.quotegenerator.ui.activities.mbti.QuestionsActivity value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.activities.mbti.QuestionsActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener rather than one
            // that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
