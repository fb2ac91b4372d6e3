/*
 * Turns three per-user requests into view callbacks: a confirm request, a second-version attention
 * request and a chat status lookup. Each method subscribes to the AttentionConfirmModel Observable
 * and moves delivery to the Android main thread with observeOn. It then forwards the decoded bean
 * to the matching success method on the view. No method overrides onFailure, so errors get only
 * ModelResultObserver's default handling.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttentionBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.ChatStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttentionConfirmContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.AttentionConfirmModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AttentionConfirmPresenter extends BasePresenter<AttentionConfirmContract.View, AttentionConfirmModel>
    implements AttentionConfirmContract.Presenter {

  /**
   * Sends the confirm request for userId; the view hears nothing unless the call succeeds with a
   * non-null AttentionBean.
   */
  @Override public void attentionConfirm(String userId) {
    getModel().attentionConfirm(userId).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<AttentionBean>() {
          @Override public void onSuccess(AttentionBean attentionBean, boolean isSuccess) {
            // The callback is skipped when getView() returns null or the response carried no bean.
            if (getView() != null && attentionBean != null) {
              getView().attentionConfirmSuccess(attentionBean);
            }
          }
        });
  }

  /**
   * Same flow as attentionConfirm, but against the model's attentionV2 call, and the result is
   * reported through attentionV2Success.
   */
  @Override public void attentionV2(String userId) {
    getModel().attentionV2(userId).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<AttentionBean>() {
          @Override public void onSuccess(AttentionBean attentionBean, boolean isSuccess) {
            if (getView() != null && attentionBean != null) {
              getView().attentionV2Success(attentionBean);
            }
          }
        });
  }

  /**
   * Looks up chat status for userId and hands a non-null ChatStatusBean to getMsgChatStatusSuccess
   * on the main thread.
   */
  @Override public void getMsgChatStatus(String userId) {
    getModel().getMsgChatStatus(userId).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<ChatStatusBean>() {
          @Override public void onSuccess(ChatStatusBean chatStatusBean, boolean isSuccess) {
            if (getView() != null && chatStatusBean != null) {
              getView().getMsgChatStatusSuccess(chatStatusBean);
            }
          }
        });
  }
}
