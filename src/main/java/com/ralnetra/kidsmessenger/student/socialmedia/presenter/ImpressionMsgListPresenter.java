/*
 * Loads impression messages for a question and pages through them with a saved PageSet token. A
 * first-page call increments the loads counter, and each more call captures that counter when it
 * is made. When a more result arrives after a newer first-page call, it is dropped, so an old page
 * is not added to the refreshed list. Both calls share PageSet and the error callback, and
 * hideLoading ends every path.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ImpressionMsgListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ImpressionMsgListModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ImpressionMsgListPresenter implements ImpressionMsgListContract.Presenter {
    /**
     * Paging token from the latest accepted response, appended after "?" to the path of the next
     * more call.
     */
    String PageSet;
    /**
     * Counts first-page loads, so that a next page asked for before the latest one is dropped.
     */
    int loads;
    protected ImpressionMsgListContract.View mView;
    private final ImpressionMsgListModle mModel;
    public ImpressionMsgListPresenter(ImpressionMsgListContract.View view, ImpressionMsgListModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }


    @Override
    public void getImpressionMsgList(String questionId) {
        mView.showLoading();
        // The counter is raised before the request, so any more call already in flight sees a
        // different value when its result arrives.
        loads++;
        // The model gets the path and questionId separately, while the observer string joins them
        // without a separator.
        mModel.getImpressionMsgList("growAlong/v1/api/impression/getImpressionMsgList",questionId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<ImpressionModel>("growAlong/v1/api/impression/getImpressionMsgList" + questionId) {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.getImpressionMsgListError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(ImpressionModel model, boolean fromDB) {
                // A first-page result is not checked against loads, so it replaces PageSet
                // whenever its data is present. A null body reports nothing to the view and only
                // hides loading.
                if (model != null) {
                    ImpressionModel.Result data = model.data;
                    if (data != null) {
                        PageSet=data.getPageSet();
                        mView.getImpressionMsgListSuccess(data);
                    } else {
                        mView.getImpressionMsgListError();
                    }
                }
                mView.hideLoading();
            }
        });
    }
    @Override
    public void getImpressionMsgListMore(String questionId) {
        mView.showLoading();
        // For example, loads is 3 here; if a refresh raises it to 4 before this page returns, then
        // load (3) differs from loads (4) and the page is ignored. An equality test still holds if
        // the counter wraps around.
        int load = loads;
        // PageSet is read now, so the request asks for the page after the newest one seen at this
        // moment.
        mModel.getImpressionMsgList("growAlong/v1/api/impression/getImpressionMsgList"+"?"+PageSet,questionId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<ImpressionModel>() {
            @Override
            public void onFailure(ModelException model) {
                // Failures are not checked against loads, so an out-of-date more call that fails
                // still reports an error.
                super.onFailure(model);
                mView.getImpressionMsgListError();
                mView.hideLoading();
            }

            @Override
            public void onSuccess(ImpressionModel model, boolean fromDB) {
                if (model != null) {
                    ImpressionModel.Result data = model.data;
                    if (load != loads) {
                        // A refresh was asked for since, so this page belongs to the old list.
                    } else if (data != null) {
                        PageSet=data.getPageSet();
                        // The new token is also handed to the view alongside the page's list.
                        mView.getImpressionMsgListMoreSuccess(data.getFindRespVoList(),data.getPageSet());
                    } else {
                        mView.getImpressionMsgListError();
                    }
                }
                mView.hideLoading();
            }
        });
    }

    @Override
    public void starLoadData() {
    }
}
