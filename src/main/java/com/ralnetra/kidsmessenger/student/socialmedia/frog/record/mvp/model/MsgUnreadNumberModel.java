/*
 * Fetches the unread message count for the index screen through RecordVideoApi, returning an
 * Observable of IndexMsgUnreadNumberBean to the presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MsgUnreadNumberContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class MsgUnreadNumberModel implements MsgUnreadNumberContract.Model {
    /**
     * Makes the same indexMsgUnreadNumber request as RecordVideoModel but without subscribeOn or
     * observeOn, leaving threading to DefaultTransformer alone.
     */
    @Override
    public Observable<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String userId) {
        return RecordVideoApi.get()
                .indexMsgUnreadNumber(userId)
                .compose(new DefaultTransformer<>());
    }
}
