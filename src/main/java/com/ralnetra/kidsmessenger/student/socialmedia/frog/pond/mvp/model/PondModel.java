/*
 * Implements the pond Model, mostly by forwarding each call to PondApi, GetUserApi or SnapVideoApi
 * and composing the result with a new DefaultTransformer. The video-list calls also read stored
 * strings from SharedPreferencesUtils at request time, so a changed stored value affects the next
 * request. getMergeData is the exception: it merges two PondApi requests into one stream and
 * applies io scheduling and exception mapping itself instead of using the transformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.PondApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.PondContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class PondModel implements PondContract.Model {
    /**
     * 保存视频时间戳
     *
     * @param videoTimeStamp 视频article时间戳
     * @return
     */
    @Override
    public Observable<Object> saveVideoBirthday(Long videoTimeStamp) {
        return PondApi.get().saveVideoBirthday(videoTimeStamp)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<QuickAddBean> getQuickAddList(String read_did) {
        return GetUserApi.get().getQuickAddList(read_did)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 获取用户最新vlog视频列表
     *
     * @param read_did
     * @return
     */
    @Override
    public Observable<StickerPondBean> getUserNewsVlogVideoList(String read_did) {
        return SnapVideoApi.get().getUserNewsVlogVideoList(read_did)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 获取被提名列表
     *
     * @param read_did
     * @return
     */
    @Override
    public Observable<NominateBean> getUserNominatedList(String read_did) {
        return PondApi.get().getUserNominatedList(read_did)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<BaseBean<?>> getMergeData(String category_ids, String v_country_code) {
        // Observable.merge subscribes to both requests and emits items as each one arrives, so the
        // tag list and the video page can come in either order. If either request fails, the
        // merged stream errors.
        return Observable.merge(PondApi.get().getTagTypeList(), PondApi.get().getFindVideoListV3(category_ids, v_country_code, SharedPreferencesUtils.getString("device_UUid"), SharedPreferencesUtils.getString("abTest_VALUE")))
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * 获取格子视频列表
     *
     * @param findSourceType
     * @return
     */
    @Override
    public Observable<StickerPondBean> getPondVideoListOne(String findSourceType) {
        // Unlike the getFindVideoListV3 calls, this request sends only the abTest_VALUE stored
        // string, without device_UUid.
        return PondApi.get().getPondVideoListOne(findSourceType, SharedPreferencesUtils.getString("abTest_VALUE"))
                .compose(new DefaultTransformer<>());
    }

    /**
     * 获取 type id 分类 贴纸列表
     *
     * @param category_ids
     * @return
     */
    @Override
    public Observable<StickerPondBean> getFindVideoListV3(String category_ids, String v_country_code) {
        // device_UUid and abTest_VALUE are read from SharedPreferencesUtils on every call rather
        // than held in this class.
        return PondApi.get().getFindVideoListV3(category_ids, v_country_code, SharedPreferencesUtils.getString("device_UUid"), SharedPreferencesUtils.getString("abTest_VALUE"))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<StickerPondBean> getFindVideoListV3More(String category_ids, String v_country_code) {
        // Sends the same request as getFindVideoListV3 with the same arguments, so nothing in this
        // Model separates a further page from the first.
        return PondApi.get().getFindVideoListV3(category_ids, v_country_code, SharedPreferencesUtils.getString("device_UUid"), SharedPreferencesUtils.getString("abTest_VALUE"))
                .compose(new DefaultTransformer<>());
    }
}
