/*
 * Keeps a list of DLNA devices reported through OnDeviceRegistryListener, shows them as rows and
 * marks the one that was picked. Registry callbacks may arrive off the main thread, so adds and
 * removes from other threads are posted to a main-looper Handler before they touch the list. A tap
 * on a row stores that device as the selection and tells the OnItemSelectedListener with fromUser
 * true. It then redraws every row so that the old and new highlights update. Selection is matched
 * by UDN identifier string rather than by object identity.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.dortevan.three.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {
    private final OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Bound to the main looper, so posted list changes run on the UI thread, where the adapter's
     * data is changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until a device is chosen, and not cleared when that device is removed, so getCastDevice
     * can still return it afterwards.
     */
    private Device<?, ?, ?> mSelectedDevice;

    public DeviceRecycleAdapter(Context context , OnItemSelectedListener onItemSelectedListener) {
        super(context);
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Reads the row's current adapter position at the tap, so rows shifted by a removal pick
        // their own device; the check skips clicks on rows that are being removed.
        holder.itemView.setOnClickListener(view -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(current));
            }
        });

        DeviceViewHolder deviceViewHolder= (DeviceViewHolder) holder;
        deviceViewHolder.getViewDataBinding().setDevice(getItem(position));
        // isSelected is recomputed on each bind, so a full notifyDataSetChanged is enough to move
        // the highlight to the new row.
        deviceViewHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    /**
     * Callable from outside as well; the listener always receives fromUser true, and a null device
     * leaves no row highlighted because isSelected then returns false everywhere.
     */
    public void setSelectedDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
        mOnItemSelectedListener.onItemSelected(device, true);
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    private boolean isSelected(int position) {
        Device item = getItem(position);
        if (item != null && mSelectedDevice != null) {
            // Two Device instances for the same renderer count as the same here when their UDN
            // identifier strings are equal.
            return item.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
        }

        return false;
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded"+device.getDetails().getFriendlyName());
        // The contains check runs on the calling thread before the post, so it is made again on
        // the main thread, where two quick events for one device would otherwise both add it.
        if (!getAllDatas().contains(device)) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!getAllDatas().contains(device)) {
                            addItem(device);
                        }
                    }
                });
            }else {
                addItem(device);
            }
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceUpdated"+device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved"+device.getDetails().getFriendlyName());
        // The contains check runs on the calling thread; the posted removal runs later on the main
        // thread without checking again.
        if (getAllDatas().contains(device)) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()){
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeItem(device);
                    }
                });
            }else {
                removeItem(device);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Device<?, ?, ?> device, boolean fromUser);
    }

    class DeviceViewHolder extends  BaseViewHolder<ItemDevicesBinding>{
        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }
}
