/*
 * Pairs a View that receives the found videos with a Presenter that loads them when getAllVideo is
 * called.
 */
package com.dortevan.three.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.dortevan.three.entitys.VideoEntity;

import java.util.List;

public interface TwoMainFragmentContract {

    interface View extends BaseView {
        void showVideo(List<VideoEntity> entitys);
    }

    interface Presenter extends BasePresenter {
        void getAllVideo();
    }
}
