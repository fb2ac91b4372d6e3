/*
 * Gathers the chat screen's network calls: the shake switch, marking a message read, removing a
 * like, unread counts, friend news, paged message lists and help videos. Each method builds a cold
 * Observable from the shared BaseRetrofitClient's ApiServices and subscribes on the io scheduler.
 * It then runs the response through ServerExceptionMap and lets ModelExceptionMap supply a
 * replacement for any error. The class has no fields, so the methods do not depend on each other.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendNewMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HomeHDModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgUnreadSizeModle;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 聊天
 */

public class ChatFragmentModle {

    //摇一摇操作
    public Observable<BaseBean> saveUserShake(String flag) {
        // flag is forwarded as a String exactly as given, and the chain adds only the shared io
        // scheduling and error mapping.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveUserShake(flag)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());

    }


    //已读消息
    public Observable<BaseBean> readMsg(String id) {
        // Each subscription repeats the request, so resubscribing, for example through a retry,
        // sends the read mark again.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .readMsg(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    //删除点赞
    public Observable<BaseBean> delVideoLike(String id) {
        // The id is forwarded unchanged and the result is a bare BaseBean, so the subscriber
        // learns only whether the call went through or failed.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .delVideoLike(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    //未读消息 数量
    public Observable<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(String eName) {
        // Returns the unread count for the given eName as an IndexMsgUnreadNumberModel, while
        // getMsgUnreadSize below takes no argument and returns a MsgUnreadSizeModle.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .indexMsgUnreadNumber(eName)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<IndexMsgUnreadNumberModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }


    /**
     * Takes no arguments and returns the whole FriendNewMsgListModel, so this method applies no
     * paging or filtering.
     */
    public Observable<FriendNewMsgListModel> getIndexFriendNewMsgList() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexFriendNewMsgList()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FriendNewMsgListModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    //获取短信息
    public Observable<NetChatModel> getIndexMsgListV2(String page, String size) {
        // page and size are Strings passed straight to the endpoint, so a caller holding ints must
        // convert them first, for example with String.valueOf(page).
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexMsgListV2(page, size)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<NetChatModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }


    // 获取短信消息
    public Observable<HomeHDModel> getIndexMsgListV4(String page, String size) {
        // Calls the getIndexMsgListV3 endpoint and types its response as HomeHDModel, with the
        // same String page and size parameters as getIndexMsgListV2.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getIndexMsgListV3(page, size)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<HomeHDModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /***
     * 查询未读消息的数量
     */
    public Observable<MsgUnreadSizeModle> getMsgUnreadSize() {
        // As in every chain in this class, there is no observeOn, so a subscriber that changes
        // views must move to the main thread itself.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getMsgUnreadSize()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<MsgUnreadSizeModle>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<HelpVideoBean> getHelpVideo(String eName, String type) {
        // eName and type are forwarded unchanged, and the whole HelpVideoBean is returned, so
        // picking out its Result items is left to the caller.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getHelpVideo(eName, type)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<HelpVideoBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

}
