/*
 * Declares three Retrofit endpoints under the v2 userRegFriend path and hands out one lazily built
 * service through getInstance(). The private constructor and the holder class together mean one
 * RegisterAcceptApi is created, on the first getInstance() call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.AcceptLaterUserAddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SmsInviteSaveBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.RegisterAcceptBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RegisterAcceptApi extends BaseApi<RegisterAcceptApi.APIServer> {

    /**
     * The JVM runs this class's initializer once, when getInstance() first touches INSTANCE.
     */
    private static class SingletonInstance {
        private static final RegisterAcceptApi INSTANCE = new RegisterAcceptApi();
    }

    public static RegisterAcceptApi.APIServer getInstance() {
        return (APIServer) SingletonInstance.INSTANCE.apiServer;
    }

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    private RegisterAcceptApi(){

    }

    public interface APIServer {

        /**
         * Posts no fields; the reply wraps a list of RegisterAcceptBean.
         */
        @POST("growAlong/v2/api/userRegFriend/getRegAddFriendListV2")
        Observable<BaseBean<List<RegisterAcceptBean>>> getRegAddFriendList();

        @FormUrlEncoded
        @POST("growAlong/v2/api/userRegFriend/smsInviteSave")
        Observable<BaseBean<SmsInviteSaveBean>> smsInviteSave(@Field("telPhone") String telPhone);

        /**
         * Sends friendUserId and type as form fields; a null value makes Retrofit leave that field
         * out of the body.
         */
        @FormUrlEncoded
        @POST("growAlong/v2/api/userRegFriend/acceptLaterUserAddFriend")
        Observable<BaseBean<AcceptLaterUserAddFriendBean>> acceptLaterUserAddFriend(@Field("friendUserId") String friendUserId, @Field("type") String type);

    }
}
