/* Replacement for the maker's common library (com.viterbi.common, not served):
   BaseCommonPresenter, the base of the app's presenters: the view, a Gson, the request helper
   (mApiWrapper) and newMyConsumer, which runs a request off the main thread and delivers its
   result or error to a SimpleMyCallBack on the main thread. */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import java.io.Closeable;
import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        callBack.setBaseErrorHandling(this::onFailure);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    callBack.onNext(t);
                    // A body is released once the callback has read it.
                    if (t instanceof Closeable) {
                        try {
                            ((Closeable) t).close();
                        } catch (IOException ignored) {
                        }
                    }
                }, e -> callBack.onError(e instanceof APIException
                        ? (APIException) e : new APIException(e.getMessage(), e)));
    }

    /** Base error handling: the screen closes its loading dialog and shows the error. */
    protected void onFailure(APIException e) {
        view.hideLoading();
        view.showToast(e.getMessage());
    }
}
