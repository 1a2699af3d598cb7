/* Replacement for the maker's common library (com.viterbi.common, not served): SimpleMyCallBack,
   the callback BaseCommonPresenter.newMyConsumer delivers a request's result to, on the main
   thread. onError's default hands the error to the presenter's base handling (onFailure). */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;

import java.util.function.Consumer;

public abstract class SimpleMyCallBack<T> {
    private Consumer<APIException> baseErrorHandling;

    /** Set by BaseCommonPresenter.newMyConsumer. */
    public void setBaseErrorHandling(Consumer<APIException> baseErrorHandling) {
        this.baseErrorHandling = baseErrorHandling;
    }

    public abstract void onNext(T t);

    public void onError(APIException error) {
        baseErrorHandling.accept(error);
    }
}
