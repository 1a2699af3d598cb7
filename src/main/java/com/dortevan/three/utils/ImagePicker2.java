/*
 * Repeats the Matisse picker setup of ImagePicker and differs only in the FileProvider authority
 * used for camera capture. Image picks from an activity or a fragment return under
 * REQUEST_CODE_CHOOSE, and video picks return under the code the caller passes. Capture works only
 * if the app declares this provider authority, since the capture URI is built with it.
 */
package com.dortevan.three.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.dortevan.three.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImagePicker2 {
    /**
     * Same values as ImagePicker's constants, so a result handler cannot tell from the code alone
     * which of the two classes started the pick.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int REQUEST_CODE_CHOOSE_25 = 25;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_27 = 27;
    public static final int REQUEST_CODE_CHOOSE_46 = 46;

    public static void getImagesPath(Activity activity, int maxSelectable, boolean isCapture) {
        // Filter arguments are 320, 320 and 5 * Filter.K * Filter.K, which is 5,242,880 with
        // Filter.K = 1024. showSingleMediaType hides the type list because only images are
        // offered.
        Matisse.from(activity)
                .choose(MimeType.ofImage())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .showSingleMediaType(true) //如果选择类型只有一个MimeType，选择器中不显示底部类型的列表。
                .captureStrategy(new CaptureStrategy(true, "com.video.editing.fileprovider"))
                .maxSelectable(maxSelectable)//最大选择个数
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//网格的尺寸
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置图片屏幕方向
                .thumbnailScale(0.85f)//缩小比例
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())//图片加载引擎
                .originalEnable(false)//显示 “原图
                .maxOriginalSize(10)//原图的最大大小
                .forResult(REQUEST_CODE_CHOOSE);//返回值
    }

    public static void getImagesPath(Fragment fragment, int maxSelectable, boolean isCapture) {
        // This version enables the original-image option and leaves out showSingleMediaType; the
        // result goes to the fragment's onActivityResult.
        Matisse.from(fragment)
                .choose(MimeType.ofImage())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .captureStrategy(new CaptureStrategy(true, "com.video.editing.fileprovider"))
                .maxSelectable(maxSelectable)//最大选择个数
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//网格的尺寸
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置图片屏幕方向
                .thumbnailScale(0.85f)//缩小比例
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())//图片加载引擎
                .originalEnable(true)//显示 “原图
                .maxOriginalSize(10)//原图的最大大小
                .forResult(REQUEST_CODE_CHOOSE);//返回值
    }

    /**
     * Video results return under the caller's requestCode, not REQUEST_CODE_CHOOSE.
     */
    public static void getVideoPath(Activity activity, int maxSelectable, boolean isCapture, int requestCode) {
        // Lists only video types; originalEnable stays false, as in the activity image picker.
        Matisse.from(activity)
                .choose(MimeType.ofVideo())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .showSingleMediaType(true) //如果选择类型只有一个MimeType，选择器中不显示底部类型的列表。
                .captureStrategy(new CaptureStrategy(true, "com.video.editing.fileprovider"))
                .maxSelectable(maxSelectable)//最大选择个数
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//网格的尺寸
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置图片屏幕方向
                .thumbnailScale(0.85f)//缩小比例
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())//图片加载引擎
                .originalEnable(false)//显示 “原图
                .maxOriginalSize(10)//原图的最大大小
                .forResult(requestCode);//返回值
    }
}
