/*
 * Sends an expression of the given type to a friend through the model and tells the view when the
 * call succeeds. The response content is never read. The observer gets this presenter, and no
 * failure override is present, so a failed send produces no view callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SendExpressionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.SendExpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SendExpressionPresenter  extends BasePresenter<SendExpressionContract.View, SendExpressionModel> implements SendExpressionContract.Presenter {
    @Override
    public void sendExpression(String type, int recId, String recType, String friendUserId) {
        getModel().sendExpression(type,recId,recType,friendUserId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<Object>(this) {


                    @Override
                    public void onSuccess(Object result, boolean isCacheData) {
                        // The only check is that the view is still attached; a null result still
                        // counts as success.
                        if(getView()!=null){
                            getView().sendExpressionSuccess();
                        }
                    }
                });
    }
}
