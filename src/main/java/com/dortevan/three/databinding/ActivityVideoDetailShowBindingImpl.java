/*
 * Fills the video detail binding from an 8-slot array produced by one walk of the inflated tree.
 * Slot 0 is the root ConstraintLayout, slot 1 the included toolbar binding held as include2, and
 * slots 2 to 7 the views named in the static id table. include2 is the only observed field: a
 * whole-object change to it sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. A rebind
 * clears both bits and just runs the toolbar binding's pending work.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.BR;

public class ActivityVideoDetailShowBindingImpl extends ActivityVideoDetailShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. setIncludes says the root at slot 0 holds the view_toolbar
        // include, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.dortevan.three.R.layout.view_toolbar});
        // Ids map to slots. For example, R.id.player goes to bindings[3], which the constructor
        // casts to VideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevan.three.R.id.statusBarView2, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.player, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_detail_title, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_detail_tag, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.textView4, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.ry_anthology, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoDetailShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches include2 as the one observed field. The casts must follow
        // the slot numbers put in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (com.dueeeke.videoplayer.player.VideoView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping read from the root view.
        this.mboundView0.setTag(null);
        // Makes include2 local field 0, so its change notices reach onFieldChange.
        setContainedBinding(this.include2);
        // Attaches this binding to the root view so a later bind on it finds the same object.
        setRootTag(root);
        // Forces a first full pass, which also invalidates include2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; include2 is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar binding observes on the same
        // lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        // Only BR._all marks this binding dirty; a change to one toolbar property returns false.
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
        synchronized(this) {
            // Resetting first means a change that lands during the pass sets the flags again and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): null
    flag mapping end*/
}
