/*
 * Binds the local-screen layout. The static tables tell mapBindings where the root, the included
 * toolbar and four views with ids land in a six-slot array, and the constructor hands those slots
 * to the parent's typed fields. The toolbar binding is nested as a child, so invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to it. mDirtyFlags is guarded by
 * this object's lock and records what must rebind.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.BR;

public class ActivityLocalScreenBindingImpl extends ActivityLocalScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the included toolbar, 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Row 0, the root, holds one include tagged view_toolbar, placed at slot 1 and inflated
        // from R.layout.view_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.dortevan.three.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevan.three.R.id.tv_hint, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.rv_local, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.iv_nodata, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.tv_nodata, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocalScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes its views in its own parameter order, so the slots are read as 1, 4, 3, 2,
     * 5 and not in slot order.
     */
    private ActivityLocalScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Ties the toolbar binding to this one, so its rebinds run inside this binding's
        // executeBindings instead of on their own.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // This must come after include is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this replaces it with 0x4, the bit the
                // flag mapping lists as null, which stands for everything.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it is invalidated separately.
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
        // Read outside this lock, because the child guards its own flags.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is taken, and it is routed to setOnClickListener. The cast throws if the
        // object is not an OnClickListener, and any other id returns false.
        if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // No view of the layout reads the listener, so nothing is rebound.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding follows the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, and any other index falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a whole-binding change of the toolbar counts. It sets bit 0x1 and returns true,
        // which lets the base class request a rebind, while other field ids return false.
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
            // Clearing happens before the work, so a change that arrives meanwhile sets the flags
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // The whole pass is running the toolbar's pending bindings, because no view in this layout
        // is set from an expression.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
