/*
 * Builds the photo-album binding by mapping twelve views with ids plus the ConstraintLayout root
 * into a thirteen-slot array and passing them to the parent's typed fields. There are no includes
 * or observed fields, so the dirty flag only marks that a first pass is still owed.
 * executeBindings simply clears that flag.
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
public class ActivityPhotoAlbumBindingImpl extends ActivityPhotoAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and mapBindings is told so with null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 12, and the constructor below reads back the same
        // slots.
        sViewsWithIds.put(com.dortevan.three.R.id.statusBarView3, 1);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_back, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_title, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.cl_photo, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_bg, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.tv1, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.tv2, 7);
        sViewsWithIds.put(com.dortevan.three.R.id.btn_start, 8);
        sViewsWithIds.put(com.dortevan.three.R.id.view, 9);
        sViewsWithIds.put(com.dortevan.three.R.id.Textview, 10);
        sViewsWithIds.put(com.dortevan.three.R.id.ry, 11);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_er, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root at 0 plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, so the slots are read as 10, 8, 4, 2, 5, 12,
        // 11, 1, 6, 7, 3, 9. A slot here that disagrees with the table above makes its cast fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be found from the view.
        setRootTag(root);
        // Schedules the first pass, which sets no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this replaces it with 0x1, the only
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has cleared the flags.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
