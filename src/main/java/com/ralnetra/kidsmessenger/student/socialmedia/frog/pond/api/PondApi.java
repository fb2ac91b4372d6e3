/*
 * Declares the Retrofit endpoints for pond videos, video tags, nominations and the birthday save,
 * and exposes them through a single lazily created PondApi. get() reads apiServer from that
 * instance. The instance is built through BaseApi from the class that getServerClass returns.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.PondTagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.TagSubListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PondApi extends BaseApi<PondApi.APIServer> {

    @Override
    public Class getServerClass() {
        return APIServer.class;
    }


    public static APIServer get() {
        return RecordVideoApiHolder.INSTANCE.apiServer;
    }

    /**
     * This holder creates the one PondApi instance the first time get() runs, whatever the
     * holder's name suggests.
     */
    private static class RecordVideoApiHolder {
        private static final PondApi INSTANCE = new PondApi();
    }

    public interface APIServer {



        /**
         * A fixed path with no request body.
         */
        @POST("growAlong/v1/api/videoTag/getTagTypeList")
        Observable<BaseBean<List<PondTagBean>>> getTagTypeList();

        @FormUrlEncoded
        @POST
        Observable<BaseBean<TagSubListBean>> getTagSubList(@Url String url, @Field("tagTypeId") String tagTypeId);

        @POST
        Observable<BaseBean<NominateBean>> getUserNominatedList(@Url String url);


        @FormUrlEncoded
        @POST
        Observable<BaseBean<StickerPondBean>> getFindVideoListV3(@Url() String url,
                                                          @Field("selectType") String selectType,
                                                          @Field("deviceUUid") String deviceUUid,
                                                          @Field("userType") String userType);

        @FormUrlEncoded
        @POST
        Observable<BaseBean<StickerPondBean>> getPondVideoListOne(@Url() String url, @Field("userType") String userType);

        /**
         * The Long birthday is sent as its decimal text. The response payload is only typed as
         * Object.
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/videoPond/saveVideoBirthday")
        Observable<BaseBean<Object>> saveVideoBirthday(@Field("birthday") Long birthday);
    }
}
