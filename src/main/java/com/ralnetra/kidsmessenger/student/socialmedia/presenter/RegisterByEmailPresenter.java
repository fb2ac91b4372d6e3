/*
 * Sends an email registration, made of email, verification code and profile fields, through the
 * model and reports the result to the view on the main thread. On success the LoginBean goes to
 * the view as is, with no state-code check and no IM login. On failure the base observer handles
 * the error before loading is hidden.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RegisterByEmailContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RegisterByEmailModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterByEmailPresenter implements RegisterByEmailContract.Presenter {
    protected RegisterByEmailContract.View mView;
    private final RegisterByEmailModle mModel;

    /**
     * The constructor registers itself with the view, so the view holds its presenter as soon as
     * this object exists.
     */
    public RegisterByEmailPresenter(RegisterByEmailContract.View view, RegisterByEmailModle Model) {
        this.mView = view;
        this.mModel =  Model;
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }
    @Override
    public void register(String email, String vCode, String nickName, String birthday, String sex, String school) {
        mView.showLoading();
        mModel.registerAndLogin(email,vCode,nickName,birthday,sex,school)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<LoginBean>() {

                    @Override
                    public void onSuccess(LoginBean model, boolean isCashe) {
                        // Every success reaches registerSuccess whatever the bean contains, so
                        // checking the result is left to the view.
                        mView.hideLoading();

                        mView.registerSuccess(model);
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.hideLoading();
                    }
                });
    }
}
