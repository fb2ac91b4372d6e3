package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.personal.NetPersonModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

/**
 * Requests behind the personal page: the current user, unread counts, account balance and the
 * user's video list.
 */
public class PersonalFragmentModle {

    /**
     * Each call builds a new ApiServices from the shared BaseRetrofitClient. Every method here
     * uses the same status-then-error mapping chain.
     */
    public l_2<LoginBean> getUser() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUser()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public l_2<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(String userid) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .indexMsgUnreadNumber(userid)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public l_2<UserAccBalanceModel> getUserAccBalance() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserAccBalance()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * pageNum and pageSize stay strings and are passed on unchanged. The fourth service argument
     * is always null from this method.
     */
    public l_2<NetPersonModel> getUserVlogVideoListV2(String userId, String pageNum, String pageSize) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserVlogVideoListV2(userId, pageNum, pageSize,null)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
