/*
 * Saves a video question and answer, in Chinese and English fields, for an album. It shows
 * loading, calls the model, and reports the outcome as either saveVideoQASuccess or
 * saveVideoQAError. A failure, a null result and a non-zero state code all lead to the same error
 * callback, and loading is hidden in each case.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.AskQuestionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AskQuestionModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AskQuestionPresenter implements AskQuestionContract.Presenter {

    protected AskQuestionContract.View mView;
    private final AskQuestionModle mModel;

    public AskQuestionPresenter(AskQuestionContract.View view, AskQuestionModle model){
        mView = view;
        mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {
    }

    @Override
    public void saveVideoQA(Long albumId, String keys, String type, String answerZh, String questionZh, String answerEn, String questionEn) {
        mView.showLoading();
        // All seven arguments are passed to the model unchanged; nothing is checked here.
        mModel.saveVideoQA(albumId, keys, type, answerZh, questionZh, answerEn, questionEn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveVideoQAError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean async) {
                        // The null check comes before state is read. With a non-null result, code
                        // 0 succeeds and any other code, for example 1, reports an error.
                        if(result != null){
                            if(result.state.code == 0){
                                mView.saveVideoQASuccess();
                            }else{
                                mView.saveVideoQAError();
                            }
                        }else{
                            mView.saveVideoQAError();
                        }
                        mView.hideLoading();
                    }
                });
    }
}
