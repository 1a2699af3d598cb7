/*
 * Shows the saved video history from the local database in a two-column grid and opens the player,
 * import and editing screens. initView sets up the DAO and the adapter, and bindEvent wires the
 * clicks. onResume then reloads the whole list each time the fragment becomes visible and shows
 * the empty-state image when nothing is stored. Tapping a history item hands its file path to an
 * outside video player. The two edit buttons first ask for storage permission, then open a video
 * picker whose request code picks the screen that gets the chosen file.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.databinding.FraMainThreeBinding;
import com.dortevan.three.entitys.VideoPhotoEntity;
import com.dortevan.three.ui.adapter.VideoPhotoAdapter;
import com.dortevan.three.ui.mime.edit.cutting.CuttingActivity;
import com.dortevan.three.ui.mime.edit.speed.VariableSpeedActivity;
import com.dortevan.three.ui.mime.edit.splicing.SplicingActivity;
import com.dortevan.three.ui.mime.url.PhotoPlayActivity;
import com.dortevan.three.ui.mime.url.UrlPlayActivity;
import com.dortevan.three.utils.GlideEngine;
import com.dortevan.three.utils.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    /**
     * Set in initView and read in onResume, so it stays null until initView has run.
     */
    private VideoPhotoDao dao;
    private VideoPhotoAdapter adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getVideoPhotoDao();
        // Starts with no data; onResume fills it from the database.
        adapter = new VideoPhotoAdapter(mContext, null, R.layout.item_video_photo);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.ryHistory.setAdapter(adapter);
        binding.ryHistory.setLayoutManager(manager);
        // Adds 16 units of spacing around each grid cell.
        binding.ryHistory.addItemDecoration(new ItemDecorationPading(16));

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }


    @Override
    public void bindEvent() {
        // Gives the layout binding one click handler, so every bound button ends up in
        // onClickCallback and is told apart by its view id.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoPhotoEntity>() {
            @Override
            public void onItemClick(View itemView, int position, VideoPhotoEntity entity) {
                // The stored path is opened as a file, so playback depends on that file still
                // existing on disk.
                playVideo(entity.getPath());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.xcdr:
                // Opens the import and playback screen with no extras.
                skipAct(PhotoPlayActivity.class);
                break;
            case R.id.ljbf:
                skipAct(UrlPlayActivity.class);
                break;
            case R.id.spjj:
                // REQUEST_CODE_CHOOSE routes the single picked video to CuttingActivity.
                start(1, false, ImagePicker.REQUEST_CODE_CHOOSE);
                break;
            case R.id.spjj1:
                // REQUEST_CODE_CHOOSE_46 routes the single picked video to VariableSpeedActivity.
                start(1, false, ImagePicker.REQUEST_CODE_CHOOSE_46);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the query or the view updates is caught and ignored, so the grid
        // keeps whatever it showed before.
        try {
            // Querying on every resume refreshes the grid when the user returns from another
            // screen.
            List<VideoPhotoEntity> videoPhotoEntities = dao.queryAll();
            // A null result changes nothing, not even the placeholder; an empty list shows ivEr
            // and clears the grid.
            if (videoPhotoEntities != null) {
                if(videoPhotoEntities.size()>0){
                    binding.ivEr.setVisibility(View.GONE);
                }else{
                    binding.ivEr.setVisibility(View.VISIBLE);
                }
                // Replaces the adapter's current items with the fresh query result.
                adapter.addAllAndClear(videoPhotoEntities);
            }
        } catch (Exception e) {

        }
    }

    private void playVideo(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext,
                    "com.wypre.shotfjyyds.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // NEW_TASK lets the player start from a non-activity context; together with it, CLEAR_TASK
        // clears any existing task of the target before it starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiving player read the content URI without holding storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Data and type are set in one call because calling setData and setType separately makes
        // each one clear the other.
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }

    //选择
    private void start(int count, boolean camera, int type) {
        // The picker opens only when both storage permissions are granted; if they are denied,
        // nothing happens.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // Builds an EasyPhotos album that lists only videos of at least 5 seconds and
                    // allows up to count selections, with GlideEngine loading the thumbnails.
                    EasyPhotos.createAlbum(mContext, camera, true, GlideEngine.getInstance())
                            .onlyVideo()
                            .setVideoMinSecond(5)
                            .setCount(count)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Only the first pick's path is checked, and the check is a
                                    // case-sensitive substring test: "clip.mp4" passes, "clip.MP4"
                                    // does not and gets the format toast.
                                    if (photos.get(0).path.contains(".mp4")) {
                                        // type is the request code passed by the caller; it picks
                                        // both the destination activity and the extras key.
                                        switch (type) {
                                            case ImagePicker.REQUEST_CODE_CHOOSE_26:
                                                // Splicing needs more than one selected video; a
                                                // single pick shows a toast and stops.
                                                if (photos.size() == 1) {
                                                    ToastUtils.showShort("请选择两个视频进行拼接");
                                                    return;
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putStringArray("VideoFilePath", photos.toArray(new String[photos.size()]));
                                                skipAct(SplicingActivity.class, bundle);
                                                break;
                                            // Sends the single path under "VideoFilePath" to the
                                            // variable-speed screen, the same as
                                            // REQUEST_CODE_CHOOSE_46.
                                            case ImagePicker.REQUEST_CODE_CHOOSE_25:
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putString("VideoFilePath", photos.get(0).path);
                                                skipAct(VariableSpeedActivity.class, bundle1);
                                                break;
                                            case ImagePicker.REQUEST_CODE_CHOOSE_46:
                                                Bundle bundle2 = new Bundle();
                                                bundle2.putString("VideoFilePath", photos.get(0).path);
                                                skipAct(VariableSpeedActivity.class, bundle2);
                                                break;
                                            case ImagePicker.REQUEST_CODE_CHOOSE:
                                                // The cutting screen reads its path under the key
                                                // "videoPath", not "VideoFilePath", so the receiving
                                                // activity must use this exact key.
                                                if (photos != null && photos.size() > 0 && !TextUtils.isEmpty(photos.get(0).path)) {
                                                    Bundle bundle3 = new Bundle();
                                                    bundle3.putString("videoPath", photos.get(0).path);
                                                    skipAct(CuttingActivity.class, bundle3);
                                                }
                                                break;
                                        }
                                    } else {

                                        showToast("请选择Mp4格式的视频");
                                    }

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
