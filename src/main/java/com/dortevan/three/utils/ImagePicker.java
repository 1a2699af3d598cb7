/*
 * Opens a Matisse media picker with a fixed look and behaviour: theme, counted selection, a
 * portrait grid, 0.85 thumbnail scale, Glide image loading, and camera capture stored through a
 * FileProvider. The two image pickers, one started from an activity and one from a fragment,
 * return results under REQUEST_CODE_CHOOSE. The video picker returns results under the request
 * code the caller gives. Callers read the chosen items in onActivityResult of the activity or
 * fragment they passed in.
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

public class ImagePicker {
    /**
     * Value 23; every image pick from this class comes back with it, so the caller's
     * onActivityResult must test for it.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    public static final int REQUEST_CODE_CHOOSE_25 = 25;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_27 = 27;
    public static final int REQUEST_CODE_CHOOSE_46 = 46;

    /**
     * maxSelectable is passed straight to the picker, and isCapture decides whether a camera tile
     * is offered.
     */
    public static void getImagesPath(Activity activity, int maxSelectable, boolean isCapture) {
        // The size filter gets 320, 320 and 5 * Filter.K * Filter.K, which is 5,242,880 with
        // Filter.K = 1024. Capture saves through the FileProvider with the given authority, which
        // the app must declare.
        Matisse.from(activity)
                .choose(MimeType.ofImage())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .showSingleMediaType(true) //如果选择类型只有一个MimeType，选择器中不显示底部类型的列表。
                .captureStrategy(new CaptureStrategy(true,"com.wypre.shotfjyyds.fileprovider"))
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

    /**
     * Unlike the activity version, this one leaves out showSingleMediaType and enables the
     * original-image option. Because it starts from the fragment, the result reaches the
     * fragment's onActivityResult.
     */
    public static void getImagesPath(Fragment fragment, int maxSelectable, boolean isCapture) {
        Matisse.from(fragment)
                .choose(MimeType.ofImage())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .captureStrategy(new CaptureStrategy(true,"com.wypre.shotfjyyds.fileprovider"))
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
     * Video picker. The result comes back under requestCode so callers can tell several picks
     * apart. It shares the image size filter settings.
     */
    public static void getVideoPath(Activity activity, int maxSelectable, boolean isCapture,int requestCode) {
        // Lists only video types; when isCapture is true, the camera option uses the same capture
        // strategy as the image pickers.
        Matisse.from(activity)
                .choose(MimeType.ofVideo())//要查看的资源的选择-MimeType.ofAll() 全部 MimeType.of(MimeType.BMP) 单类型
                .theme(R.style.image_picker)//主题 切换主题样式，ZhihuSelectionSpec zhihu
                .countable(true)//显示选择的照片数量
                .capture(isCapture)//是否显示相机拍摄
                .showSingleMediaType(true) //如果选择类型只有一个MimeType，选择器中不显示底部类型的列表。
                .captureStrategy(new CaptureStrategy(true,"com.wypre.shotfjyyds.fileprovider"))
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
