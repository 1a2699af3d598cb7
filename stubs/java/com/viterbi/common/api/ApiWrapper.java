/* Replacement for the maker's common library (com.viterbi.common, not served): the presenters'
   request helper (BaseCommonPresenter.mApiWrapper). Requests are real HTTP calls through OkHttp,
   made when the returned Observable is subscribed. */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** GET url; emits the open body of a 2xx answer, fails with APIException on any other. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new APIException("HTTP " + response.code() + " " + response.message(), null);
            }
            return response.body();
        });
    }
}
