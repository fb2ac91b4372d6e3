/*
 * Loads the friend-request message list one page at a time and hands each page to the view.
 * getRequestMsgList fetches the first page and stores the server's page cursor in PageSet.
 * getRequestMsgListMore appends that cursor as a query string to fetch the next page, then
 * replaces it with the cursor from the new response. The first call therefore has to succeed
 * before the second one has a cursor to use. A response without data, or a failed request, reports
 * getRequestMsgListError, and loading is hidden on each of these paths.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.RequestContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RequestModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RequesPresenter implements RequestContract.Presenter {
    protected RequestContract.View mView;
    private final RequestModle mModel;
    /**
     * Paging cursor returned by the server and appended as is after "?"; it is null until a page
     * has loaded.
     */
    String PageSet;

    public RequesPresenter(RequestContract.View view, RequestModle Model) {
        this.mView = view;
        this.mModel =  Model;
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getRequestMsgList() {
        mView.showLoading();
        mModel.getRequestMsgList("growAlong/v1/api/friend/getRequestMsgList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgModel>("growAlong/v1/api/friend/getRequestMsgList") {

                    @Override
                    public void onSuccess(RequestMsgModel model, boolean isCashe) {
                        RequestMsgModel.Result data = model.data;
                        if (data != null) {
                            // Overwriting PageSet on each success makes the next
                            // getRequestMsgListMore continue from this page.
                            PageSet=data.getPageSet();
                            mView.getRequestMsgListSuccess(data.getFindRespVoList());
                        }else{
                            mView.getRequestMsgListError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.getRequestMsgListError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRequestMsgListMore() {
        mView.showLoading();
        // The stored cursor follows "?" unchanged; for example, if PageSet is "abc" the path
        // becomes "norteNia/v1/api/friend/getRequestMsgList?abc".
        mModel.getRequestMsgList("norteNia/v1/api/friend/getRequestMsgList?"+PageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<RequestMsgModel>() {

                    @Override
                    public void onSuccess(RequestMsgModel model, boolean isCashe) {
                        RequestMsgModel.Result data = model.data;
                        if (data != null) {
                            PageSet=data.getPageSet();
                            // Later pages go to their own success callback, separate from the
                            // first page, while errors share getRequestMsgListError.
                            mView.getRequestMsgListMoreSuccess(data.getFindRespVoList());
                        }else{
                            mView.getRequestMsgListError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.getRequestMsgListError();
                        mView.hideLoading();
                    }
                });
    }
}
