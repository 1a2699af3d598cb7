/*
 * Implements the item_medial binding: one image view's visibility follows the entity's showManage
 * field, and its icon follows the selected field. Besides reacting to setFileEntity, it registers
 * listeners on those two ObservableField<Boolean> values, so a later set on either marks a dirty
 * bit through onFieldChange. The dirty bits are 0x1 for showManage, 0x2 for selected, 0x4 for the
 * entity itself and 0x8 for a full invalidate. executeBindings snapshots and clears them under the
 * lock and updates only what the bits require.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.R;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are located by id; slot 0 is the root and slot 1 is the image whose
        // visibility and icon are bound.
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemMedialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves listener slots 0 and 1 for showManage and selected,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, so a full invalidate recomputes both
                // visibility and icon.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setFileEntity((com.dortevan.three.entitys.FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileEntity(@Nullable com.dortevan.three.entitys.FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showManage, 1 for selected.
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vISIBLEGONE = 0;
        com.dortevan.three.entitys.FileEntity fileEntity = mFileEntity;
        boolean idDxFileEntitySelectedGet = false;
        java.lang.Boolean fileEntitySelectedGet = null;
        java.lang.Boolean fileEntityShowManageGet1 = null;
        boolean fileEntityShowManageGetBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntitySelected = null;
        int idDxFileEntitySelectedGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntityShowManage = null;

        // Skips all reads when no input bit from 0x1 to 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means showManage changed, the entity changed, or a full invalidate
            // happened; a change to selected alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.showManage
                        fileEntityShowManage = fileEntity.showManage;
                    }
                    // Called even with null, so a listener left on the previous entity's
                    // showManage is dropped and one is attached to the current field.
                    updateRegistration(0, fileEntityShowManage);


                    if (fileEntityShowManage != null) {
                        // read fileEntity.showManage.get()
                        fileEntityShowManageGet1 = fileEntityShowManage.get();
                    }


                    // read safeUnbox(fileEntity.showManage.get())
                    fileEntityShowManageGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(fileEntityShowManageGet1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(fileEntityShowManageGetBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(fileEntity.showManage.get()) ? View.VISIBLE : View.GONE
                vISIBLEGONE = ((fileEntityShowManageGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.selected
                        fileEntitySelected = fileEntity.selected;
                    }
                    // Same re-registration for the selected field, using listener slot 1.
                    updateRegistration(1, fileEntitySelected);


                    if (fileEntitySelected != null) {
                        // read fileEntity.selected.get()
                        fileEntitySelectedGet = fileEntitySelected.get();
                    }


                    // read safeUnbox(fileEntity.selected.get())
                    idDxFileEntitySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntitySelectedGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(idDxFileEntitySelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(fileEntity.selected.get()) ? R.mipmap.item_selected : R.mipmap.item_default
                idDxFileEntitySelectedGetInt0 = ((idDxFileEntitySelectedGet) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both writes target mboundView1, the same image; ivMedia and the other views located
            // by id are never set here.
            this.mboundView1.setVisibility(vISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mboundView1.setImageResource(idDxFileEntitySelectedGetInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEntity.showManage
        flag 1 (0x2L): fileEntity.selected
        flag 2 (0x4L): fileEntity
        flag 3 (0x8L): null
        flag 4 (0x10L): R.mipmap.item_default
        flag 5 (0x20L): R.mipmap.item_selected
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
    flag mapping end*/
}
