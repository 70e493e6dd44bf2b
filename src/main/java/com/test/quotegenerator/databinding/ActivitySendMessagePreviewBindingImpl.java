/*
 * Connects the send-message preview layout to its SendMessagePreviewActivity. A button that has no
 * ID, located through its binding tag, calls the activity's onBackClicked when tapped. The
 * constructor maps the view tree into a six-slot array, hands the ID views to the base class, then
 * calls invalidateAll so the first executeBindings pass runs. setViewModel and invalidateAll
 * record pending work in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * snapshots and clears those flags, then sets or clears the button's listener.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivitySendMessagePreviewBindingImpl extends ActivitySendMessagePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 hold the root
     * LinearLayout and the back button, which mapBindings finds by tag instead of by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_picture, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.iv_preview, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button whose click listener executeBindings assigns from the view model.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private ActivitySendMessagePreviewBindingImpl.OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;

    public ActivitySendMessagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back button and the four ID views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySendMessagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout reads an observable value;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, once the view has been
        // captured in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Assigning instead of OR-ing is enough because
                // this bit alone selects every expression in executeBindings.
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
        // Only BR.viewModel is accepted, and any other ID returns false. The cast throws
        // ClassCastException if the object is not a SendMessagePreviewActivity.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings tests it together with 0x2
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the viewModel property changed, before the
        // views are updated.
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
            // Reading and resetting in one locked block means flags set by another thread after
            // this point start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity viewModel = mViewModel;

        // Example: after setViewModel(a), the flags are 0x1, and 0x1 & 0x3 is non-zero, so a
        // listener aimed at a is built. With a null view model the local stays null and the
        // button's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                // One listener object is created lazily and re-pointed at each new view model,
                // rather than allocating a new one on every pass.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new ActivitySendMessagePreviewBindingImpl.OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives the forwarded click.
         */
        private com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue hands back the
            // listener only for a non-null value.
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
