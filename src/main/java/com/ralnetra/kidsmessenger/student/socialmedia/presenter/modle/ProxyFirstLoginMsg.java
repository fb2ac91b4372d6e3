/*
 * Reports a click on a first-login message to the server as a fire-and-forget call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProxyFirstLoginMsg {

    public void chatClickTracePoint() {

    }

    /**
     * Unlike the Observable-based classes, this uses Retrofit's Call.enqueue. The request starts
     * at once on this call, runs asynchronously and returns nothing to the caller. Because both
     * callbacks are empty, neither a response nor a failure is seen anywhere.
     */
    public void clickMsg(String msgID) {
        // 操作成功和失败不需要处理
        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .firstLoginMsgRobot(msgID)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {

                    }
                });
    }

}
