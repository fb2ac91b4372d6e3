/*
 * Implements the add-friend Model by delegating each call to a static API accessor, AddFriendApi
 * or GetUserApi, and composing the returned Observable with a new DefaultTransformer. The class
 * has no fields, so every call goes back to the API accessor with only its own arguments.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.AddFriendApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.AddFriendContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

import java.util.List;

public class AddFriendModel implements AddFriendContract.Model {

    /**
     * 获取friend id list
     *
     * @return
     */
    @Override
    public Observable<List<AddFriendTLPBean>> getFriendOLK() {
        return AddFriendApi.get().getFriendOLK()
                .compose(new DefaultTransformer<>());
    }

    /**
     * 保存寂静是否允许添加我为好友
     *
     * @param friendId
     * @return
     */
    @Override
    public Observable<List<AddFriendTLPBean>> saveFriendOLK(String friendId) {
        // Only the friend id is sent, and the result has the same type as getFriendOLK's: a List
        // of AddFriendTLPBean.
        return AddFriendApi.get().saveFriendOLK(friendId)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 编辑框搜索好友接口
     *
     * @param read_e_name
     * @return
     */
    @Override
    public Observable<AddFriendSearchBean> getUserENameList(String read_e_name, String page) {
        return AddFriendApi.get().getUserENameList(read_e_name, page)
                .compose(new DefaultTransformer<>());
    }

    /**
     * find more data
     *
     * @param read_e_name
     * @param page
     * @return
     */
    @Override
    public Observable<AddFriendSearchBean> getUserENameMore(String read_e_name, String page) {
        // Calls the same getUserENameList endpoint as the first search. Only the page value tells
        // a follow-up page from the first one; for example, the same name with a later page
        // string.
        return AddFriendApi.get().getUserENameList(read_e_name, page)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 快速添加新朋友的接口
     *
     * @param read_did
     * @return
     */
    @Override
    public Observable<QuickAddBean> getQuickAddList(String read_did) {
        // Quick-add suggestions come from GetUserApi, not AddFriendApi, and are keyed by read_did.
        return GetUserApi.get().getQuickAddList(read_did)
                .compose(new DefaultTransformer<>());
    }
}
