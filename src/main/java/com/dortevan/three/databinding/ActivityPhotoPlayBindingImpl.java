/*
 * Builds the photo-play binding by mapping ten views with ids plus the LinearLayout root into an
 * eleven-slot array and handing them to the parent's typed fields. Nothing is observed or
 * included, so the single dirty bit records only that a first pass is owed. executeBindings clears
 * that bit and sets no view.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated binding without variables; every view is found by its id.
 */
public class ActivityPhotoPlayBindingImpl extends ActivityPhotoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 10, and the constructor reads back these same indices.
        sViewsWithIds.put(com.dortevan.three.R.id.statusBarView2, 1);
        sViewsWithIds.put(com.dortevan.three.R.id.relativeLayout, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_back, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_title, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_content, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.linearLayout2, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.layout_add, 7);
        sViewsWithIds.put(com.dortevan.three.R.id.textView5, 8);
        sViewsWithIds.put(com.dortevan.three.R.id.ry, 9);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_start, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root at 0 and the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent's parameter order, 3, 5, 7, 6, 2, 9, 1, 8, 10, 4, and a
        // cast fails if a slot here and the table above disagree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with 0x1, the single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass, and no view is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
