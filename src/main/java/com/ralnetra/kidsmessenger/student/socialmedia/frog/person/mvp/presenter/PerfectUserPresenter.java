/*
 * Submits a NetPerfectUserInfo through the model and reports the outcome to the view on the main
 * thread. The isFinish flag is not sent with the request; it is only handed back unchanged to both
 * the success and the error callback, so the view can tell which flow started the call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.PerfectUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.PerfectUserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PerfectUserPresenter extends BasePresenter<PerfectUserContract.View, PerfectUserModel> implements PerfectUserContract.Presenter {


    @Override
    public void perfectUserInfo(boolean isFinish, NetPerfectUserInfo netPerfectUserInfo) {
        getModel().perfectUserInfo(netPerfectUserInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>(this) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().perfectUserInfoError(isFinish);

                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean isCacheData) {
                        // A response whose data is null triggers neither the success nor the error
                        // callback.
                        if (getView() != null && result != null && result.data != null) {
                            getView().perfectUserInfoSuccess(isFinish);
                        }
                    }

                });
    }
}
