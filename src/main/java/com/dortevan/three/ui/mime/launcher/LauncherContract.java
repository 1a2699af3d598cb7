/*
 * Pairs the launcher presenter's post-consent initialisation with the view callback that moves on
 * to the main screen.
 */
package com.dortevan.three.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }

    interface View extends BaseView {

        void toMain();
    }
}
