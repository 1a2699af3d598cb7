/* Replacement for the maker's common library (com.viterbi.common, not served): BaseView, what a
   presenter may call on its screen. BaseActivity and BaseFragment implement it. */
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoadingDialog();

    /** Called by presenters when their work ends or fails; the screens close the dialog here. */
    void hideLoading();

    void showToast(String msg);
}
