/*
 * Fills the activity_splicing fields from one pass over the view tree and keeps the toolbar
 * include in step. Static tables give the include slot 1 and the eleven views with ids slots 2 to
 * 12; mapBindings fills a thirteen-slot array, and the private constructor casts each slot to its
 * field. A long of dirty bits records pending work: invalidateAll and changes from the include set
 * it, hasPendingBindings reads it, and executeBindings clears it and then runs only the toolbar's
 * bindings.
 */
package com.dortevan.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.BR;

@SuppressWarnings("unchecked")
public class ActivitySplicingBindingImpl extends ActivitySplicingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 means root slot 0, include slot 1 and id views 2 to 12; the same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar is included directly in the root (slot 0), and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.dortevan.three.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; e.g. bigicon_play gets 6, and the constructor casts bindings[6]
        // to ImageView for bigiconPlay.
        sViewsWithIds.put(com.dortevan.three.R.id.local_video_view, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.frameLayout, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.ll_trim_container, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.ll_play_video, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.bigicon_play, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_time_one, 7);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_time_two, 8);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_one, 9);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_exchange, 10);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_two, 11);
        sViewsWithIds.put(com.dortevan.three.R.id.constraintLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's sorted parameter order, not slot order, so the indices
        // jump around.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortevan.three.widget.view.VideoPreviewView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the include as contained here, so rebind requests it raises go through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser left every dirty bit set; this replaces them with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar and this layout share one lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Whole-object notices set bit 0x1, e.g. 0x0 becomes 0x1 and true requests a rebind;
        // specific field ids are ignored.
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
            // Flags are reset under the lock first, so a change arriving mid-pass sets new bits
            // instead of being wiped.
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
