/*
 * Loads a stranger feed in pages for a view. getChatList requests the first page, and getMoreList
 * requests the next by appending the stored PageSet string to the endpoint path as a query.
 * PageSet is the only state the two calls share, and every successful response replaces it, so
 * getMoreList relies on an earlier successful load. Each request shows loading first and hides it
 * on both success and failure, with results delivered on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.StrangerFeedListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.StrangerFeedListModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StrangerFeedListPresenter implements StrangerFeedListContract.Presenter {
    protected StrangerFeedListContract.View mView = null;
    private final StrangerFeedListModle mModel;

    /**
     * Holds the page cursor from the last successful response. It is null until the first success,
     * and Java string concatenation then writes the text null into the path.
     */
    String PageSet;
    public StrangerFeedListPresenter(StrangerFeedListContract.View mView, StrangerFeedListModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }
    @Override
    public void getChatList() {

        mView.showLoading();

        mModel.getStrangerFeedList("growAlong/v1/api/index/getStrangerFeedList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetChatModel>() {
                    @Override
                    public void onSuccess(NetChatModel data, boolean newly) {
                        // The cursor is read from the response before the view is notified. A
                        // getMoreList started from inside getChatListSuccess therefore already
                        // uses the new value.
                        PageSet = data.data.getPageSet();

                        mView.getChatListSuccess(data);
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);

                        mView.getChatListError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getMoreList() {

        mView.showLoading();

        // Example: if the last response carried a PageSet of page=2, the request path ends in
        // getStrangerFeedList?page=2.
        mModel.getStrangerFeedList("norteNia/v1/api/index/getStrangerFeedList?"+PageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetChatModel>() {
                    @Override
                    public void onSuccess(NetChatModel data, boolean newly) {
                        PageSet = data.data.getPageSet();

                        mView.getMoreListSuccess(data);
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);

                        // Paging failures reuse getChatListError, the same callback as a
                        // first-page failure.
                        mView.getChatListError();
                        mView.hideLoading();
                    }
                });


    }

}
