/*
 * Concrete binding for the content detail layout. The constructor walks the inflated tree once
 * with mapBindings, casts the views it finds into the parent's fields, then links the toolbar
 * binding in as a child. The layout has no variables or expressions, so the dirty-flag logic only
 * passes invalidation, pending checks, the lifecycle owner and rebinding on to the toolbar.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.BR;

public class ActivityContentDetailBindingImpl extends ActivityContentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2
        // to 10 the views with ids. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 means the include sits directly inside the root view; the toolbar's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.dortevan.three.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevan.three.R.id.img, 2);
        sViewsWithIds.put(com.dortevan.three.R.id.title, 3);
        sViewsWithIds.put(com.dortevan.three.R.id.update, 4);
        sViewsWithIds.put(com.dortevan.three.R.id.time, 5);
        sViewsWithIds.put(com.dortevan.three.R.id.language, 6);
        sViewsWithIds.put(com.dortevan.three.R.id.main, 7);
        sViewsWithIds.put(com.dortevan.three.R.id.type, 8);
        sViewsWithIds.put(com.dortevan.three.R.id.info, 9);
        sViewsWithIds.put(com.dortevan.three.R.id.container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass. For example, R.id.container lands in slot 10,
        // which becomes the container FrameLayout argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebinds run through
        // this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding uses to recognise the root while mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the view finds it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the layout's own entry; flag 0 belongs to the toolbar, which
                // invalidates itself on the next line.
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
        // There are no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes the same owner, so its LiveData follows this screen's lifecycle.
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
        // Only a change of the whole toolbar binding (BR._all) sets flag 0; a change to a single
        // property returns false and requests no rebind.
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
            // Flags are cleared before the child runs, so a change raised during the toolbar's
            // bindings sets them again for another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings now, as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
