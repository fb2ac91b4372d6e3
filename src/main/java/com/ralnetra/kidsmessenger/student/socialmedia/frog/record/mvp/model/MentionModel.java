/*
 * Loads the list of friends the user can mention, through RecordVideoApi, as an Observable the
 * mention presenter subscribes to.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class MentionModel implements MentionContract.Model {
    /**
     * Takes no arguments, so the request relies on whatever identity RecordVideoApi attaches; the
     * result is composed through DefaultTransformer.
     */
    @Override
    public Observable<FriendUserMsgModel.Result> getFriendMsgUserList() {
        return RecordVideoApi.get()
                .getFriendMsgUserList()
                .compose(new DefaultTransformer<>());
    }
}
