/*
 * Queries MediaStore for external videos of four MIME types on an IO thread and turns each row
 * into a VideoEntity with readable duration and size text. The list is delivered to the view on
 * the main thread. Errors are logged and close the view's loading state. Each getAllVideo call
 * runs a separate query, and its subscription is not stored or disposed.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.dortevan.three.entitys.VideoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragmentPresenter extends BaseCommonPresenter<TwoMainFragmentContract.View> implements TwoMainFragmentContract.Presenter {

    /**
     * Used only to reach the content resolver for the MediaStore query.
     */
    private Context context;

    public TwoMainFragmentPresenter(TwoMainFragmentContract.View view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void getAllVideo() {
        // The value 1 only triggers the chain; the query runs inside map, so subscribeOn moves it
        // onto the IO scheduler.
        Observable.just(1)
                .map(new Function<Integer, List<VideoEntity>>() {
                    @Override
                    public List<VideoEntity> apply(Integer integer) throws Exception {
                        List<VideoEntity> videoEntityList = new ArrayList<>();
                        String[] columns = new String[]{
                                MediaStore.Video.Media._ID,
                                MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.DURATION,
                                MediaStore.Video.Media.SIZE,
                                MediaStore.Video.Media.DISPLAY_NAME,
                                MediaStore.Video.Media.DATE_MODIFIED
                        };
                        // Four placeholders, matching the four MIME types in selectionArgs in
                        // order.
                        String selection = MediaStore.Video.Media.MIME_TYPE + " in(?, ?, ?, ?)";
                        String[] selectionArgs = new String[]{"video/mp4", "video/3gpp", "video/avi", "video/rmvb"};
                        // Newest modified video first.
                        String orderBy = MediaStore.Video.Media.DATE_MODIFIED + " desc";

                        Uri location = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        Cursor cursor = context.getContentResolver().query(location, columns, selection, selectionArgs, orderBy);
                        // A null cursor skips the loop and returns an empty list.
                        while (cursor != null && cursor.moveToNext()) {
                            // Index 3 is SIZE in the columns array; rows reporting zero bytes are
                            // left out.
                            long size = cursor.getLong(3);
                            if (size == 0) {
                                continue;
                            }
                            VideoEntity entity = new VideoEntity();
                            entity.setPath(cursor.getString(1));
                            // DURATION is in milliseconds and integer division drops the
                            // remainder: 65432 becomes "65秒".
                            entity.setTime(cursor.getInt(2) / 1000 + "秒");
                            // Bytes to megabytes with two decimals: 5242880 becomes "5.00MB".
                            // String.format uses the default locale, so the decimal separator can
                            // be a comma.
                            entity.setSize(String.format("%.2f", cursor.getDouble(3) / 1024.0 / 1024.0) + "MB");
                            entity.setName(cursor.getString(4));
                            videoEntityList.add(entity);
                        }
                        // The cursor is closed only after the loop has read every row.
                        if (cursor != null) cursor.close();
                        return videoEntityList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VideoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<VideoEntity> entitys) {
                        // If the view is already gone, the result is dropped.
                        if (view != null)
                            view.showVideo(entitys);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged and only the loading state is cleared; the grid
                        // keeps its old contents.
                        Log.e("-----error", e.getLocalizedMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
