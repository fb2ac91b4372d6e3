/*
 * Implements the auto-reply list Model with one stateless call: GetUserApi.getToolkitTxt wrapped
 * by a new DefaultTransformer, yielding an AutoReplyBean. No arguments are passed, so nothing here
 * filters or pages the list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AutoReplyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class AutoReplyListModel implements AutoReplyListContract.Model {
    /**
     * 获取自动回复列表；
     */
    @Override
    public Observable<AutoReplyBean> getToolkitTxt() {
        return GetUserApi.get().getToolkitTxt().compose(new DefaultTransformer());
    }
}
