/*
 * Builds and fires two one-off requests from static methods, with no view or presenter to report
 * to. The story list result goes to the caller's callback on the main thread, as the bean or as
 * null on error. The shake request runs on an io thread and ignores every outcome.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.request;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Static requests of the friends' stories screen, outside the MVP view lifecycle.
 */
public class UserVlogRedRequest {

    /**
     * Relative path of the story list; a page's query string is appended after "?".
     */
    private static final String STORY_LIST = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList";

    /**
     * Loads a page of friends' stories: the first page on refresh, otherwise the page after
     * pageSet. The callback gets the StickerPondBean, or null on failure.
     */
    public static void getFriendStoryData(boolean isRefresh, String pageSet, RequestCallback.BaseResultDataCallBack callBack) {
        // Refresh, or a null or empty pageSet, asks for the first page; otherwise pageSet becomes
        // the query, so "p=2" gives STORY_LIST + "?p=2".
        String url = isRefresh || TextUtils.isEmpty(pageSet) ? STORY_LIST : STORY_LIST + "?" + pageSet;
        // After the shared DefaultTransformer, results are delivered on the main thread, so the
        // callback may touch views.
        SnapVideoApi.get().getUserNewsVlogVideoList(url)
                .compose(new DefaultTransformer<StickerPondBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<StickerPondBean>() {
                    @Override
                    public void onNext(StickerPondBean stickerPondBean) {
                        // callBack is called without a null check, so callers must pass one.
                        callBack.getData(stickerPondBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reaches the caller only as null, with no error detail.
                        callBack.getData(null);
                    }

                    // A stream that completes without a value never calls the callback.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a WYD shake to the story's owner. The answer is not used.
     */
    public static void mobShare(String friendUserId) {
        // Sent on an io thread; nothing waits for or reports the answer.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveUserShake(friendUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
