/*
 * Fills the variable-speed binding by mapping the inflated tree into an 11-slot array. Slot 0 is
 * the root ConstraintLayout, slot 1 the included toolbar binding, and slots 2 to 10 the views
 * listed in the static id table. The toolbar binding is the single observed field: a whole-object
 * change to it sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings
 * clears the flags and only forwards to the toolbar binding; it has nothing else to apply.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.BR;

public class ActivityVariableSpeedBindingImpl extends ActivityVariableSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count. setIncludes records that the view at slot 0 contains the
        // view_toolbar include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.dortevan.three.R.layout.view_toolbar});
        // Maps each id to its array slot. For example, R.id.iv_ok ends up in bindings[10], which
        // the private constructor passes on as ivOk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevan.three.R.id.local_video_view, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.frameLayout, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.ll_trim_container, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_shoot_tip, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.seek_bar, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.dortevan.three.R.id.textView, 8);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_delete, 9);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_ok, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVariableSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVariableSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the one observed field, the toolbar binding. Each
        // cast must agree with the slot number given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortevan.three.widget.view.VideoPreviewView) bindings[2]
            , (com.xw.repo.BubbleSeekBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that was read while mapping the root view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, so its change notices reach
        // onFieldChange.
        setContainedBinding(this.include);
        // Tags the root with this binding so that a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough to force a rebind, and the
                // toolbar is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor; other ids
                // return false.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding. A change to a single toolbar
        // property returns false.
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and earns another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
