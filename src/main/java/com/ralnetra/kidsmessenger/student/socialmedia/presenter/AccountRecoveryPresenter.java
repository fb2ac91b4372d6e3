/*
 * Drives the account recovery screen. Each action shows the view's loading state, calls the
 * matching model request and observes the result on the main thread. It then routes the BaseBean
 * to the view's success or fail callback by state.code. Loading is hidden on every outcome, and
 * failures first go through ModelResultObserver's default handling.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AccountRecoveryContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AccountRecoveryModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountRecoveryPresenter implements AccountRecoveryContract.Presenter {

    private static final String TAG = "AccountRecoveryPresenter";
    protected AccountRecoveryContract.View mView;

    private final AccountRecoveryModle mModel;

    /**
     * Takes the view and model from the caller and registers itself with the view, so view must
     * not be null.
     */
    public AccountRecoveryPresenter(AccountRecoveryContract.View view, AccountRecoveryModle model) {
        mView = view;
        mModel = model;
        // Called after both fields are set, so the view can call presenter methods as soon as it
        // receives this.
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void sendMailSms(String phone, String countryCode, String key) {
        mView.showLoading();
        // The observeOn keeps the view callbacks below on the main thread.
        mModel.sendMailSms(phone, countryCode, key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {

                    @Override
                    public void onFailure(ModelException e) {
                        // Runs the base failure handling first, then clears the loading state that
                        // sendMailSms showed.
                        super.onFailure(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean async) {
                        // Code 0 means the code was sent; any other code, for example 2, goes to
                        // sendMailSmsFail with the whole result so the view can read its state.
                        if(result.state.code == 0){
                            mView.sendMailSmsSuccess(result);
                        }else{
                            mView.sendMailSmsFail(result);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void checkCode(String phone, String countryCode, String key, String code) {
        mView.showLoading();
        mModel.checkCode(phone, countryCode, key, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean async) {
                        // Same split as sendMailSms: only code 0 counts as a correct code.
                        if(result.state.code == 0){
                            mView.checkCodeSuccess(result);
                        }else{
                            mView.checkCodeFail(result);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void resetPassWord(String phone, String password, String rePassword) {
        mView.showLoading();
        mModel.resetPassWord(phone, password, rePassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean async) {
                        // A non-zero code gets no view callback here; the view only sees loading
                        // hidden.
                        if(result.state.code == 0){
                            mView.resetPassWordSuccess(result);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
