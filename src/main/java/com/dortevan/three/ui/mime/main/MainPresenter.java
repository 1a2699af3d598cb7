/*
 * Loads TVEntity rows for the main screen off the main thread. On an io thread it checks whether
 * any 电影 rows exist; if so it reads ten random rows, otherwise it parses four bundled assets JSON
 * files with Gson and inserts them all. Back on the main thread it hands the first entry to the
 * view and hides the loading dialog that getMovieAll showed.
 */
package com.dortevan.three.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    private Context context;
    private TVDao dao;
    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        this.context = context;
        // The DAO is fetched once per presenter and used on the io thread inside getMovieAll.
        dao = MyDatabase.getInstance(context).getTVDao();
    }

    @Override
    public void getMovieAll() {
        view.showLoadingDialog();
      // Filled on the io thread in doOnNext and read on the main thread in onNext, which runs only
      // after doOnNext has returned.
      List<TVEntity> list = new ArrayList<>();
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                List<TVEntity> dianying = dao.queryTypeAll("电影",1);
                // Any existing 电影 row is taken to mean the assets were already imported, so only
                // ten random rows are loaded.
                if (dianying.size() > 0){
                    list.addAll(dao.queryRANDOM(10));
                }else {
                    // 首次启动时从assets导入数据
                    String seriesJson = VTBStringUtils.getJson(context, "dianshiju2021.json");
                    String movies2022Json = VTBStringUtils.getJson(context, "dianyin2022.json");
                    String movies2021Json = VTBStringUtils.getJson(context, "dianyin2021.json");
                    String showsJson = VTBStringUtils.getJson(context, "zongyi.json");
                    // TypeToken keeps the generic List<TVEntity> type that Gson needs, which a
                    // plain List.class would lose.
                    Type listType = new TypeToken<List<TVEntity>>() {}.getType();
                    list.addAll(mGson.fromJson(seriesJson, listType));
                    list.addAll(mGson.fromJson(movies2022Json, listType));
                    list.addAll(mGson.fromJson(movies2021Json, listType));
                    list.addAll(mGson.fromJson(showsJson, listType));
                    // Stores everything parsed, so later calls can find rows in the database and
                    // skip the assets.
                    dao.insert(list);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Passes only the first entry, as a one-element view of list.
                        view.showMovieAll(list.subList(0,1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Observable.just emits once, so showMovieAll runs once before the loading
                        // dialog is hidden here; onError hides it too.
                        view.hideLoading();
                    }
                });
    }
}
