/*
 * Couples the presenter's movie request with the view callback that receives the resulting
 * TVEntity list for display.
 */
package com.dortevan.three.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.dortevan.three.entitys.TVEntity;

import java.util.List;

public interface MainContract {

    interface Presenter extends BasePresenter {
        void getMovieAll();
    }

    interface View extends BaseView {
        void showMovieAll(List<TVEntity> movieList);
    }
}
