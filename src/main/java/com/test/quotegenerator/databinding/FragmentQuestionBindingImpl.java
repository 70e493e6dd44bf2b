/*
 * Binds a question screen to a QuestionFragment: an image and question text, two radio buttons
 * whose checked state follows isAnswer1 and isAnswer2, and a next button shown only once
 * isQuestionAnswered is true. The radio buttons and the next button forward clicks to onAnswer1,
 * onAnswer2 and onNextClicked through listener objects kept across rebinds. Observable changes and
 * setViewModel set bits in mDirtyFlags, and executeBindings takes those bits and updates only the
 * views they cover. The bits are 0x1 isAnswer1, 0x2 isAnswer2, 0x4 isQuestionAnswered, 0x8 the
 * view model and 0x10 a full invalidate.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found only by id, so mapBindings locates all six views by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private FragmentQuestionBindingImpl.OnClickListenerImpl mViewModelOnAnswer1AndroidViewViewOnClickListener;
    @Nullable
    private FragmentQuestionBindingImpl.OnClickListenerImpl1 mViewModelOnAnswer2AndroidViewViewOnClickListener;
    @Nullable
    private FragmentQuestionBindingImpl.OnClickListenerImpl2 mViewModelOnNextClickedAndroidViewViewOnClickListener;

    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per ObservableBoolean registered in executeBindings; slots 3 and
        // 4 become rbAnswer1 and rbAnswer2 in the base class.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbAnswer1.setTag(null);
        this.rbAnswer2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which is in every mask, so the first pass fills the text, image,
        // listeners, checked states and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is handled; any other id returns false, and an object that is not a
        // QuestionFragment fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.QuestionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.QuestionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model redoes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is isAnswer1, 1 is isAnswer2 and
        // 2 is isQuestionAnswered. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnswer1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnswer2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsQuestionAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswer1(androidx.databinding.ObservableBoolean ViewModelIsAnswer1, int fieldId) {
        // Only whole-object notifications count, which is what ObservableBoolean.set sends; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswer2(androidx.databinding.ObservableBoolean ViewModelIsAnswer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuestionAnswered(androidx.databinding.ObservableBoolean ViewModelIsQuestionAnswered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Reading and clearing under the lock means a notification that arrives mid-pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsAnswer1 = null;
        boolean viewModelIsAnswer1Get = false;
        androidx.databinding.ObservableBoolean viewModelIsAnswer2 = null;
        boolean viewModelIsAnswer2Get = false;
        androidx.databinding.ObservableBoolean viewModelIsQuestionAnswered = null;
        boolean viewModelIsQuestionAnsweredGet = false;
        android.view.View.OnClickListener viewModelOnAnswer1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAnswer2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelImageAsset = null;
        java.lang.String viewModelQuestionText = null;
        java.lang.String viewModelAnswer1 = null;
        java.lang.String viewModelAnswer2 = null;
        int viewModelIsQuestionAnsweredViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.fragments.QuestionFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1|0x8|0x10. Example: setting isAnswer1 fires slot 0, so the flags are 0x1.
            // 0x1 & 0x19 is nonzero, so only this block and the rbAnswer1 checked update run,
            // while the 0x1a, 0x1c and 0x18 masks give 0.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswer1
                    viewModelIsAnswer1 = viewModel.isAnswer1;
                }
                // Re-registers slot 0 on the observable just read, which is null without a view
                // model.
                updateRegistration(0, viewModelIsAnswer1);

                if (viewModelIsAnswer1 != null) {
                    // read viewModel.isAnswer1.get()
                    viewModelIsAnswer1Get = viewModelIsAnswer1.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAnswer2
                    viewModelIsAnswer2 = viewModel.isAnswer2;
                }
                // Slot 1 follows the current isAnswer2 in the same way.
                updateRegistration(1, viewModelIsAnswer2);

                if (viewModelIsAnswer2 != null) {
                    // read viewModel.isAnswer2.get()
                    viewModelIsAnswer2Get = viewModelIsAnswer2.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isQuestionAnswered
                    viewModelIsQuestionAnswered = viewModel.isQuestionAnswered;
                }
                updateRegistration(2, viewModelIsQuestionAnswered);

                if (viewModelIsQuestionAnswered != null) {
                    // read viewModel.isQuestionAnswered.get()
                    viewModelIsQuestionAnsweredGet = viewModelIsQuestionAnswered.get();
                }
                // Without a view model or observable the value stays false, so the next button is
                // GONE.
                viewModelIsQuestionAnsweredViewVISIBLEViewGONE = ((viewModelIsQuestionAnsweredGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Text, image and listeners use 0x18, which is only the view model and invalidate
            // bits. imageAsset(), questionText(), answer1() and answer2() are read only here, so a
            // change in what they return shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAnswer1
                    viewModelOnAnswer1AndroidViewViewOnClickListener = (((mViewModelOnAnswer1AndroidViewViewOnClickListener == null) ? (mViewModelOnAnswer1AndroidViewViewOnClickListener = new FragmentQuestionBindingImpl.OnClickListenerImpl()) : mViewModelOnAnswer1AndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onAnswer2
                    viewModelOnAnswer2AndroidViewViewOnClickListener = (((mViewModelOnAnswer2AndroidViewViewOnClickListener == null) ? (mViewModelOnAnswer2AndroidViewViewOnClickListener = new FragmentQuestionBindingImpl.OnClickListenerImpl1()) : mViewModelOnAnswer2AndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNextClicked
                    viewModelOnNextClickedAndroidViewViewOnClickListener = (((mViewModelOnNextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickedAndroidViewViewOnClickListener = new FragmentQuestionBindingImpl.OnClickListenerImpl2()) : mViewModelOnNextClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.imageAsset()
                    viewModelImageAsset = viewModel.imageAsset();
                    // read viewModel.questionText()
                    viewModelQuestionText = viewModel.questionText();
                    // read viewModel.answer1()
                    viewModelAnswer1 = viewModel.answer1();
                    // read viewModel.answer2()
                    viewModelAnswer2 = viewModel.answer2();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image view receives the asset string through the app's loadImage adapter; with
            // no view model it receives null.
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.mboundView1, viewModelImageAsset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAnswer1, viewModelAnswer1);
            // The listener only calls the fragment. The checked state is written from isAnswer1
            // further down, and only when that observable, the view model or a full invalidate is
            // flagged.
            this.rbAnswer1.setOnClickListener(viewModelOnAnswer1AndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAnswer2, viewModelAnswer2);
            this.rbAnswer2.setOnClickListener(viewModelOnAnswer2AndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnNextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAnswer1, viewModelIsAnswer1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAnswer2, viewModelIsAnswer2Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The next button is visible only while isQuestionAnswered is true.
            this.mboundView5.setVisibility(viewModelIsQuestionAnsweredViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.QuestionFragment value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.fragments.QuestionFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result be passed straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer1(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onAnswer2 instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.QuestionFragment value;
        public OnClickListenerImpl1 setValue(com.test.quotegenerator.ui.fragments.QuestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer2(arg0); 
        }
    }
    /**
     * Same pattern again, but it calls onNextClicked for the next button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.QuestionFragment value;
        public OnClickListenerImpl2 setValue(com.test.quotegenerator.ui.fragments.QuestionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
