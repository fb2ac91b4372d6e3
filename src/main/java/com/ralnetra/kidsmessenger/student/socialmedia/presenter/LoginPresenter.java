/*
 * Requests a password for an account and area code through the model, showing loading meanwhile
 * and reporting the result to the view on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.LoginContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.LoginModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenter implements LoginContract.Presenter{
    private final LoginModle mModel;
    protected LoginContract.View mView;

    public LoginPresenter(LoginContract.View v,LoginModle loginModle) {
        this.mView = v;
        this.mModel = loginModle;
        // Registers this presenter with the view so the view can call getPassWord.
        v.setPresenter(this);
    }

    @Override
    public void starLoadData() {}

    @Override
    public void getPassWord(String account, String areaCode) {
        mView.showLoading();
        // Success hands the raw BaseBean to the view, which judges its content; failure runs the
        // base observer's handling and then only hides loading.
        mModel.getPassWord(account,areaCode).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean, boolean isCache) {
                mView.getPassWordSuccess(bean);
                mView.hideLoading();
            }

            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                mView.hideLoading();
            }
        });
    }
}
