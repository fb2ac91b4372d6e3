/*
 * Implements the quick-add Model with two stateless GetUserApi calls, removing one suggested
 * friend and loading the list for a given url. Each is wrapped in a new DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.QuickAddContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class QuickAddModel implements QuickAddContract.Model {
    /**
     * 删除快速添加好友
     */
    @Override
    public Observable<Object> delQuickAdd(String friendUserId) {
        // Removal returns Observable<Object>, so callers can act on completion or error but
        // receive no typed payload.
        return GetUserApi.get().delQuickAdd(friendUserId).compose(new DefaultTransformer());
    }

    /**
     * 获取快速添加列表；
     */
    @Override
    public Observable<QuickAddBean> getQuickAddList(String url) {
        return GetUserApi.get().getQuickAddList(url).compose(new DefaultTransformer());
    }
}
