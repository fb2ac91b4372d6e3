/*
 * Loads the list of users recommended from a shake for one user through RecordVideoApi and returns
 * it as an Observable of ShakeUserBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.ShakeUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class ShakeUserModel implements ShakeUserContract.Model {
    /**
     * userId is forwarded unchanged; no scheduler is set, so threading depends on
     * DefaultTransformer.
     */
    @Override
    public Observable<ShakeUserBean> getUserShakeRecUserInfoList(String userId) {
        return RecordVideoApi.get()
                .getUserShakeRecUserInfoList(userId)
                .compose(new DefaultTransformer<>());
    }
}
