package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.IgnoreShakeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.IgnoreShakeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ignores a friend's nudge (swiping their card away).
 */
public class IgnoreShakePresenter extends BasePresenter<IgnoreShakeContract.View, IgnoreShakeModel> implements IgnoreShakeContract.Presenter {

    @Override
    public void ignoreUserShake(String friendUserId) {
        getModel().ignoreUserShake(friendUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, boolean isCache) {
                        if (getView() != null) {
                            getView().ignoreUserShakeSuccess(result);
                        }
                    }
                });
    }
}
