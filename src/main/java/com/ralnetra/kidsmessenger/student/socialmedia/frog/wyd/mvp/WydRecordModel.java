/*
 * Implements the contract's Model by fetching through the shared RecordVideoApi instance and
 * applying DefaultTransformer to the resulting stream.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class WydRecordModel implements WydRecordContract.Model {
    @Override
    public Observable<ShakeUserBean> getUserShakeRecUserInfoList(String pageSet) {
        // pageSet is passed through unchanged as the request argument, because the presenter
        // already builds the full path with the cursor appended.
        return RecordVideoApi.get().getUserShakeRecUserInfoList(pageSet).compose(new DefaultTransformer<>());
    }
}
