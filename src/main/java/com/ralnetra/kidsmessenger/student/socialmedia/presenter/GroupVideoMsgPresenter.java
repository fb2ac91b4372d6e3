/*
 * Loads a two-part group video message list and pages through its lower part. The first-page call
 * passes the bare path to the model and hands both the top and below lists to the view. The more
 * call appends "?" and the saved PageSet to the same path and hands only the below list on. Both
 * calls share the PageSet field, which each successful response overwrites. Failures of either
 * call go to the same error callback, and hideLoading ends every path.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.GroupVideoMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.GroupVideoMsgModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GroupVideoMsgPresenter implements GroupVideoMsgContract.Presenter {
    /**
     * Paging token from the latest successful response of either call, inserted verbatim after "?"
     * in the next more-request path; it stays null until such a response arrives.
     */
    String PageSet;
    protected GroupVideoMsgContract.View mView;
    private final GroupVideoMsgModle mModel;
    public GroupVideoMsgPresenter(GroupVideoMsgContract.View view, GroupVideoMsgModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void getGroupVideoMsgList() {
        mView.showLoading();
        // The path goes to the model as an argument, and the observer is built with no string.
        mModel.getGroupVideoMsgList("growAlong/v1/api/multiple/getGroupVideoMsgList").observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<GroupVideoMsgModel>() {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getGroupVideoMsgListError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(GroupVideoMsgModel model, boolean fromDB) {
                if (model != null) {
                    GroupVideoMsgModel.Result data = model.data;
                    if (data != null) {
                        // The token is saved before the view is notified, so a more request
                        // started from inside the success callback already uses the new value.
                        PageSet=data.getPageSet();
                        mView.getGroupVideoMsgListSuccess(data.getTopList(),data.getBelowList());
                    } else {
                        mView.getGroupVideoMsgListError();
                    }
                }else {
                    mView.getGroupVideoMsgListError();
                }
                mView.hideLoading();
            }
        });
    }    @Override
    public void getGroupVideoMsgListMore() {
        mView.showLoading();
        // For example, a PageSet of "page=2" makes the request path
        // "growAlong/v1/api/multiple/getGroupVideoMsgList?page=2".
        mModel.getGroupVideoMsgList("growAlong/v1/api/multiple/getGroupVideoMsgList"+"?"+PageSet).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<GroupVideoMsgModel>() {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getGroupVideoMsgListError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(GroupVideoMsgModel model, boolean fromDB) {
                if (model != null) {
                    GroupVideoMsgModel.Result data = model.data;
                    if (data != null) {
                        PageSet=data.getPageSet();
                        // Only the below list is passed on, so the top list of later pages is
                        // dropped.
                        mView.getGroupVideoMsgListMoreSuccess(data.getBelowList());
                    } else {
                        mView.getGroupVideoMsgListError();
                    }
                }else {
                    mView.getGroupVideoMsgListError();
                }
                mView.hideLoading();
            }
        });
    }

    @Override
    public void starLoadData() {
    }
}
