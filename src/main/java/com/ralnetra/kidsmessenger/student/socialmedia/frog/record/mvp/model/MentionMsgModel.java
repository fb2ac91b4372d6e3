/*
 * Loads one friend's page of mention messages through RecordVideoApi and returns it as an
 * Observable of MentionMsgBean for the presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class MentionMsgModel implements MentionMsgContract.Model {
    /**
     * friendId is forwarded unchanged as the only request argument; no scheduler is set here, so
     * threading depends on DefaultTransformer.
     */
    @Override
    public Observable<MentionMsgBean> getUserMentionMsgPageList(String friendId) {
        return RecordVideoApi.get()
                .getUserMentionMsgPageList(friendId)
                .compose(new DefaultTransformer<>());
    }
}
