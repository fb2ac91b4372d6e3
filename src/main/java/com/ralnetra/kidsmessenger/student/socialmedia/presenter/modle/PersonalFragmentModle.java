/*
 * Supplies the data calls for the personal screen: the current user, an unread message count, the
 * account balance and one page of a user's vlog videos. Each is a cold Observable built the same
 * way: an ApiServices call, subscription on the IO scheduler, ServerExceptionMap applied to each
 * item and ModelExceptionMap to errors. The methods share no state, so callers may subscribe to
 * them in any order or side by side.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.personal.NetPersonModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class PersonalFragmentModle {

    /**
     * Sends no arguments, so this class adds no user id to the request.
     */
    public Observable<LoginBean> getUser() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUser()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * The userid string is forwarded unchanged, with no null or empty check here.
     */
    public Observable<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(String userid) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .indexMsgUnreadNumber(userid)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<UserAccBalanceModel> getUserAccBalance() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserAccBalance()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * Page number and page size are strings passed through as given. The fourth argument to the
     * service call is always null.
     */
    public Observable<NetPersonModel> getUserVlogVideoListV2(String userId, String pageNum, String pageSize) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getUserVlogVideoListV2(userId, pageNum, pageSize,null)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
