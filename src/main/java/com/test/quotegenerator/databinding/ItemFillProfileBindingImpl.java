/*
 * Supplies the concrete views for ItemFillProfileBinding by mapping the inflated item_fill_profile
 * tree into an array and casting each slot to the field it fills. A static table links each view
 * id to a slot; the public constructor has the tree mapped and the private one passes the slots up
 * in the parent's field order. One long, mDirtyFlags, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. setVariable stores nothing and onFieldChange reports no
 * change, so a binding pass writes nothing to the views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public class ItemFillProfileBindingImpl extends ItemFillProfileBinding {

    /**
     * Null means there are no nested layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 16 are the indices in the bindings array where mapBindings puts the view
        // with each id, and index 0 holds the root, which is why the array size below is 17. For
        // example btn_animal maps to 5, and bindings[5] is cast to FrameLayout and passed as the
        // first view argument, which becomes btnAnimal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_my_personality_type, 1);
        sViewsWithIds.put(R.id.btn_intro_line, 2);
        sViewsWithIds.put(R.id.btn_flower, 3);
        sViewsWithIds.put(R.id.btn_landscape, 4);
        sViewsWithIds.put(R.id.btn_animal, 5);
        sViewsWithIds.put(R.id.btn_quiz, 6);
        sViewsWithIds.put(R.id.container_pick_recipients, 7);
        sViewsWithIds.put(R.id.btn_sweetheart, 8);
        sViewsWithIds.put(R.id.cb_recipient_sweetheart, 9);
        sViewsWithIds.put(R.id.btn_friends, 10);
        sViewsWithIds.put(R.id.cb_recipient_friend, 11);
        sViewsWithIds.put(R.id.btn_mum, 12);
        sViewsWithIds.put(R.id.cb_recipient_mother, 13);
        sViewsWithIds.put(R.id.btn_facebook_friends, 14);
        sViewsWithIds.put(R.id.cb_recipient_facebook_friends, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
    }
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared; it has no public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFillProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must be filled before the private constructor casts its entries, so the
        // mapping runs inside this delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFillProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so this list
        // has to change together with both the id table and the parent's parameters; 0 declares
        // that no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later lookup of the binding from the root view
        // can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; the field starts with every bit set, so the binding
                // already counts as pending before this first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending; the
            // read happens under the same lock that guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and any value, null included, yields true, and the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no variables to push into the views,
            // so running it only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
