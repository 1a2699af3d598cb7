/*
 * Downloads a wallpaper URL as a raw response body and passes its byte stream to the view, opening
 * a loading dialog first.
 */
package com.dortevan.three.ui.mime.content;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {
    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url),
                new SimpleMyCallBack<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody entry) {
                        // The stream is handed over unread; the view decodes it.
                        view.getBitmapSuccess(entry.byteStream());
                    }

                    @Override
                    public void onError(APIException error) {
                        // Errors go only to the base callback's handling; the view is not told, so
                        // getBitmapSuccess is not called on failure.
                        super.onError(error);

                    }
                });
    }
}
