/*
 * Loads the page of sub videos related to one friend through RecordVideoApi, returning an
 * Observable of SubVideoMsgBean for the presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class SubVideoMsgModel implements SubVideoMsgContract.Model {
    /**
     * friendId is forwarded unchanged as the only request argument, and the result is composed
     * through DefaultTransformer with no scheduler set here.
     */
    @Override
    public Observable<SubVideoMsgBean> getUserCorrelationSubVideoPageList(String friendId) {
        return RecordVideoApi.get()
                .getUserCorrelationSubVideoPageList(friendId)
                .compose(new DefaultTransformer<>());
    }
}
