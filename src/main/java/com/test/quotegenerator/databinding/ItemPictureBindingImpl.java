/*
 * Keeps the item_picture views in step with a PictureViewModel through a bit set of dirty flags.
 * Setting the view model sets a bit, and so does a change notice from its imageAsset field. Each
 * of these then asks for a rebind. executeBindings later takes and clears all bits under the
 * object lock and reads only what those bits need. It then pushes the image value to
 * BindingAdapters.loadImage and the rating text to the TextView. The flag mapping block at the end
 * lists which bit stands for which source.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.utils.BindingAdapters;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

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
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ItemPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root and collects 3 views into an array, with no included layouts and no id
        // map. The private constructor reads slot 0 as the FrameLayout root, slot 1 as the image
        // and slot 2 as the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. That field is the
        // imageAsset ObservableField, registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the view model's state (or nulls) before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Both masks used in executeBindings (0x7 and 0x6) contain 0x4,
                // so a full invalidation runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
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
            // Bit 0x2 lies in both 0x7 and 0x6, so a new view model refreshes both the image and
            // the rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered observable, the imageAsset field. Any other id
                // is ignored.
                return onChangeViewModelImageAsset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageAsset(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAsset, int fieldId) {
        // Only a whole-object notice (BR._all), which ObservableField sends on set, marks bit 0x1.
        // Returning true tells the base class to schedule a rebind.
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
            // The flags are copied and zeroed in one locked step. A change flagged while this pass
            // runs therefore stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.test.quotegenerator.ui.viewmodels.PictureViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAsset = null;
        java.lang.String viewModelImageAssetGet = null;
        java.lang.String viewModelRating = null;

        // Mask 0x7 covers an imageAsset change (0x1), a new view model (0x2) and a full
        // invalidation (0x4). For example, an imageAsset change alone gives 0x1: this branch runs,
        // while the 0x6 rating branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageAsset
                    viewModelImageAsset = viewModel.imageAsset;
                }
                // Registering again on each pass moves the change listener to the current view
                // model's field, or clears it when that field is null.
                updateRegistration(0, viewModelImageAsset);


                if (viewModelImageAsset != null) {
                    // read viewModel.imageAsset.get()
                    viewModelImageAssetGet = viewModelImageAsset.get();
                }
        }
        // The rating is read through a plain getter and is not observed, so only a new view model
        // (0x2) or a full invalidation (0x4) refreshes it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its field is null, loadImage receives null.
            BindingAdapters.loadImage(this.ivImage, viewModelImageAssetGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the same 0x6 mask as the read above, so viewModelRating is the value just
            // read, or null if there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageAsset
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
