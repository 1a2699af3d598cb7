/*
 * Shows one wallpaper from an intent extra and lets the user save it to the gallery or share it.
 * initView shows the image with Glide and separately asks the presenter to download the same URL;
 * the presenter's callback decodes the bytes into the bitmap field, which both save and share
 * read. The path of the last save is kept, so sharing reuses a file already saved instead of
 * writing another.
 */
package com.dortevan.three.ui.mime.content;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.IntentUtils;
import com.bumptech.glide.Glide;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityImageShowBinding;
import com.dortevan.three.entitys.WallpaperEntity;
import com.dortevan.three.utils.VTBTimeUtils;

import java.io.InputStream;

public class WallpaperDetailsActivity extends WrapperBaseActivity<ActivityImageShowBinding,WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_show);
    }

    /**
     * Path of the most recent gallery save; null until a save succeeds, and used for sharing once
     * set.
     */
    private String saveFileName;


    @Override
    public void initView() {
        initToolBar(" ");
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);
        // The presenter must exist before getBitmap is called below.
        createPresenter(new WallpaperDetailsPresenter(this));
        WallpaperEntity imgEntity = (WallpaperEntity) getIntent().getSerializableExtra("image");
        if (imgEntity != null) {
            // 获取图片显示
            Glide.with(mContext).load(imgEntity.getUrl()).into(binding.ivInfo);
            presenter.getBitmap(imgEntity.getUrl());
        }
    }

    @Override
    public void bindEvent() {
        binding.tvDownload.setOnClickListener(this);
        binding.share.setOnClickListener(this);
    }

    /**
     * Decoded wallpaper; stays null until the download finishes and decodes.
     */
    private Bitmap bitmap = null;

    @Override
    public void onClickCallback(View v) {
                switch (v.getId()) {
                    case R.id.share:
                        // Sharing saves without asking for storage permission; with no image to save
                        // (not yet downloaded, or not decoded) nothing is shared.
                        if(saveFileName == null){
                            saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                        }
                        if (saveFileName != null) {
                            startActivity(IntentUtils.getShareImageIntent(saveFileName));
                        } else {
                            showToast("保存失败");
                        }
                        break;
                    case R.id.tv_download:     //点击保存
                        // Saving waits on the storage permissions; if any is refused, nothing is
                        // saved and no message is shown.
                        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    // Each granted save writes a new file named from the current
                                    // time and replaces saveFileName, so a later share uses that
                                    // file.
                                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "gudong", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                    if (saveFileName != null) {
                                        showToast("保存成功 ———> " + saveFileName);
                                    } else {
                                        showToast("保存失败");
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        // Closes the dialog the presenter opened, before the stream is checked.
        hideLoading();
        if (inputStream != null) {
            // BitmapFactory returns null for a stream it cannot decode, which leaves bitmap null.
            bitmap = BitmapFactory.decodeStream(inputStream);
        }else{
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
