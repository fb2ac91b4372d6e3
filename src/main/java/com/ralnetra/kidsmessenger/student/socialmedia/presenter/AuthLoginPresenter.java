/*
 * Requests an OAuth login through the model and hands the OauthLoginBean payload to the view on
 * success. No loading indicator is shown. On failure the view gets no callback, and only
 * ModelResultObserver's default handling runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AuthLoginContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AuthLoginModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AuthLoginPresenter implements AuthLoginContract.Presenter {
    protected AuthLoginContract.View mView;
    private final AuthLoginModle mModel;


    public AuthLoginPresenter(AuthLoginContract.View view, AuthLoginModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void authLogin() {
        // Results are observed on the main thread, so authLoginSuccess runs there.
        mModel.authLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean<OauthLoginBean>>() {
                               @Override
                               public void onSuccess(BaseBean<OauthLoginBean> result, boolean async) {
                                   // Only the data payload is passed on; result.state is not
                                   // checked here, unlike the other presenters.
                                   mView.authLoginSuccess(result.data);
                               }

                               @Override
                               public void onFailure(ModelException e) {
                                   super.onFailure(e);
                               }
                           }
                );

    }

}
