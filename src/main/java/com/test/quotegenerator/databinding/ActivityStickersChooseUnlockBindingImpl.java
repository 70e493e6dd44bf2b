/*
 * Ties three LinearLayout sections of the sticker unlock layout to the view model's isFirstStep,
 * isUnlockQuestions and isShowResult ObservableBoolean fields. Each section is VISIBLE while its
 * value is true and GONE otherwise. mDirtyFlags carries five bits: 0x1, 0x2 and 0x4 for the three
 * observables, 0x8 for the viewModel variable and 0x10 for invalidateAll. Observable changes
 * arrive through onFieldChange, which sets one bit, while setViewModel sets 0x8 and requests a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the observables whose masks
 * are hit, re-registers them in slots 0 to 2, and updates the matching sections.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class ActivityStickersChooseUnlockBindingImpl extends ActivityStickersChooseUnlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 18 hold the ID views. Slots 0 to 3 are the root and the three section
        // LinearLayouts, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_image_underlay, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_image_overlay, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.btn_guess_stickers, 9);
        sViewsWithIds.put(R.id.btn_answer_questions, 10);
        sViewsWithIds.put(R.id.btn_donate, 11);
        sViewsWithIds.put(R.id.btn_animal, 12);
        sViewsWithIds.put(R.id.btn_flower, 13);
        sViewsWithIds.put(R.id.btn_landscape, 14);
        sViewsWithIds.put(R.id.btn_presentation, 15);
        sViewsWithIds.put(R.id.btn_quiz, 16);
        sViewsWithIds.put(R.id.btn_yes, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while the view model's isFirstStep holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only while isUnlockQuestions holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while isShowResult holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityStickersChooseUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root, three sections and fifteen ID views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStickersChooseUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered 0 to 2, one for each ObservableBoolean that
        // executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used by mapBindings once the four tagged layouts are stored in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It appears in every mask tested in executeBindings,
                // so all three sections are recomputed on the next pass.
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
        // Only BR.viewModel is accepted, and any other ID returns false. The cast throws
        // ClassCastException if the object is not a StickersUnlockChooseActivity.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three section masks, because a new view model can carry different
            // observables and values for every section.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateRegistration (0, 1 and 2); any
        // other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstStep((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUnlockQuestions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstStep(androidx.databinding.ObservableBoolean ViewModelIsFirstStep, int fieldId) {
        // Only BR._all is counted, which is the notification ObservableBoolean sends when its
        // value is set. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnlockQuestions(androidx.databinding.ObservableBoolean ViewModelIsUnlockQuestions, int fieldId) {
        // Same rule as isFirstStep, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowResult(androidx.databinding.ObservableBoolean ViewModelIsShowResult, int fieldId) {
        // Same rule as isFirstStep, but sets bit 0x4.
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
            // Reading and resetting in one locked block means bits set by another thread after
            // this point start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFirstStep = null;
        boolean viewModelIsFirstStepGet = false;
        androidx.databinding.ObservableBoolean viewModelIsUnlockQuestions = null;
        boolean viewModelIsUnlockQuestionsGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowResult = null;
        boolean viewModelIsShowResultGet = false;
        int viewModelIsFirstStepViewVISIBLEViewGONE = 0;
        int viewModelIsUnlockQuestionsViewVISIBLEViewGONE = 0;
        int viewModelIsShowResultViewVISIBLEViewGONE = 0;
        com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity viewModel = mViewModel;

        // 0x1f is the union of all five bits. Each inner block narrows the test to its own
        // observable bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 together. Example: after only isUnlockQuestions changes,
            // the flags are 0x2, and 0x2 & 0x19 is 0, so isFirstStep is neither re-read nor
            // re-applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFirstStep
                    viewModelIsFirstStep = viewModel.isFirstStep;
                }
                // Re-registering slot 0 on every pass ties change notifications to whichever
                // isFirstStep object the current view model holds. A null view model passes null
                // for that slot.
                updateRegistration(0, viewModelIsFirstStep);

                if (viewModelIsFirstStep != null) {
                    // read viewModel.isFirstStep.get()
                    viewModelIsFirstStepGet = viewModelIsFirstStep.get();
                }
                // A null view model or null observable leaves the value false, so the section is
                // GONE, taking no space, instead of INVISIBLE.
                viewModelIsFirstStepViewVISIBLEViewGONE = ((viewModelIsFirstStepGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1a is 0x10, 0x8 and 0x2. Example: flags 0x2 give 0x2 & 0x1a, which is non-zero; if
            // get() then returns true, mboundView2 becomes VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnlockQuestions
                    viewModelIsUnlockQuestions = viewModel.isUnlockQuestions;
                }
                updateRegistration(1, viewModelIsUnlockQuestions);

                if (viewModelIsUnlockQuestions != null) {
                    // read viewModel.isUnlockQuestions.get()
                    viewModelIsUnlockQuestionsGet = viewModelIsUnlockQuestions.get();
                }
                viewModelIsUnlockQuestionsViewVISIBLEViewGONE = ((viewModelIsUnlockQuestionsGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1c is 0x10, 0x8 and 0x4, so only a change to isShowResult, the view model or a
            // full invalidate reaches this block.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowResult
                    viewModelIsShowResult = viewModel.isShowResult;
                }
                updateRegistration(2, viewModelIsShowResult);

                if (viewModelIsShowResult != null) {
                    // read viewModel.isShowResult.get()
                    viewModelIsShowResultGet = viewModelIsShowResult.get();
                }
                viewModelIsShowResultViewVISIBLEViewGONE = ((viewModelIsShowResultGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // These are the same masks as the computing blocks, so visibility is written only for
        // values recomputed in this pass. Otherwise the local's default of 0, which equals
        // View.VISIBLE, would be applied to an unchanged section.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setVisibility(viewModelIsFirstStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(viewModelIsUnlockQuestionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelIsShowResultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
