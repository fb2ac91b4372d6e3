/*
 * Declares the Retrofit endpoints for adding friends and hands them out through one lazily created
 * AddFriendApi. get() returns that instance's apiServer field, which comes from BaseApi. BaseApi
 * is given the interface type through getServerClass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class AddFriendApi extends BaseApi<AddFriendApi.APIServer> {

    @Override
    public Class<APIServer> getServerClass() {
        return APIServer.class;
    }

    public static APIServer get(){
        return AddFriendApiHolder.INSTANCE.apiServer;
    }

    /**
     * The nested holder class is initialised on the first call to get(). The JVM runs that once,
     * so every caller shares one instance.
     */
    private static class AddFriendApiHolder {
        private static final AddFriendApi INSTANCE = new AddFriendApi();
    }

    public interface APIServer {

        /**
         * 添加好友-查询用户列表
         */
        @POST("growAlong/v1/api/friend/getFriendOLK")
        Observable<BaseBean<List<AddFriendTLPBean>>> getFriendOLK();

        /**
         * 添加好友-保存锁定用户
         */
        @FormUrlEncoded
        @POST("growAlong/v1/api/friend/saveFriendOLK")
        Observable<BaseBean<List<AddFriendTLPBean>>> saveFriendOLK(@Field("friendOLKList") String friendOLKList);

        /**
         * 添加好友-查找更多-查询用户
         */
        @FormUrlEncoded
        @POST
        Observable<BaseBean<AddFriendSearchBean>> getUserENameList(@Url String url, @Field("selectValue") String selectValue);
    }
}
