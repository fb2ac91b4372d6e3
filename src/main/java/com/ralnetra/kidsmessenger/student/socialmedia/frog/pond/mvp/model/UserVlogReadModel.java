package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.UserVlogReadApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.UserVlogReadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.UserVlogReadContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import h.a.l_2;

public class UserVlogReadModel implements UserVlogReadContract.Model {
    /**
     * 获取vlog阅读列表
     *
     * @return
     */
    @Override
    public l_2<UserVlogReadBean> getUserNewsVlogVideoReadList() {
        // Takes no input and forwards to UserVlogReadApi.getVlogReadList, wrapped in a new
        // DefaultTransformer.
        return UserVlogReadApi.get().getVlogReadList()
                .compose(new DefaultTransformer<>());
    }
}
