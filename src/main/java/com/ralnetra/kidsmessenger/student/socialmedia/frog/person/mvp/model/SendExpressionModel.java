/*
 * Sends an expression by forwarding the four arguments unchanged to GetUserApi.sendExpression and
 * composing a new DefaultTransformer; the class keeps no state.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SendExpressionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

/**
 * The argument order here must match GetUserApi.sendExpression; recId is the only numeric argument.
 */
public class SendExpressionModel implements SendExpressionContract.Model {
    /**
     * 发送表情
     */
    @Override
    public Observable<Object> sendExpression(String type, int recId, String recType, String friendUserId) {
        // The result is typed Object, so callers use only success or failure, matching the
        // contract's no-argument View callback.
        return GetUserApi.get().sendExpression(type, recId, recType, friendUserId).compose(new DefaultTransformer());
    }
}
