/*
 * Saves a text or link entry in a profile's toolkit, or deletes one, through the model and reports
 * the result to the view. Each of the three calls shows loading, observes the response on the
 * Android main thread and hides loading after either outcome. A response counts as success only
 * when its state code is 0. Any other code, a null response or a failure goes to the view's error
 * method.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ViewerToolkitSaveContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ViewerToolkitSaveModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ViewerToolkitSavePresenter implements ViewerToolkitSaveContract.Presenter {

    protected ViewerToolkitSaveContract.View mView;

    private final ViewerToolkitSaveModle mModel;

    public ViewerToolkitSavePresenter(ViewerToolkitSaveContract.View v, ViewerToolkitSaveModle model) {
        this.mView = v;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void saveToolkitTxt(String profileId,String mToolkitId,String mDes,String mTxt,String mStampTime,String mTagIds) {
        mView.showLoading();
        mModel.saveToolkitTxt(profileId,mToolkitId,mDes,mTxt,mStampTime,mTagIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveToolkitTxtError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean data, boolean fromCache) {
                        if (data != null ) {
                            // Success is judged only by state.code, with 0 meaning success. No
                            // payload is read from the response.
                            if (data.state.code == 0) {
                                mView.saveToolkitTxtSuccess();
                            } else {
                                mView.saveToolkitTxtError();
                            }
                        } else {
                            mView.saveToolkitTxtError();
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void saveToolkitTxtUrl(String profileId,String mToolkitId,String mDes,String mUrl,String mStampTime,String mTagIds) {
        mView.showLoading();
        mModel.saveToolkitTxtUrl(profileId,mToolkitId,mDes,mUrl,mStampTime,mTagIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveToolkitTxtUrlError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean data, boolean fromCache) {
                        if (data != null ) {
                            if (data.state.code == 0) {
                                mView.saveToolkitTxtUrlSuccess();
                            } else {
                                mView.saveToolkitTxtUrlError();
                            }
                        } else {
                            mView.saveToolkitTxtUrlError();
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void delToolkitTxt(String profileId, String mToolkitId) {
        mView.showLoading();
        mModel.delToolkitTxt(profileId,mToolkitId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveToolkitTxtError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean data, boolean fromCache) {
                        if (data != null ) {
                            if (data.state.code == 0) {
                                mView.delToolkitTxtSuccess();
                            } else {
                                mView.saveToolkitTxtError();
                            }
                        } else {
                            mView.saveToolkitTxtError();
                        }
                        mView.hideLoading();
                    }
                });
    }

}
