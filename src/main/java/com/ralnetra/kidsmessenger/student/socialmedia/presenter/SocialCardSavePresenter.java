/*
 * Submits the user's auth cards, a start date and a user id through the model, then turns the
 * server's reply into a success or error callback on the view. The presenter registers itself on
 * the view in its constructor. Results are observed on the Android main thread. The loading
 * indicator shown before the call is hidden after both the success and the failure path.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SocialCardSaveContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SocialCardSaveModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SocialCardSavePresenter implements SocialCardSaveContract.Presenter {
    protected SocialCardSaveContract.View mView = null;
    private final SocialCardSaveModle mModel;

    public SocialCardSavePresenter(SocialCardSaveContract.View mView, SocialCardSaveModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void saveUserAuthCards(String authCards, Long startDate, Long userId) {
        mView.showLoading();

        mModel.saveUserAuthCards(authCards, startDate, userId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data, boolean newly) {
                        if (data != null){
                            // Success needs a state code of exactly 0. Any other code, such as 1,
                            // yields saveUserAuthCardsError even though the request itself
                            // completed.
                            if (data.state.code == 0){
                                mView.saveUserAuthCardsSuccess();
                            }else{
                                mView.saveUserAuthCardsError();
                            }
                        }else{
                            mView.saveUserAuthCardsError();
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // A failed request goes to the same error callback as a non-zero code, so
                        // the view cannot tell a rejected save from a failed call.
                        super.onFailure(e);

                        mView.saveUserAuthCardsError();
                        mView.hideLoading();
                    }
                });
    }
}
