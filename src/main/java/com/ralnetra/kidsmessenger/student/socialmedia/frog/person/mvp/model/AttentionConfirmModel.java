/*
 * Implements the attention-confirm Model with three per-friend calls to GetUserApi. Each method
 * fetches the API through GetUserApi.get(), passes friendUserId unchanged, and composes a new
 * DefaultTransformer onto the result. No state is kept between calls, and nothing here subscribes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class AttentionConfirmModel implements AttentionConfirmContract.Model {
    @Override
    public Observable<AttentionBean> attentionConfirm(String friendUserId) {
        return GetUserApi.get().attentionConfirm(friendUserId).compose(new DefaultTransformer());
    }

    @Override
    public Observable<ChatStatusBean> getMsgChatStatus(String friendUserId) {
        return GetUserApi.get().getMsgChatStatus(friendUserId).compose(new DefaultTransformer());
    }

    /**
     * Takes the same argument and returns the same type as attentionConfirm but calls a separate
     * GetUserApi method, so callers can swap one for the other without changing result handling.
     */
    @Override
    public Observable<AttentionBean> attentionV2(String friendUserId) {
        return GetUserApi.get().attentionV2(friendUserId).compose(new DefaultTransformer());
    }
}
