/*
 * Fetches the auto-reply list through AutoReplyListModel and passes the resulting AutoReplyBean to
 * the view on the main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AutoReplyBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.AutoReplyListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AutoReplyListPresenter
    extends BasePresenter<AutoReplyListContract.View, AutoReplyListModel>
    implements AutoReplyListContract.Presenter{
  @Override
  public void getToolkitTxt() {
    // The result reaches the view as received, null included, and getView() is not checked, so the
    // view must still be attached when the reply arrives.
    getModel().getToolkitTxt().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<AutoReplyBean>(
            "growAlong/v1/api/user/getToolkitTxt") {
          @Override public void onSuccess(AutoReplyBean result, boolean isSuccess) {
            getView().getToolkitTxtSuccess(result);
          }
        });
  }
}
