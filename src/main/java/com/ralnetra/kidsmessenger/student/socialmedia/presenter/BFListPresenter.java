/*
 * Loads the add-best-friend list page by page. The first load requests the base path; each success
 * stores the response's pageSet and hands the list to the view. getAddBestFriendListMore appends
 * the stored pageSet as the query and reports through a separate view callback. Because PageSet is
 * set only by a successful response, a More call relies on an earlier load having succeeded.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BFListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BFListModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BFListPresenter implements BFListContract.Presenter {
    /**
     * Paging cursor shared by both loads. It is overwritten on each success with non-null data, so
     * each More call requests the page after the last one received.
     */
    String PageSet;
    protected BFListContract.View mView;
    private final BFListModle mModel;


    public BFListPresenter(BFListContract.View view, BFListModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getAddBestFriendList() {
        mView.showLoading();
        // The same path string is passed to the model and to the observer constructor.
        mModel.getAddBestFriendList("growAlong/v1/api/bestFriend/getAddBestFriendList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<AddBestFriendModel>("growAlong/v1/api/bestFriend/getAddBestFriendList") {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getAddBestFriendListError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(AddBestFriendModel result, boolean async) {
                        // A null result or null data reports an error and leaves PageSet
                        // unchanged, so a later More call uses the previous cursor.
                        if (result != null) {
                            AddBestFriendModel.Result data = result.data;
                            if (data != null) {
                                // Stores the cursor before notifying the view, so a More call
                                // triggered from the callback already sees the new value.
                                PageSet = data.getPageSet();
                                mView.getAddBestFriendListSuccess(data.getFindRespVoList());
                            } else {
                                mView.getAddBestFriendListError();
                            }
                        } else {
                            mView.getAddBestFriendListError();
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAddBestFriendListMore() {
        mView.showLoading();
        // Plain concatenation: a PageSet of "x=1" requests
        // norteNia/v1/api/bestFriend/getAddBestFriendList?x=1.
        mModel.getAddBestFriendList("norteNia/v1/api/bestFriend/getAddBestFriendList?" + PageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<AddBestFriendModel>() {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getAddBestFriendListError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(AddBestFriendModel result, boolean async) {
                        if (result != null) {
                            AddBestFriendModel.Result data = result.data;
                            if (data != null) {
                                PageSet = data.getPageSet();
                                // Uses the "More" success callback so the view can tell a next
                                // page from a fresh first page.
                                mView.getAddBestFriendListMoreSuccess(data.getFindRespVoList());
                            } else {
                                mView.getAddBestFriendListError();
                            }
                        } else {
                            // Error handling matches the first load, and loading is hidden
                            // afterwards in every branch.
                            mView.getAddBestFriendListError();
                        }
                        mView.hideLoading();
                    }
                });
    }
}
