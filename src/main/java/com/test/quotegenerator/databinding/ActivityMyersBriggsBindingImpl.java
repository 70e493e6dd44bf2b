/*
 * Keeps the activity_myers_briggs views in step with the activity used as view-model. Five
 * ObservableBoolean fields of the activity decide which sections are VISIBLE or GONE, and nine
 * buttons and text views forward clicks to the activity's handler methods. One long, mDirtyFlags,
 * records what changed: observable callbacks, setViewModel and invalidateAll set bits and request
 * a rebind. executeBindings then takes and clears those bits under the lock and recomputes and
 * applies only the parts whose bits are set. Click listeners are small cached objects, re-pointed
 * at the current activity whenever the view-model is replaced.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityMyersBriggsBindingImpl extends ActivityMyersBriggsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by id, at slot 15. Slots 0 to 14 are filled by mapBindings
        // from the tags on bound views, which is why the array size passed below is 16.
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayouts at slots 1, 5, 7 and 11 have their visibility driven by the observable
     * flags. The Buttons at slots 2 and 6 receive the yes and search-now click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // variables
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl mViewModelOnYesClickedAndroidViewViewOnClickListener;
    /**
     * Each of the nine listener caches holds one instance for the binding's lifetime. It is
     * created on first use in executeBindings and later re-pointed with setValue instead of being
     * reallocated.
     */
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl1 mViewModelOnNoClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl2 mViewModelOnSearchNowClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl3 mViewModelOnFBClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl4 mViewModelOnImagesClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl5 mViewModelOnMessagesClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl6 mViewModelOnFBOppositeClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl7 mViewModelOnImagesOppositeClickedAndroidViewViewOnClickListener;
    @Nullable
    private ActivityMyersBriggsBindingImpl.OnClickListenerImpl8 mViewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener;

    public ActivityMyersBriggsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyersBriggsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observable slots 0 to 4, one for each
        // ObservableBoolean watched in executeBindings. The view casts follow the superclass
        // parameter order, for example btnNo from slot 3 and the toolbar from slot 15.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in the array; the same is done
        // for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.btnNo.setTag(null);
        this.containerMbti.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMbtiPeople.setTag(null);
        this.tvMbtiStickers.setTag(null);
        this.tvMbtiMessages.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.tvMbtiPeopleOpposite.setTag(null);
        this.tvMbtiStickersOpposite.setTag(null);
        this.tvMbtiMessagesOpposite.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full invalidation. Every update mask in executeBindings
                // includes it, so the next pass recomputes all five visibilities and all nine
                // listeners.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view-model. Together with 0x40 it forms the 0x60 part of every
            // mask, so replacing the activity rereads all five flags, re-registers them, and
            // re-points every listener.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's bindable viewModel property are told of the change.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // number must match it: slot 0 is showWelcomeView, and so on up to slot 4 for
        // showContainerOpposite.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowWelcomeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowChooseMbtiView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowTestHintView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowFacebookUsersView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowContainerOpposite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelShowWelcomeView(androidx.databinding.ObservableBoolean ViewModelShowWelcomeView, int fieldId) {
        // Only a whole-object change, BR._all, which is how ObservableBoolean reports set(), sets
        // the bit. Returning true makes the base class schedule a rebind. For example, setting
        // showWelcomeView sets 0x1, and the next pass updates only mboundView1, because among the
        // masks only 0x61 and 0x7f contain 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChooseMbtiView(androidx.databinding.ObservableBoolean ViewModelShowChooseMbtiView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is for showChooseMbtiView and feeds the 0x62 mask that sets
                    // containerMbti's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTestHintView(androidx.databinding.ObservableBoolean ViewModelShowTestHintView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is for showTestHintView and is used only by the 0x64 mask, which
                    // drives mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFacebookUsersView(androidx.databinding.ObservableBoolean ViewModelShowFacebookUsersView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is for showFacebookUsersView and drives mboundView7 through mask
                    // 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContainerOpposite(androidx.databinding.ObservableBoolean ViewModelShowContainerOpposite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is for showContainerOpposite and drives mboundView11 through mask
                    // 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view-model or a flag is null. Each boolean stays false, so
        // its section gets View.GONE, and each listener stays null, which clears the click handler
        // on its view.
        androidx.databinding.ObservableBoolean viewModelShowWelcomeView = null;
        boolean viewModelShowWelcomeViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowChooseMbtiView = null;
        boolean viewModelShowChooseMbtiViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTestHintView = null;
        boolean viewModelShowTestHintViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowFacebookUsersView = null;
        boolean viewModelShowFacebookUsersViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowContainerOpposite = null;
        boolean viewModelShowContainerOppositeGet = false;
        android.view.View.OnClickListener viewModelOnYesClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNoClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchNowClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFBClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnImagesClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMessagesClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFBOppositeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnImagesOppositeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener = null;
        int viewModelShowWelcomeViewViewVISIBLEViewGONE = 0;
        int viewModelShowChooseMbtiViewViewVISIBLEViewGONE = 0;
        int viewModelShowTestHintViewViewVISIBLEViewGONE = 0;
        int viewModelShowFacebookUsersViewViewVISIBLEViewGONE = 0;
        int viewModelShowContainerOppositeViewVISIBLEViewGONE = 0;
        // Read once into a local, so every step of this pass sees the same activity even if
        // setViewModel runs meanwhile.
        com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set nothing is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 matches a full invalidation, a new view-model, or a change to
            // showWelcomeView.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showWelcomeView
                    viewModelShowWelcomeView = viewModel.showWelcomeView;
                }
                // Attaches a change listener to the observable in slot 0, replacing any earlier
                // one. Passing null drops the old registration, so a discarded activity's flag no
                // longer triggers rebinds.
                updateRegistration(0, viewModelShowWelcomeView);

                // A null ObservableBoolean field leaves the default of false, so the section is
                // hidden rather than the read throwing.
                if (viewModelShowWelcomeView != null) {
                    // read viewModel.showWelcomeView.get()
                    viewModelShowWelcomeViewGet = viewModelShowWelcomeView.get();
                }
                // When showWelcomeView holds true the result is View.VISIBLE; when it holds false,
                // or the view-model is null, the result is View.GONE.
                viewModelShowWelcomeViewViewVISIBLEViewGONE = ((viewModelShowWelcomeViewGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showChooseMbtiView
                    viewModelShowChooseMbtiView = viewModel.showChooseMbtiView;
                }
                // Slot 1 here pairs with case 1 in onFieldChange; each registration slot and its
                // onFieldChange case must stay in step.
                updateRegistration(1, viewModelShowChooseMbtiView);

                if (viewModelShowChooseMbtiView != null) {
                    // read viewModel.showChooseMbtiView.get()
                    viewModelShowChooseMbtiViewGet = viewModelShowChooseMbtiView.get();
                }
                viewModelShowChooseMbtiViewViewVISIBLEViewGONE = ((viewModelShowChooseMbtiViewGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Tracing a lone showTestHintView change: dirtyFlags is 0x4, so 0x64 matches here
            // while 0x61, 0x62, 0x68, 0x70 and 0x60 do not. Only mboundView5 is read and updated.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTestHintView
                    viewModelShowTestHintView = viewModel.showTestHintView;
                }
                updateRegistration(2, viewModelShowTestHintView);

                if (viewModelShowTestHintView != null) {
                    // read viewModel.showTestHintView.get()
                    viewModelShowTestHintViewGet = viewModelShowTestHintView.get();
                }
                viewModelShowTestHintViewViewVISIBLEViewGONE = ((viewModelShowTestHintViewGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFacebookUsersView
                    viewModelShowFacebookUsersView = viewModel.showFacebookUsersView;
                }
                updateRegistration(3, viewModelShowFacebookUsersView);

                if (viewModelShowFacebookUsersView != null) {
                    // read viewModel.showFacebookUsersView.get()
                    viewModelShowFacebookUsersViewGet = viewModelShowFacebookUsersView.get();
                }
                viewModelShowFacebookUsersViewViewVISIBLEViewGONE = ((viewModelShowFacebookUsersViewGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContainerOpposite
                    viewModelShowContainerOpposite = viewModel.showContainerOpposite;
                }
                updateRegistration(4, viewModelShowContainerOpposite);

                if (viewModelShowContainerOpposite != null) {
                    // read viewModel.showContainerOpposite.get()
                    viewModelShowContainerOppositeGet = viewModelShowContainerOpposite.get();
                }
                viewModelShowContainerOppositeViewVISIBLEViewGONE = ((viewModelShowContainerOppositeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Listeners are rebuilt only for a new view-model or a full invalidation; a flag
            // change leaves them alone. Each cache is created once, then setValue re-points it at
            // the current activity and returns it.
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view-model this block is skipped, so all nine listener locals stay
                // null and the views below lose their click handlers.
                if (viewModel != null) {
                    // read viewModel::onYesClicked
                    viewModelOnYesClickedAndroidViewViewOnClickListener = (((mViewModelOnYesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnYesClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl()) : mViewModelOnYesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNoClicked
                    viewModelOnNoClickedAndroidViewViewOnClickListener = (((mViewModelOnNoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNoClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl1()) : mViewModelOnNoClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSearchNowClicked
                    viewModelOnSearchNowClickedAndroidViewViewOnClickListener = (((mViewModelOnSearchNowClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchNowClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl2()) : mViewModelOnSearchNowClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFBClicked
                    viewModelOnFBClickedAndroidViewViewOnClickListener = (((mViewModelOnFBClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFBClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl3()) : mViewModelOnFBClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onImagesClicked
                    viewModelOnImagesClickedAndroidViewViewOnClickListener = (((mViewModelOnImagesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImagesClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl4()) : mViewModelOnImagesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMessagesClicked
                    viewModelOnMessagesClickedAndroidViewViewOnClickListener = (((mViewModelOnMessagesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMessagesClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl5()) : mViewModelOnMessagesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFBOppositeClicked
                    viewModelOnFBOppositeClickedAndroidViewViewOnClickListener = (((mViewModelOnFBOppositeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFBOppositeClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl6()) : mViewModelOnFBOppositeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onImagesOppositeClicked
                    viewModelOnImagesOppositeClickedAndroidViewViewOnClickListener = (((mViewModelOnImagesOppositeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImagesOppositeClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl7()) : mViewModelOnImagesOppositeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMessagesOppositeClicked
                    viewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener = (((mViewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener = new ActivityMyersBriggsBindingImpl.OnClickListenerImpl8()) : mViewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // Each apply step repeats the mask of its compute step, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setVisibility(viewModelShowWelcomeViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // mboundView2 gets onYesClicked, btnNo onNoClicked and mboundView6 onSearchNowClicked.
            // The six text views get the FB, images and messages handlers and their opposite
            // forms.
            this.mboundView2.setOnClickListener(viewModelOnYesClickedAndroidViewViewOnClickListener);
            this.btnNo.setOnClickListener(viewModelOnNoClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnSearchNowClickedAndroidViewViewOnClickListener);
            this.tvMbtiPeople.setOnClickListener(viewModelOnFBClickedAndroidViewViewOnClickListener);
            this.tvMbtiStickers.setOnClickListener(viewModelOnImagesClickedAndroidViewViewOnClickListener);
            this.tvMbtiMessages.setOnClickListener(viewModelOnMessagesClickedAndroidViewViewOnClickListener);
            this.tvMbtiPeopleOpposite.setOnClickListener(viewModelOnFBOppositeClickedAndroidViewViewOnClickListener);
            this.tvMbtiStickersOpposite.setOnClickListener(viewModelOnImagesOppositeClickedAndroidViewViewOnClickListener);
            this.tvMbtiMessagesOpposite.setOnClickListener(viewModelOnMessagesOppositeClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.containerMbti.setVisibility(viewModelShowChooseMbtiViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView5.setVisibility(viewModelShowTestHintViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView7.setVisibility(viewModelShowFacebookUsersViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView11.setVisibility(viewModelShowContainerOppositeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are sent to. The class is static, so the listener holds no
         * reference to the binding itself.
         */
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, clearing the listener instead of attaching one with nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the activity's handler receives the
            // view that fired.
            this.value.onYesClicked(arg0); 
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl8 repeat the same shape and differ only in the
     * activity method that onClick calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnNo by executeBindings under mask 0x60.
            this.value.onNoClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl2 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView6 by executeBindings under mask 0x60.
            this.value.onSearchNowClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl3 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiPeople by executeBindings under mask 0x60.
            this.value.onFBClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl4 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiStickers by executeBindings under mask 0x60.
            this.value.onImagesClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl5 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiMessages by executeBindings under mask 0x60.
            this.value.onMessagesClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl6 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiPeopleOpposite by executeBindings under mask 0x60.
            this.value.onFBOppositeClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl7 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiStickersOpposite by executeBindings under mask 0x60.
            this.value.onImagesOppositeClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value;
        public OnClickListenerImpl8 setValue(com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvMbtiMessagesOpposite by executeBindings under mask 0x60.
            this.value.onMessagesOppositeClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
