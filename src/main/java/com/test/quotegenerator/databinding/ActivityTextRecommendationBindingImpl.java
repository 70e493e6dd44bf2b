/*
 * Connects the text recommendation layout to a QuoteRecommendationViewModel. It maps the views
 * into a 13-slot array, observes three of the model's observable fields, and in executeBindings
 * updates the quote image, two visibilities and four click listeners. A dirty-flag word records
 * what changed: setViewModel and the onChange handlers OR bits into it. executeBindings copies the
 * word and clears it under the lock, then reads only those parts of the model whose bits are set.
 * The click listeners are small reusable objects that hold the model and forward each click to one
 * of its methods.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityTextRecommendationBindingImpl extends ActivityTextRecommendationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five id-mapped views take slots 8 to 12, and slots 0 to 7 hold the layout's other
        // views; the casts in the private constructor must agree with both.
        sViewsWithIds.put(R.id.iv_send_icon, 8);
        sViewsWithIds.put(R.id.tv_send_title, 9);
        sViewsWithIds.put(R.id.recycler_quotes, 10);
        sViewsWithIds.put(R.id.container_tutorial, 11);
        sViewsWithIds.put(R.id.rl_swipe_hint, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelHumourModeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAddTextClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener;

    public ActivityTextRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTextRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: isDataLoading, imageAsset and isTextEnabled, at local ids 0, 1 and 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.btnHumourMode.setTag(null);
        this.imageView.setTag(null);
        this.ivQuote.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ensures the views are bound once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1c, 0x18, 0x1a, 0x19), so a
                // full invalidation rebinds every view; it replaces any earlier bits rather than
                // ORing with them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException if a non-null object
        // of another type is passed.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1c, 0x18, 0x1a and 0x19, so a new model refreshes the
            // text visibility, the listeners, the image and the progress bar.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // isDataLoading, 1 is imageAsset, 2 is isTextEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelImageAsset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so a loading change updates just the progress
                    // bar's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageAsset(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAsset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so a change here reloads just the quote image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, so a change here recomputes just mboundView4's
                    // visibility.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTextEnabled = null;
        int viewModelIsTextEnabledViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHumourModeClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelAddTextClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAsset = null;
        java.lang.Boolean viewModelIsTextEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTextEnabledGet = false;
        boolean viewModelIsDataLoadingGet = false;
        java.lang.String viewModelImageAssetGet = null;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;

        // 0x1f covers all five input bits; the same test is repeated further down for the loading
        // and image fields.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for a new model (0x8), a full invalidation (0x10) or an isTextEnabled change
            // (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::isTextEnabled
                        viewModelIsTextEnabled = viewModel.isTextEnabled;
                    }
                // Registering slot 2 again on every pass keeps the observation on the current
                // model's field, so its later changes reach onFieldChange as local id 2.
                updateRegistration(2, viewModelIsTextEnabled);


                if (viewModelIsTextEnabled != null) {
                    // read viewModel.isTextEnabled.get()
                    viewModelIsTextEnabledGet = viewModelIsTextEnabled.get();
                }
                // safeUnbox turns a null Boolean into false, so a null model, field or value hides
                // the view. Example: get() returns null, which unboxes to false and gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTextEnabledGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTextEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTextEnabled.get())
                viewModelIsTextEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTextEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for a new model (0x8), a full invalidation (0x10) or an isDataLoading change
            // (0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::isDataLoading
                        viewModelIsDataLoading = viewModel.isDataLoading;
                    }
                updateRegistration(0, viewModelIsDataLoading);


                // With a null model or field the flag stays false, so the progress bar is hidden.
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsDataLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Entered for a new model (0x8), a full invalidation (0x10) or an imageAsset change
            // (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::imageAsset
                        viewModelImageAsset = viewModel.imageAsset;
                    }
                updateRegistration(1, viewModelImageAsset);


                // With a null model or field, null is what reaches loadImage below.
                if (viewModelImageAsset != null) {
                    // read viewModel.imageAsset.get()
                    viewModelImageAssetGet = viewModelImageAsset.get();
                }
            }
        }
        // Listeners are refreshed only when the model itself is replaced or everything is
        // invalidated, never on a field change, since 0x18 is 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model all four locals stay null, so the setters below clear the
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = ((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::humourModeClicked
                    viewModelHumourModeClickedAndroidViewViewOnClickListener = ((mViewModelHumourModeClickedAndroidViewViewOnClickListener == null) ? (mViewModelHumourModeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHumourModeClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::addTextClicked
                    viewModelAddTextClickedAndroidViewViewOnClickListener = ((mViewModelAddTextClickedAndroidViewViewOnClickListener == null) ? (mViewModelAddTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAddTextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onSendWithoutTextClicked
                    viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = ((mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: isTextEnabled holding true gives VISIBLE; false or null gives GONE, which
            // also removes the view from layout.
            this.mboundView4.setVisibility(viewModelIsTextEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The four listeners are set together under the same mask because they all depend only
            // on the model reference.
            this.btnHumourMode.setOnClickListener(viewModelHumourModeClickedAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewModelAddTextClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the asset string from the model, or null when the model or field is missing,
            // to the BindingAdapters helper.
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.ivQuote, viewModelImageAssetGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: isDataLoading true gives VISIBLE, so the progress bar shows while loading;
            // false gives GONE.
            this.mboundView5.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null model and then no listener is installed.
            this.value.onBackClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's humourModeClicked handler, wired to
            // btnHumourMode.
            this.value.humourModeClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        public OnClickListenerImpl2 setValue(com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addTextClicked, wired to imageView.
            this.value.addTextClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value;
        public OnClickListenerImpl3 setValue(com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSendWithoutTextClicked, wired to the FrameLayout in
            // slot 3.
            this.value.onSendWithoutTextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel.imageAsset
        flag 2 (0x4L): viewModel.isTextEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isTextEnabled ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isTextEnabled ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isDataLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isDataLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
