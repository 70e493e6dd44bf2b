/*
 * Binds the donation screen's views to a DonationFragment. Two ObservableBoolean fields on the
 * fragment control the visibility of a container and a text view. Two reusable click listeners
 * forward star taps to the fragment's onStarSelected and the button tap to onInviteFacebook.
 * setViewModel and observable changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes the bits, zeroes them under the lock and updates only the views
 * those bits cover. The bits are 0x1 for isAppRatingAdditionalEnabled, 0x2 for isUserAlreadyRated,
 * 0x4 for the view model and 0x8 for a full invalidate.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class FragmentDonationBindingImpl extends FragmentDonationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id and stored in slots 9
        // and 10 of the bindings array; slots 0 to 8 hold the root and the views that have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rating, 9);
        sViewsWithIds.put(R.id.promotion_container, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    @Nullable
    private FragmentDonationBindingImpl.OnClickListenerImpl mViewModelOnStarSelectedAndroidViewViewOnClickListener;
    @Nullable
    private FragmentDonationBindingImpl.OnClickListenerImpl1 mViewModelOnInviteFacebookAndroidViewViewOnClickListener;

    public FragmentDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, indexes 0 to 10, which
        // matches the highest slot read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, one for each
        // ObservableBoolean registered in executeBindings; slots 2, 3 and 4 become star1, star2
        // and star3 in the base class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root view with this binding, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // The field initializer leaves every bit set, but this call replaces that value with 0x8.
        // As a result, the first binding pass fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 alone matches every
                // mask in executeBindings (0xd, 0xe and 0xc).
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
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.tabs.DonationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.tabs.DonationFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is part of every mask, so a new view model recomputes both visibilities and both
        // listeners. notifyPropertyChanged tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // isAppRatingAdditionalEnabled and 1 for isUserAlreadyRated. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAppRatingAdditionalEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserAlreadyRated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAppRatingAdditionalEnabled(androidx.databinding.ObservableBoolean ViewModelIsAppRatingAdditionalEnabled, int fieldId) {
        // Only whole-object notifications count, and BR._all is what an ObservableBoolean sends
        // when its value is set. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAlreadyRated(androidx.databinding.ObservableBoolean ViewModelIsUserAlreadyRated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsAppRatingAdditionalEnabled = null;
        boolean viewModelIsAppRatingAdditionalEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsUserAlreadyRated = null;
        boolean viewModelIsUserAlreadyRatedGet = false;
        android.view.View.OnClickListener viewModelOnStarSelectedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnInviteFacebookAndroidViewViewOnClickListener = null;
        int viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsUserAlreadyRatedViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.fragments.tabs.DonationFragment viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8, covering this observable, the view model and a full invalidate.
            // Example: only isUserAlreadyRated fired, so the flags are 0x2; 0x2 & 0xd is 0, so
            // this block is skipped while the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAppRatingAdditionalEnabled
                    viewModelIsAppRatingAdditionalEnabled = viewModel.isAppRatingAdditionalEnabled;
                }
                // Points slot 0 at the observable just read, which is null when there is no view
                // model.
                updateRegistration(0, viewModelIsAppRatingAdditionalEnabled);

                if (viewModelIsAppRatingAdditionalEnabled != null) {
                    // read viewModel.isAppRatingAdditionalEnabled.get()
                    viewModelIsAppRatingAdditionalEnabledGet = viewModelIsAppRatingAdditionalEnabled.get();
                }
                // With no view model or observable the value stays false, so mboundView1 becomes
                // GONE.
                viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = ((viewModelIsAppRatingAdditionalEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUserAlreadyRated
                    viewModelIsUserAlreadyRated = viewModel.isUserAlreadyRated;
                }
                updateRegistration(1, viewModelIsUserAlreadyRated);

                if (viewModelIsUserAlreadyRated != null) {
                    // read viewModel.isUserAlreadyRated.get()
                    viewModelIsUserAlreadyRatedGet = viewModelIsUserAlreadyRated.get();
                }
                viewModelIsUserAlreadyRatedViewVISIBLEViewGONE = ((viewModelIsUserAlreadyRatedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners depend only on the view model, so their mask 0xc (0x4|0x8) ignores
            // both observable bits. With a null view model both listeners stay null, and the views
            // lose their listeners below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::onStarSelected
                    viewModelOnStarSelectedAndroidViewViewOnClickListener = (((mViewModelOnStarSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnStarSelectedAndroidViewViewOnClickListener = new FragmentDonationBindingImpl.OnClickListenerImpl()) : mViewModelOnStarSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onInviteFacebook
                    viewModelOnInviteFacebookAndroidViewViewOnClickListener = (((mViewModelOnInviteFacebookAndroidViewViewOnClickListener == null) ? (mViewModelOnInviteFacebookAndroidViewViewOnClickListener = new FragmentDonationBindingImpl.OnClickListenerImpl1()) : mViewModelOnInviteFacebookAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener serves all five star views; onStarSelected receives the clicked view as
            // its argument.
            this.star1.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star2.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star3.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnInviteFacebookAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView7 is visible only while isUserAlreadyRated is true.
            this.mboundView7.setVisibility(viewModelIsUserAlreadyRatedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.tabs.DonationFragment value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.fragments.tabs.DonationFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStarSelected(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.tabs.DonationFragment value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.fragments.tabs.DonationFragment value) {
            this.value = value;
            // Same pattern as OnClickListenerImpl, but it calls onInviteFacebook instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInviteFacebook(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
