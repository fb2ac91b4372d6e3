/*
 * Sends auto-reply entry changes (delete, save, and save through the URL variant) to
 * AutoReplyEditModel and reports outcomes to the view on the main thread. Each call builds its
 * observer with one string: the endpoint path followed by every argument. Only saveToolkitTxt
 * tells the view about failure; the other two leave errors to ModelResultObserver's defaults.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyEditContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.AutoReplyEditModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AutoReplyEditPresenter
    extends BasePresenter<AutoReplyEditContract.View, AutoReplyEditModel>
    implements AutoReplyEditContract.Presenter {
  @Override
  public void delToolkitTxt(String userId, String id) {
    // Deletes entry id for userId; the observer string joins the path, userId and id with no
    // separator.
    getModel().delToolkitTxt(userId, id).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>(
            "growAlong/v1/api/user/delToolkitTxt" + userId + id) {
          @Override public void onSuccess(Object result, boolean isSuccess) {
            // The result object is ignored; reaching onSuccess is itself the signal that the
            // delete went through.
            getView().delToolkitTxtSuccess();
          }
        });
  }

  @Override
  public void saveToolkitTxt(String userId, String id, String replyContent, String status,
      String title, String voiceTime) {
    // The observer string is the path followed by all six values with no separator, e.g. userId
    // "7" and id "3" give "growAlong/v1/api/user/saveToolkitTxt73" followed by the rest.
    getModel().saveToolkitTxt(userId, id, replyContent, status, title, voiceTime).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>(
            "growAlong/v1/api/user/saveToolkitTxt" + userId + id + replyContent + status + title
                + voiceTime) {
          @Override public void onFailure(ModelException exception) {
            // The base failure handling runs first, then the view is told the save failed.
            super.onFailure(exception);
            getView().saveToolkitTxtError();
          }

          @Override public void onSuccess(Object result, boolean isSuccess) {
            getView().saveToolkitTxtSuccess();
          }
        });
  }

  @Override
  public void saveToolkitTxtUrl(String userId, String id, String replyContent, String status,
      String title, String voiceTime) {
    // Uses the model's URL variant but builds the same observer string as saveToolkitTxt, so equal
    // arguments give both calls an identical string.
    getModel().saveToolkitTxtUrl(userId, id, replyContent, status, title, voiceTime).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>(
            "growAlong/v1/api/user/saveToolkitTxt" + userId + id + replyContent + status + title
                + voiceTime) {
          // Success leaves the view untouched; nothing is reported for this call.
          @Override public void onSuccess(Object result, boolean isSuccess) {
          }
        });
  }

}
