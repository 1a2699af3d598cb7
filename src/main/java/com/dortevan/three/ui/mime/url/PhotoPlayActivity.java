/*
 * Collects picked images, previews them and merges them into an MP4 with FFmpeg, recording the
 * result through VideoPhotoDao. Gallery picks come back in onActivityResult and are appended to
 * list, which the horizontal strip shows; tapping a thumbnail shows that image large. On confirm,
 * start scales each pick to the screen size and saves it as a numbered JPEG under the ffmpeg
 * folder, then runs the merge command on an io thread and inserts the entity. Back on the main
 * thread it deletes the saved images and clears the picks.
 */
package com.dortevan.three.ui.mime.url;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.VideoPhotoDao;
import com.dortevan.three.databinding.ActivityPhotoPlayBinding;
import com.dortevan.three.entitys.VideoPhotoEntity;
import com.dortevan.three.ui.adapter.PhotoContentAdapter;
import com.dortevan.three.utils.CommonUtil;
import com.dortevan.three.utils.FFUtils;
import com.dortevan.three.utils.ImagePicker;
import com.dortevan.three.utils.ImageUtils;
import com.dortevan.three.utils.VTBTimeUtils;
import com.dortevan.three.utils.VtbFileUtil;
import com.zhihu.matisse.Matisse;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoPlayActivity extends BaseActivity<ActivityPhotoPlayBinding, BasePresenter> {


    private int screenWidth;
    private int screenHeight;
    private PhotoContentAdapter adapter;
    private List<String> list;
    private int size=0;
    /**
     * The output folder for merged videos; each entity's path is built from it.
     */
    private String path;
    private VideoPhotoDao dao;
    /**
     * One instance is created in initView, then filled and inserted on each merge.
     */
    private VideoPhotoEntity entity;
    public String imageDir;
    /**
     * The number for the next saved image name, so a run of four picks writes image0.jpg through
     * image3.jpg. It is reset to 0 after a merge whose images were deleted, and after a failure.
     */
    private int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_play);
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getVideoPhotoDao();
        entity = new VideoPhotoEntity();
        path = VtbFileUtil.getBaseFilePath(mContext, "video");
        screenWidth = CommonUtil.getScreenWidth(this);
        screenHeight = CommonUtil.getScreenHeight(this);
        list = new ArrayList<>();
        // The adapter is built on list; after list changes, insertImagesSync and onNext pass it
        // again through addAllAndClear.
        adapter = new PhotoContentAdapter(mContext, list, R.layout.item_list_img);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(layoutManager);
        VTBEventMgr.getInstance().statEventActivity(this);
    }


    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                adapter.singleChoose(position);
                // Shows the tapped pick full size in the preview.
                Glide.with(mContext).load(list.get(position)).into(binding.ivContent);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                // Set before start runs; the save step and the deletes in onNext and onError all
                // depend on this folder.
                imageDir = VtbFileUtil.getBaseFilePath(mContext, "ffmpeg");
                LogUtil.e("path1----" + imageDir + "!");
                // Only 3 to 14 picks inclusive pass; for example, 2 or 15 picks show the toast and
                // no dialog.
                if (list.size() < 3 || list.size() > 14) {
                    showToast("不得少于2张图片或不得大于10张图片");
                } else {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "合成", "是否合成",new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    start();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
            case R.id.layout_add:
                // The gallery opens only after storage and camera permissions are granted; a
                // denial does nothing.
                PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            callGallery();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
        }
    }

    private void start() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<String>> emitter) {
                        try {
                            // The first pick becomes the entity's cover image.
                            entity.setImg(list.get(0));
                            for (String picked : list) {
                                // Each pick is scaled with the screen size as the target before it
                                // is saved, and index advances once per pick.
                                Bitmap bitmap = ImageUtils.getSmallBitmap(picked, screenWidth, screenHeight);
                                LogUtil.e("---------------", "path" + VtbFileUtil.saveImageToGalleryJPG(mContext,
                                        bitmap, "ffmpeg", "image" + index + ".jpg", false));
                                index++;
                            }
                            // The current time makes each run's output name distinct; insertVideo
                            // appends .mp4 to it.
                            String name = "video_" + VTBTimeUtils.currentDateParserLong();

                            // Built from the image folder, the output name and the output folder;
                            // insertVideo records path/name.mp4 as the result.
                            String[] command = FFUtils.mergeAudio(imageDir, name, path);
                            RxFFmpegInvoke.getInstance().runCommand(command, new RxFFmpegSubscriber() {
                                @Override
                                public void onFinish() {
                                    // The record is inserted before the emission, so it is in the
                                    // database by the time the UI clears the picks.
                                    insertVideo(path, name);
                                    emitter.onNext(list);
                                }

                                @Override
                                public void onProgress(int progress, long progressTime) {

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onError(String message) {
                                    // A failed merge ends the stream with the error, so the
                                    // emission below is dropped and the picks stay.
                                    LogUtil.e("---------failed");
                                    emitter.tryOnError(new Exception(message));
                                }
                            });
                            // Emits once the command has returned; after a failed merge the stream
                            // has already ended and this is dropped.
                            emitter.onNext(list);
                            // Completion hides the loading dialog in onComplete.
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while scaling, saving or running the command ends the
                            // stream on the error path, where the saved images are deleted.
                            emitter.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        // The saved images go, so a retry numbers the kept picks from 0 again.
                        VtbFileUtil.deleteDirectory(imageDir);
                        index = 0;
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                        size = list.size();

                    }

                    @Override
                    public void onNext(@NonNull List<String> strings) {
                        // The preview is blanked in every case. The picks, the strip and index are
                        // cleared only if imageDir could be deleted; otherwise they stay.
                        binding.ivContent.setImageResource(R.color.white);
                        if (VtbFileUtil.deleteDirectory(imageDir)) {
                            list.clear();
                            adapter.addAllAndClear(list);
                            showToast("合成成功");
                            index=0;
                        }
                    }
                });

    }

    private void insertVideo(String path, String name) {
        entity.setName(name);
        // The duration is stored as two per pick; for example, 5 picks give 10.
        entity.setTime(list.size() * 2);
        entity.setPath(path + "/" + name + ".mp4");
        dao.insert(entity);
    }

    private void callGallery() {
        // The picker's result returns through onActivityResult under REQUEST_CODE_CHOOSE.
        ImagePicker.getImagesPath(this.mContext,9,true);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ImagePicker.REQUEST_CODE_CHOOSE:
                // A cancelled or empty result leaves the picks as they are.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    insertImagesSync(data);
                }
                break;
        }

    }

    private void insertImagesSync(final Intent data) {
        List<String> paths = Matisse.obtainPathResult(data);
        if (paths != null) {
            // New picks are appended to the existing ones, so picking again can push the count
            // past the range that the start button checks.
            list.addAll(paths);
            adapter.addAllAndClear(list);
        }
    }

}
