/*
 * Repeats the OAuth login and sends the view to one of three screens based on the account state
 * that comes back.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionResultContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.DeletionResultModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OauthLoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeletionResultPresenter
    extends BasePresenter<DeletionResultContract.View, DeletionResultModel>
    implements DeletionResultContract.Presenter {

  @Override public void oauthLogin() {
    getModel().oauthLogin().subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<BaseBean<OauthLoginBean>>() {
          @Override public void onSuccess(BaseBean<OauthLoginBean> baseBean, boolean isSuccess) {
            // No data goes to the main screen. Pending is checked before deleted, so a bean that
            // is both goes to activation. A bean that is neither triggers no callback at all.
            OauthLoginBean bean = baseBean.data;
            if (bean == null) {
              getView().loginToMain();
            } else {
              if (bean.isPending()) {
                getView().loginToActivateSuccess();
              } else if (baseBean.data.isDeleted()) {
                getView().loginToRegister();
              }
            }
          }
        });
  }
}
