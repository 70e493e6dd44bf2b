/*
 * Keeps the item_picture_recommendation views in step with a PictureViewModel through dirty-flag
 * bits. A new view model sets one bit, a change notice from the imageAsset ObservableField sets
 * another, and a full invalidation sets a third. Each of these then requests a rebind.
 * executeBindings clears the flags under the lock and loads the image on any of the three. It
 * reads the shared text and the rating switch only when the view model itself changed or
 * everything was invalidated. The rating switch decides whether the LinearLayout row is VISIBLE or
 * GONE.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.utils.BindingAdapters;

public class ItemPictureRecommendationBindingImpl extends ItemPictureRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ItemPictureRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views with no id map. Slot 0 is the FrameLayout root, 1 the image, 2 the
        // LinearLayout and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPictureRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the imageAsset ObservableField, which executeBindings registers
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
            );
        this.container.setTag(null);
        this.ivImage.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts a full bind, so that before any setter runs the row visibility and text already
        // reflect a null view model (GONE and null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both 0x7 and 0x6, so a full invalidation reaches every update.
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
        // Only the viewModel id is handled. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.viewmodels.PictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.viewmodels.PictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model reloads the image and also recomputes the
            // text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the imageAsset field. No other local ids are registered here.
                return onChangeViewModelImageAsset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageAsset(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAsset, int fieldId) {
        // Only a BR._all notice, the kind ObservableField sends from set, marks 0x1. Returning
        // true lets the base class schedule a rebind.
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
            // The flags are taken and zeroed together under the lock. A flag set during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.test.quotegenerator.ui.viewmodels.PictureViewModel viewModel = mViewModel;
        java.lang.String viewModelShared = null;
        java.lang.String viewModelImageAssetGet = null;
        int viewModelRatingEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsRatingEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAsset = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // shared and isRatingEnabled are plain getters and are not observed. An imageAsset
            // change alone (0x1) skips them and leaves the row as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shared
                    viewModelShared = viewModel.getShared();
                    // read viewModel.isRatingEnabled
                    viewModelIsRatingEnabled = viewModel.isRatingEnabled();
                }
            // Bits 0x10 and 0x8 only record which visibility branch was taken. They lie outside
            // 0x7 and 0x6, so the checks below are not affected.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRatingEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // With no view model, isRatingEnabled stays false and the row becomes GONE. For
                // example, setViewModel(null) gives 0x2, which leads to GONE and null text.
                if(viewModelIsRatingEnabled) {
                    viewModelRatingEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelRatingEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }


                // This sits outside the 0x6 block, so the imageAsset field is read on every bit in
                // 0x7, including an imageAsset change by itself.
                if (viewModel != null) {
                    // read viewModel.imageAsset
                    viewModelImageAsset = viewModel.imageAsset;
                }
                // Registering again moves the listener to the current view model's field, or
                // removes it when the field is null.
                updateRegistration(0, viewModelImageAsset);


                if (viewModelImageAsset != null) {
                    // read viewModel.imageAsset.get()
                    viewModelImageAssetGet = viewModelImageAsset.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // loadImage receives null when the view model or its imageAsset field is null.
            BindingAdapters.loadImage(this.ivImage, viewModelImageAssetGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility and text change together, and only on 0x2 or 0x4.
            this.linearLayout.setVisibility(viewModelRatingEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelShared);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageAsset
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isRatingEnabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isRatingEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
