/*
 * Fetches pages of message records of a given msgRecType for a friends view, using the same two
 * paths as the cheer presenter. One path serves the first page, and the other, carrying the stored
 * paging token, serves later pages. Every request forwards msgRecType to the model with the path,
 * observes on the Android main thread, and shows loading before and hides it after each outcome.
 * First and later pages go to separate success callbacks, while getFriendsError covers failures,
 * null responses and null data for both.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgFriendsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MsgFriendsContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MsgFriendsModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgFriendsPresenter implements MsgFriendsContract.Presenter {

    protected MsgFriendsContract.View mView;
    /**
     * Set only from a response whose data is non-null and read only to build the more path.
     * getFriends therefore has to succeed before getFriendsMore can request a following page.
     */
    String PageSet;

    private final MsgFriendsModle mModel;

    public MsgFriendsPresenter(MsgFriendsContract.View view, MsgFriendsModle modle) {
        //直接在构造方法中传入View和Model接口，并设置给presenter
        this.mView = view;
        this.mModel = modle;
        //设置完成后，直接调用view的setPresenter()方法，让view获取到presenter的引用
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getFriends(String msgRecType) {
        mView.showLoading();
        mModel.getFriends("growAlong/v1/api/index/getIndexMsgRecListV2",msgRecType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<MsgFriendsModel>() {
                    @Override
                    public void onSuccess(MsgFriendsModel msgFriendsModel, boolean fromNet) {
                        // A missing model or missing data yields getFriendsError and leaves
                        // PageSet unchanged, so getFriendsSuccess never receives a null Result.
                        if (msgFriendsModel!=null){
                            MsgFriendsModel.Result result=msgFriendsModel.data;
                            if (result!=null){
                                PageSet=result.getPageSet();
                                mView.getFriendsSuccess(result.getIndexMsgRecList());
                            }else{
                                mView.getFriendsError();
                            }
                        }else{
                            mView.getFriendsError();
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFriendsError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getFriendsMore(String msgRecType) {
        mView.showLoading();
        // PageSet is concatenated when this call begins, so the request uses the token from the
        // newest response that had data.
        mModel.getFriends("norteNia/v1/api/index/getIndexMsgRecListV2?"+PageSet,msgRecType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<MsgFriendsModel>() {
                    @Override
                    public void onSuccess(MsgFriendsModel msgFriendsModel, boolean fromNet) {
                        if (msgFriendsModel!=null){
                            MsgFriendsModel.Result result=msgFriendsModel.data;
                            if (result!=null){
                                // The token is replaced before the view callback, so a
                                // getFriendsMore started from inside getFriendsMoreSuccess already
                                // uses the new token.
                                PageSet=result.getPageSet();
                                mView.getFriendsMoreSuccess(result.getIndexMsgRecList());
                            }else{
                                mView.getFriendsError();
                            }
                        }else{
                            mView.getFriendsError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFriendsError();
                        mView.hideLoading();
                    }
                });
    }

}
