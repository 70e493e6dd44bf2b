/*
 * Concrete binding for activity_profile_picture that wires the two root-level buttons to the view
 * model's onBackClicked and onSendMessageClicked. It shows the second button only while
 * isSendMessage is true. setViewModel sets bit 0x2, a change of the observed isSendMessage sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes the bits under the lock and updates only
 * the views that depend on them. Clicks go through two small listener classes that hold the
 * current activity, and the binding keeps one instance of each so that a new view model reuses
 * them.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityProfilePictureBindingImpl extends ActivityProfilePictureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are missing because the two buttons carry binding expressions and are
        // found by layout tag. The numbers here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_profile_picture, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_profile_animal, 6);
        sViewsWithIds.put(R.id.iv_profile_flower, 7);
        sViewsWithIds.put(R.id.iv_profile_landscape, 8);
        sViewsWithIds.put(R.id.container_questions, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private ActivityProfilePictureBindingImpl.OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    /**
     * This field and the one above cache the listener objects. Each is created on the first pass
     * that has a non-null view model and is retargeted through setValue on later passes.
     */
    @Nullable
    private ActivityProfilePictureBindingImpl.OnClickListenerImpl1 mViewModelOnSendMessageClickedAndroidViewViewOnClickListener;

    public ActivityProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two tagged buttons and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.isSendMessage.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        // Clears the layout tag that mapBindings used to find this button.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with bit 0x4 makes the first pass set both listeners and the visibility.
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.social.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.social.ProfileActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks in executeBindings, so a new view model updates the
            // listeners and the send button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSendMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSendMessage(androidx.databinding.ObservableBoolean ViewModelIsSendMessage, int fieldId) {
        // Only the BR._all notification, which ObservableBoolean sends when set is called, marks
        // bit 0x1. That bit falls in the visibility mask 0x7 but not in the listener mask 0x6.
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
            // The bits are read and cleared together, so updates that arrive mid-pass schedule
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSendMessage = null;
        boolean viewModelIsSendMessageGet = false;
        android.view.View.OnClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSendMessageClickedAndroidViewViewOnClickListener = null;
        int viewModelIsSendMessageViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.activities.social.ProfileActivity viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSendMessage
                    viewModelIsSendMessage = viewModel.isSendMessage;
                }
                // Moves the change listener to the current activity's observable, or unregisters
                // it when the view model is null.
                updateRegistration(0, viewModelIsSendMessage);

                if (viewModelIsSendMessage != null) {
                    // read viewModel.isSendMessage.get()
                    viewModelIsSendMessageGet = viewModelIsSendMessage.get();
                }
                // Example: isSendMessage.set(false) sets only 0x1, so the pass hides button 2 with
                // GONE and leaves both click listeners untouched.
                viewModelIsSendMessageViewVISIBLEViewGONE = ((viewModelIsSendMessageGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners depend on the view model alone, not on isSendMessage, hence the
            // narrower mask.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both listeners stay null, so the buttons lose their click
                // handlers. Otherwise the cached objects are pointed at the new activity.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new ActivityProfilePictureBindingImpl.OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSendMessageClicked
                    viewModelOnSendMessageClickedAndroidViewViewOnClickListener = (((mViewModelOnSendMessageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSendMessageClickedAndroidViewViewOnClickListener = new ActivityProfilePictureBindingImpl.OnClickListenerImpl1()) : mViewModelOnSendMessageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnSendMessageClickedAndroidViewViewOnClickListener);
        }
        // Runs for any of the three bits, so the visibility is recomputed even when only the view
        // model changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelIsSendMessageViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity the click is forwarded to; it is replaced on every pass that has a non-null
         * view model.
         */
        private com.test.quotegenerator.ui.activities.social.ProfileActivity value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.activities.social.ProfileActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener at all,
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onBackClicked.
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.social.ProfileActivity value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.activities.social.ProfileActivity value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onSendMessageClicked.
            this.value.onSendMessageClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
