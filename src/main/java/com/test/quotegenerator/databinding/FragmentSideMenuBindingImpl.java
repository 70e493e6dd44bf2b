/*
 * Binds a side-menu layout of one ScrollView and 18 TextViews to a SideMenuFragment held as the
 * viewModel variable. Five ObservableBoolean fields of that fragment each decide whether one or
 * two menu entries are shown. Every entry gets the same click listener, which passes the tapped
 * view to menuOptionSelected. setViewModel, invalidateAll and the change handlers record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views they cover: bits 0x1 to 0x10 are the five observables in
 * local-field order, 0x20 the viewModel and 0x40 a full refresh.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so all 19 views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Visible only while isFacebookEnabled is true, as is mboundView14; like every TextView here
     * it also carries the shared menu click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visibility follows isMBTIEnabled.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visibility follows isTestMode.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visibility follows setupKeyboardVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visibility follows isFreeVersion.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    @Nullable
    private FragmentSideMenuBindingImpl.OnClickListenerImpl mViewModelMenuOptionSelectedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and returns a 19-slot array indexed by binding tag, with
     * slot 0 holding the root ScrollView.
     */
    public FragmentSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot per observed ObservableBoolean; the slot numbers are
        // the localFieldId values handled in onFieldChange.
        super(bindingComponent, root, 5
            );
        // Each cast must match the view type at that tag in the layout, or a ClassCastException is
        // thrown; setTag(null) clears the binding tag once the view has been captured.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views are set even
        // before a viewModel exists; the six conditional entries are then GONE and no entry has a
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x40, the full-refresh bit, which every mask in executeBindings
     * includes, so all observables are reread and all views rewritten; mDirtyFlags starts with
     * every bit set, but the constructor's call here overwrites it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings; it takes the same
     * lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value is cast to SideMenuFragment, so a different
     * type throws ClassCastException. Any other id leaves state untouched and returns false, which
     * tells the caller the variable is unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x20 so every block keyed to the viewModel reruns, notifies
     * observers of the viewModel property and schedules a rebind. Null is allowed: on the next
     * pass it hides the six conditional entries and clears all listeners.
     */
    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its slot: 0 is isFacebookEnabled, 1
     * isMBTIEnabled, 2 isTestMode, 3 setupKeyboardVisible and 4 isFreeVersion. Any other slot is
     * ignored, and a true result asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFacebookEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMBTIEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsTestMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSetupKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFreeVersion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableBoolean sends when its value is
     * set) marks bit 0x1; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIsFacebookEnabled(androidx.databinding.ObservableBoolean ViewModelIsFacebookEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change; otherwise it reports no change.
     */
    private boolean onChangeViewModelIsMBTIEnabled(androidx.databinding.ObservableBoolean ViewModelIsMBTIEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a whole-object change; otherwise it reports no change.
     */
    private boolean onChangeViewModelIsTestMode(androidx.databinding.ObservableBoolean ViewModelIsTestMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 on a whole-object change; otherwise it reports no change.
     */
    private boolean onChangeViewModelSetupKeyboardVisible(androidx.databinding.ObservableBoolean ViewModelSetupKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a whole-object change; otherwise it reports no change.
     */
    private boolean onChangeViewModelIsFreeVersion(androidx.databinding.ObservableBoolean ViewModelIsFreeVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observable is read and re-registered only when its own bit, 0x20 or 0x40 is set. For
     * example, setting isTestMode to true gives flags 0x4; 0x4 & 0x64 is nonzero, so slot 2 is
     * re-registered and mboundView11 becomes VISIBLE. Meanwhile 0x4 masked with 0x61, 0x62, 0x68,
     * 0x70 or 0x60 is zero, so those views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change that arrives during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFacebookEnabled = null;
        boolean viewModelIsFacebookEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMBTIEnabled = null;
        boolean viewModelIsMBTIEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsTestMode = null;
        boolean viewModelIsTestModeGet = false;
        androidx.databinding.ObservableBoolean viewModelSetupKeyboardVisible = null;
        boolean viewModelSetupKeyboardVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFreeVersion = null;
        boolean viewModelIsFreeVersionGet = false;
        android.view.View.OnClickListener viewModelMenuOptionSelectedAndroidViewViewOnClickListener = null;
        int viewModelIsFacebookEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsMBTIEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsTestModeViewVISIBLEViewGONE = 0;
        int viewModelSetupKeyboardVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsFreeVersionViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one viewModel reference.
        com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFacebookEnabled
                    viewModelIsFacebookEnabled = viewModel.isFacebookEnabled;
                }
                // Registers a listener on slot 0 for the current observable and replaces any
                // earlier one; with a null viewModel this passes null and the slot stops
                // listening.
                updateRegistration(0, viewModelIsFacebookEnabled);

                if (viewModelIsFacebookEnabled != null) {
                    // read viewModel.isFacebookEnabled.get()
                    viewModelIsFacebookEnabledGet = viewModelIsFacebookEnabled.get();
                }
                // A missing viewModel or observable leaves the value false, so the entries become
                // GONE instead of throwing.
                viewModelIsFacebookEnabledViewVISIBLEViewGONE = ((viewModelIsFacebookEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMBTIEnabled
                    viewModelIsMBTIEnabled = viewModel.isMBTIEnabled;
                }
                updateRegistration(1, viewModelIsMBTIEnabled);

                if (viewModelIsMBTIEnabled != null) {
                    // read viewModel.isMBTIEnabled.get()
                    viewModelIsMBTIEnabledGet = viewModelIsMBTIEnabled.get();
                }
                viewModelIsMBTIEnabledViewVISIBLEViewGONE = ((viewModelIsMBTIEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTestMode
                    viewModelIsTestMode = viewModel.isTestMode;
                }
                updateRegistration(2, viewModelIsTestMode);

                if (viewModelIsTestMode != null) {
                    // read viewModel.isTestMode.get()
                    viewModelIsTestModeGet = viewModelIsTestMode.get();
                }
                viewModelIsTestModeViewVISIBLEViewGONE = ((viewModelIsTestModeGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setupKeyboardVisible
                    viewModelSetupKeyboardVisible = viewModel.setupKeyboardVisible;
                }
                updateRegistration(3, viewModelSetupKeyboardVisible);

                if (viewModelSetupKeyboardVisible != null) {
                    // read viewModel.setupKeyboardVisible.get()
                    viewModelSetupKeyboardVisibleGet = viewModelSetupKeyboardVisible.get();
                }
                viewModelSetupKeyboardVisibleViewVISIBLEViewGONE = ((viewModelSetupKeyboardVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFreeVersion
                    viewModelIsFreeVersion = viewModel.isFreeVersion;
                }
                updateRegistration(4, viewModelIsFreeVersion);

                if (viewModelIsFreeVersion != null) {
                    // read viewModel.isFreeVersion.get()
                    viewModelIsFreeVersionGet = viewModelIsFreeVersion.get();
                }
                viewModelIsFreeVersionViewVISIBLEViewGONE = ((viewModelIsFreeVersionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listener object is created once and cached in the field, then pointed at the
            // current viewModel by setValue; with a null viewModel the local stays null and the
            // views lose their listener.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::menuOptionSelected
                    viewModelMenuOptionSelectedAndroidViewViewOnClickListener = (((mViewModelMenuOptionSelectedAndroidViewViewOnClickListener == null) ? (mViewModelMenuOptionSelectedAndroidViewViewOnClickListener = new FragmentSideMenuBindingImpl.OnClickListenerImpl()) : mViewModelMenuOptionSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only from
        // values computed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setVisibility(viewModelIsFacebookEnabledViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsFacebookEnabledViewVISIBLEViewGONE);
        }
        // All 18 TextViews share one listener, and menuOptionSelected receives the tapped view as
        // its argument.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView7.setVisibility(viewModelIsMBTIEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView11.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView13.setVisibility(viewModelSetupKeyboardVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView15.setVisibility(viewModelIsFreeVersionViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks are forwarded to; executeBindings sets it through setValue.
         */
        private com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment value;
        /**
         * Returns this when given a fragment and null when given null, so the caller can assign
         * the result straight to the views and clear their listener when there is no viewModel.
         */
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to menuOptionSelected.
            this.value.menuOptionSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
