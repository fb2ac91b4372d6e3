/*
 * Supports a personal page by loading the user, the account balance, a paged list of the user's
 * vlog videos and the unread message count. Each load goes through the model and view provided by
 * BasePresenter's getModel and getView. Every request shows loading before it starts and hides it
 * after success or failure, and results are observed on the Android main thread. The two video
 * calls share PageSet: the first-list call stores the paging token and the more call appends it to
 * its path, so the first-list call must succeed before paging can continue. Only the balance and
 * video calls have view error callbacks; user and unread-count failures just hide loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserAccBalanceModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.personal.NetPersonModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.PersonalFragmentContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.PersonalFragmentModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PersonalFragmentPresenter extends BasePresenter<PersonalFragmentContract.View, PersonalFragmentModle>
        implements PersonalFragmentContract.Presenter {

    /**
     * Paging token for the vlog list. Both video calls write it whenever the response data is
     * non-null, even when the token inside is null.
     */
    private String PageSet;

    @Override
    public void getUser() {
        getView().showLoading();
        getModel().getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<LoginBean>("growAlong/v1/api/user/getUser") {
                    @Override
                    public void onSuccess(LoginBean loginBean, boolean fromNet) {
                        // The LoginBean reaches the view unchecked, and no view callback reports a
                        // failure of this call.
                        getView().getUserSuccess(loginBean);
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void getUserAccBalance() {
        getView().showLoading();
        getModel().getUserAccBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<UserAccBalanceModel>("growAlong/v1/api/user/getUserAccBalance") {
                    @Override
                    public void onSuccess(UserAccBalanceModel model, boolean fromNet) {
                        // A null model and null data both map to getUserAccBalanceError, so
                        // getUserAccBalanceSuccess only ever receives a non-null Result.
                        if (null != model) {

                            UserAccBalanceModel.Result result = model.data;
                            if (null != result) {
                                getView().getUserAccBalanceSuccess(result);
                            } else {
                                getView().getUserAccBalanceError();
                            }
                        } else {
                            getView().getUserAccBalanceError();
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().getUserAccBalanceError();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void getUserVlogVideoList(String index, String type4Get) {
        getView().showLoading();
        getModel().getUserVlogVideoListV2("growAlong/v1/api/video/getUserVlogVideoListV2",index,type4Get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetPersonModel>("growAlong/v1/api/video/getUserVlogVideoListV2"+index+type4Get) {
                    @Override
                    public void onSuccess(NetPersonModel netOpliege, boolean fromNet) {
                        NetPersonModel.Result result = netOpliege.data;
                            if (result!=null){
                                PageSet=result.getPageSet();
                            }
                            // The whole NetPersonModel reaches the view even when its data is
                            // null; only the PageSet update depends on the data.
                            getView().getUserVlogVideoListSuccess(netOpliege);
                            getView().hideLoading();

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().getUserVlogVideoListError();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void getUserVlogVideoMoreList(String index, String sort) {
        getView().showLoading();
        // The argument named sort fills the same model slot that type4Get fills in the first-list
        // call.
        getModel().getUserVlogVideoListV2("norteNia/v1/api/video/getUserVlogVideoListV2?"+PageSet,index,sort)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetPersonModel>() {
                    @Override
                    public void onSuccess(NetPersonModel netOpliege, boolean fromNet) {
                        // Unlike the first-list call, a null response here goes to the more-error
                        // callback. Null data still reaches the success callback and leaves
                        // PageSet unchanged.
                        if (null != netOpliege) {
                            NetPersonModel.Result result = netOpliege.data;
                            if (result!=null){
                                PageSet=result.getPageSet();
                            }
                            getView().getUserVlogVideoMoreListSuccess(netOpliege);
                        } else {
                            getView().getUserVlogVideoMoreListError();
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        getView().getUserVlogVideoMoreListError();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void indexMsgUnreadNumber(String userId) {
        getView().showLoading();
        getModel().indexMsgUnreadNumber(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<IndexMsgUnreadNumberModel>("growAlong/v1/api/index/indexMsgUnreadNumber"+userId) {
                    @Override
                    public void onSuccess(IndexMsgUnreadNumberModel model, boolean fromNet) {
                        getView().indexMsgUnreadNumberSuccess(model);
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // A failure only hides loading, with no view callback.
                        super.onFailure(e);
                        getView().hideLoading();
                    }
                });
    }


}
