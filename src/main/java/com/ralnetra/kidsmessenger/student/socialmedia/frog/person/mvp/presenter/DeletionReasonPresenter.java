/*
 * Submits the selected deletion reasons through DeletionReasonModel and signals the view when the
 * call succeeds.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionReasonContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.DeletionReasonModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class DeletionReasonPresenter
    extends BasePresenter<DeletionReasonContract.View, DeletionReasonModel>
    implements DeletionReasonContract.Presenter {

  /**
   * selectedCauseEn goes to the model unchanged; only subscribeOn is applied, with no observeOn,
   * so callbacks come on whichever thread the model's Observable emits on.
   */
  @Override public void sendDeletionReason(List<String> selectedCauseEn) {
    getModel().sendDeletionReason(selectedCauseEn).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>() {
          @Override public void onSuccess(Object o, boolean isSuccess) {
            // The response body is ignored; reaching onSuccess alone means the reasons were sent.
            getView().sendDeletionReasonSuccess();
          }
        });
  }

}
