/*
 * Implements the vlog read-list Model with one stateless call to UserVlogReadApi.getVlogReadList,
 * which takes no arguments. The result is composed with a new DefaultTransformer and returned as
 * an Observable.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.UserVlogReadApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.UserVlogReadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.UserVlogReadContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class UserVlogReadModel implements UserVlogReadContract.Model {
    /**
     * 获取vlog阅读列表
     *
     * @return
     */
    @Override
    public Observable<UserVlogReadBean> getUserNewsVlogVideoReadList() {
        // The API method is named getVlogReadList, while the Model method is
        // getUserNewsVlogVideoReadList; callers go through the Model name.
        return UserVlogReadApi.get().getVlogReadList()
                .compose(new DefaultTransformer<>());
    }
}
