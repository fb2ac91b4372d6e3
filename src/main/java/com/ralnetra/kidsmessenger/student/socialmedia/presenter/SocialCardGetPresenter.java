/*
 * Fetches the user's auth card list and reports the result to a view, with a loading indicator
 * around the request. The constructor stores the view and model and registers itself on the view.
 * The model's stream is observed on the Android main thread, so every view callback runs on the UI
 * thread. Both the success and failure paths end with hideLoading, which pairs with the
 * showLoading issued before the request.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SocialCardGetModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SocialCardGetContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SocialCardGetModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SocialCardGetPresenter implements SocialCardGetContract.Presenter {
    protected SocialCardGetContract.View mView = null;
    private final SocialCardGetModle mModel;

    public SocialCardGetPresenter(SocialCardGetContract.View mView, SocialCardGetModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        // The view gets its presenter as soon as the presenter is constructed, so mView must
        // already be a usable object when it is passed in.
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getUserAuthCardsList() {
        mView.showLoading();

        mModel.getUserAuthCardsList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SocialCardGetModel>("growAlong/v1/api/userCards/getUserAuthCardsList") {
                    @Override
                    public void onSuccess(SocialCardGetModel data, boolean newly) {
                        // A reply counts as success only when both the wrapper and its data field
                        // are non-null. An empty body goes to the same error callback as a network
                        // failure.
                        if (data != null && data.data != null){
                            mView.getUserAuthCardsListSuccess(data.data);
                        }else{
                            mView.getUserAuthCardsListError();
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // The base observer's failure handling runs first, then the view is told
                        // of the error and the loading indicator is cleared.
                        super.onFailure(e);

                        mView.getUserAuthCardsListError();
                        mView.hideLoading();
                    }
                });
    }
}
