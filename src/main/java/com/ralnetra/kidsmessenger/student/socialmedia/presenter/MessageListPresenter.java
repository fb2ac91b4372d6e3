/*
 * Loads a paged list of time-travel messages for a view and returns each page to it. The presenter
 * keeps the paging token from the latest response. The constructor links the view, model and
 * presenter. getTimeTravelMsgList fetches the first page, and getTimeTravelMsgListMore adds the
 * stored token to a second path to fetch the next page. Responses are observed on the Android main
 * thread, so the view callbacks and the PageSet writes happen there. Each request shows loading
 * first and hides it after either outcome.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FindRespVoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MessageListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MessageListModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageListPresenter implements MessageListContract.Presenter {

    protected MessageListContract.View mView;
    /**
     * Paging token from the most recent successful response whose data is non-null. It stays null
     * until such a response arrives, and the more request concatenates it as-is after the query
     * mark.
     */
    String PageSet;

    private final MessageListModle mModel;

    public MessageListPresenter(MessageListContract.View view, MessageListModle modle) {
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
    public void getTimeTravelMsgList() {
        mView.showLoading();
        mModel.getTimeTravelMsgList("growAlong/v1/api/timeTravel/getTimeTravelMsgList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FindRespVoModel>("growAlong/v1/api/timeTravel/getTimeTravelMsgList") {
                    @Override
                    public void onSuccess(FindRespVoModel respVoModel, boolean fromNet) {
                        // A response with null data counts as an error for the view even though
                        // the call succeeded, and PageSet keeps its previous value.
                        FindRespVoModel.Result result= respVoModel.data;
                        if (result!=null){
                            PageSet=result.getPageSet();
                            mView.getTimeTravelMsgListSuccess(result.getFindRespVoList());
                        }else{
                            mView.getTimeTravelMsgListError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getTimeTravelMsgListError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getTimeTravelMsgListMore() {
        mView.showLoading();
        // The query is built from PageSet, so this depends on an earlier successful load having
        // stored a token.
        mModel.getTimeTravelMsgList("norteNia/v1/api/timeTravel/getTimeTravelMsgList?"+PageSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FindRespVoModel>() {
                    @Override
                    public void onSuccess(FindRespVoModel respVoModel, boolean fromNet) {
                        FindRespVoModel.Result result= respVoModel.data;
                        if (result!=null){
                            PageSet=result.getPageSet();
                            // Later pages use their own success callback, separate from the first
                            // page's, but errors share getTimeTravelMsgListError with the first
                            // load.
                            mView.getTimeTravelMsgListMoreSuccess(result.getFindRespVoList());
                        }else{
                            mView.getTimeTravelMsgListError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getTimeTravelMsgListError();
                        mView.hideLoading();
                    }
                });
    }

}
