/*
 * Pairs the wallpaper screen with its presenter: the view asks for a URL's bytes, and the
 * presenter answers through getBitmapSuccess.
 */
package com.dortevan.three.ui.mime.content;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {
    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }

    interface View extends BaseView {
        void getBitmapSuccess(InputStream inputStream);
    }
}
