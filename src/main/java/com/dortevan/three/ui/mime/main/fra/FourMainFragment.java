/*
 * Lets the user pick a DLNA cast device, start casting local photos, videos or audio, and see the
 * play history. The chosen device is held in the App's deviceMutableLiveData. A pick in the search
 * popup sets it, the observer registered in initView shows its name, and selectMediaFile will not
 * open the media picker while it is null. The cast service is bound in onStart and unbound in
 * onDestroy. The device adapter is registered as a listener each time the popup opens and
 * unregistered when it closes.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.FraMainFourBinding;
import com.dortevan.three.databinding.PopupWindowDevicesSearchBinding;
import com.dortevan.three.ui.adapter.DeviceRecycleAdapter;
import com.dortevan.three.ui.adapter.HistoryAdapter;
import com.dortevan.three.ui.mime.touping.LocalScreenActivity;
import com.dortevan.three.utils.HistoryUtils;

import java.util.LinkedList;

import org.fourthline.cling.model.meta.Device;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {
    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }
    private HistoryAdapter adapter;
    @Override
    public void initView() {

        ((App) mContext.getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                binding.tvDevice.setText(device.getDetails().getFriendlyName());
                showToast(device.getDetails().getFriendlyName());
            }
        });

        // The adapter starts with no data; the list is filled in onResume.
        adapter = new HistoryAdapter(mContext,null,R.layout.item_history);
        binding.ryHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryHistory.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is read again on every resume, so plays added while another screen was in front
        // appear on return; the whole list is handed to addAllAndClear each time.
        LinkedList<String> linkedList = HistoryUtils.getHistoryPlay(mContext);
        adapter.addAllAndClear(linkedList);
        // An empty history shows the tvError view in place of the list, and any entry hides it
        // again.
        if(linkedList.size()<=0){
            binding.tvError.setVisibility(View.VISIBLE);
        }else {
            binding.tvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The three media buttons differ only in the LocalScreenActivity type passed on; any other
        // id is ignored.
        switch (view.getId()){
            case R.id.photo:
                selectMediaFile(LocalScreenActivity.TYPE_PICTURE);
                break;
            case R.id.video:
                selectMediaFile(LocalScreenActivity.TYPE_VIDEO);
                break;
            case R.id.audio:
                selectMediaFile(LocalScreenActivity.TYPE_AUDIO);
                break;
            case R.id.search_deceive:
                searchDevicesPopupWindow();
                break;
            default:
                break;
        }
    }

    private void selectMediaFile(int type) {
        // With no device chosen there is nothing to cast to, so the user gets a toast and no
        // permission prompt is shown.
        if (((App) mContext.getApplicationContext()).deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }
        // Both storage permissions are requested together; the media screen opens only when the
        // listener reports true, otherwise a toast asks for them.
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean b) {
                        if (!b){
                            showToast("请打开权限");
                        }else {
                            LocalScreenActivity.goLocalScreenActivity(mContext, type);
                        }
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }
    /**
     * Null until the first search tap; the popup, its binding and deviceRecycleAdapter are then
     * built once and reused on every later opening.
     */
    private PopupWindow devicesSearchPopupWindow;
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private DeviceRecycleAdapter deviceRecycleAdapter;
    public void searchDevicesPopupWindow() {
        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each device row gets 28 dp of space left and right and 8 dp above and below,
                    // converted to pixels for the current screen density.
                    int pd = ConvertUtils.dp2px(8);
                    int pd2 = ConvertUtils.dp2px(28);
                    outRect.right = outRect.left = pd2;
                    outRect.bottom = outRect.top = pd;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);
            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the same search call as the one started when the popup is first built,
                    // so the user can search again.
                    DLNACastManager.getInstance().search(null, 60);
                }
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    devicesSearchPopupWindow.dismiss();
                }
            });
            // A background plus focusable and outside-touchable settings let a touch outside the
            // popup or the back key dismiss it, and dismissal runs the listener below.
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            devicesSearchPopupWindow.setFocusable(true);
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // This undoes the registration made before each showing, so the adapter gets
                    // no device updates while the popup is hidden.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            // The automatic search only runs on the first build; later openings rely on the search
            // button.
            DLNACastManager.getInstance().search(null, 60);
        }
        // This sits outside the build block because the dismiss listener unregisters the adapter
        // each time; without it, a reopened popup would receive no device updates.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        // The popup fills the screen and is anchored to the bottom of the activity's decor view.
        devicesSearchPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Whatever isSelected is, the chosen device becomes the app-wide value, which triggers the
     * observer from initView; closing the popup then unregisters the adapter.
     */
    @Override
    public void onItemSelected(Device<?, ?, ?> castDevice, boolean isSelected) {
        ((App) mContext.getApplication()).deviceMutableLiveData.setValue(castDevice);
        devicesSearchPopupWindow.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service stays bound from here until onDestroy, which covers the searches and device
        // picks made through the popup.
        DLNACastManager.getInstance().bindCastService(mContext);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        DLNACastManager.getInstance().unbindCastService(mContext);
    }
}
