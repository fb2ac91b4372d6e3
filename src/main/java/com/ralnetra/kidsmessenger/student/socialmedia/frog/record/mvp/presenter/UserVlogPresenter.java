/*
 * Static helpers that call the vlog endpoints directly through BaseRetrofitClient and ApiServices,
 * outside the BasePresenter model/view setup, and return results through a
 * RequestCallback.BaseResultDataCallBack. Both methods give the response bean to callBack.getData,
 * but they differ on failure. The sub-vlog lookup ignores errors, while the vlog list reports them
 * as getData(null).
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request.RequestCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CreateVlogBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

public class UserVlogPresenter {

    /**
     * Fetches the vlog created for videoId on an IO thread. ModelExceptionMap replaces errors
     * through onErrorResumeNext, and the result is observed on the main thread. Because onError is
     * empty, the callback is not called when the request fails.
     */
    public static void getUserVideoSubVlogList(String videoId, RequestCallback.BaseResultDataCallBack callBack) {
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getCorrelationSubCreateVideoList("frogVideoPond/api/v1/user/video/getCorrelationSubCreateVideoList",videoId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ModelExceptionMap<CreateVlogBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<CreateVlogBean>() {
                    @Override
                    public void onNext(CreateVlogBean createVlogBean) {
                        FLog.e("onNext==="+createVlogBean.getId());
                        if (createVlogBean!=null){
                            callBack.getData(createVlogBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null or empty pageSet requests the first page; any other value is added as the query
     * string, so pageSet X gives .../getUserVlogCreateVideoList?X. No subscribeOn or observeOn is
     * applied here, so scheduling depends on DefaultTransformer.
     */
    public static void getUserVlogList(String pageSet, RequestCallback.BaseResultDataCallBack callBack){
        String url = TextUtils.isEmpty(pageSet) ? "frogVideoPond/api/v1/user/video/getUserVlogCreateVideoList" : "frogVideoPond/api/v1/user/video/getUserVlogCreateVideoList" + "?" + pageSet;
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserVlogCreateVideoList(url)
                .compose(new DefaultTransformer<StickerPondBean>())
                .subscribe(new DisposableObserver<StickerPondBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the caller as a null argument, so getData implementations
                        // must handle null.
                        callBack.getData(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(StickerPondBean stickerPondBean) {
                        if (stickerPondBean!=null){
                            callBack.getData(stickerPondBean);
                        }
                    }
                });
    }


}
