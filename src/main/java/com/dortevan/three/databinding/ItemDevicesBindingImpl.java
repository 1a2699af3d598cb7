/*
 * Implements the item_devices binding, turning the selection flag into a selector icon and the
 * device into its friendly name. Each setter sets its own bit in mDirtyFlags: 0x1 for selection
 * and 0x2 for device. invalidateAll sets 0x4. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose inputs changed. Changing one input therefore leaves
 * the other view alone, except on a full invalidate.
 */
package com.dortevan.three.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevan.three.R;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_device is located by id, in slot 3; slots 0 to 2 are the root, the name text and
        // the selector.
        sViewsWithIds.put(R.id.iv_device, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so the next rebind refreshes both the
                // icon and the name.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 maps to isSelected and id 2 to device; other ids return false.
        if (4 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        org.fourthline.cling.model.meta.Device device = mDevice;
        org.fourthline.cling.model.meta.DeviceDetails deviceDetails = null;
        int imageVmIconRIvSelectorItemSelectedItemDefault = 0;
        java.lang.String deviceDetailsGetFriendlyName = null;

        // Mask 0x5 means the selection changed or a full invalidate happened; safeUnbox turns a
        // null flag into false, so null shows item_default.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(isSelected) ? R.mipmap.item_selected : R.mipmap.item_default
                    boolean isViewVmIconRIvSelectorItemSelectedItemDefault = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                    if (isViewVmIconRIvSelectorItemSelectedItemDefault) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    imageVmIconRIvSelectorItemSelectedItemDefault = ((isViewVmIconRIvSelectorItemSelectedItemDefault) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
        }
        // Mask 0x6 means the device changed or a full invalidate happened. A null device or null
        // details leaves the name null, and that null is then passed to the text view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (device != null) {
                    // read device.details
                    deviceDetails = device.getDetails();
                }


                if (deviceDetails != null) {
                    // read device.details.friendlyName
                    deviceDetailsGetFriendlyName = deviceDetails.getFriendlyName();
                }
        }
        // Views are written only after both values are computed. For example, after setDevice
        // alone the flags are 0x2: 0x2 & 0x5 is 0, so the selector image is left as it was, while
        // 0x2 & 0x6 is non-zero, so the name is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivSelector.setImageResource(imageVmIconRIvSelectorItemSelectedItemDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceDetailsGetFriendlyName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because neither variable is observed field by field; changes arrive only
        // through the setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): device
        flag 2 (0x4L): null
        flag 3 (0x8L): R.mipmap.item_default
        flag 4 (0x10L): R.mipmap.item_selected
    flag mapping end*/
}
