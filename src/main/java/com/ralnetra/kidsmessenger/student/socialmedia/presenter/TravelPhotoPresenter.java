/*
 * Drives a time-travel photo screen: it opens and closes time travel on the server and loads the
 * time-travel video list for an id, paging through mPageSet. getFindVideoList and
 * getFindVideoListMore share the same success handling. The view receives the result when it is
 * non-null, and the cursor changes only when the response carries a non-empty page set.
 * closeTimeTravel ignores its result, and openTimeTravel reports success only when data is
 * present. No method shows a loading indicator, and all results are observed on the Android main
 * thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OpenTimeTravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FoundModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.TravelPhotoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TravelPhotoModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TravelPhotoPresenter implements TravelPhotoContract.Presenter {
    protected TravelPhotoContract.View mView = null;
    private final TravelPhotoModle mModel;

    /**
     * Page cursor for the video list. It starts null and is replaced only by a non-empty value
     * from a response.
     */
    private String mPageSet;
    public TravelPhotoPresenter(TravelPhotoContract.View mView, TravelPhotoModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void closeTimeTravel() {
        // The result is subscribed to only so the request runs. The view is told nothing about
        // success or failure of closing.
        mModel.closeTimeTravel().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data, boolean newly) {

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);

                    }
                });
    }

    @Override
    public void getFindVideoList(String timeTravelId) {
        mModel.getFindVideoList("growAlong/v1/api/timeTravel/getTimeTravelFindVideoList", timeTravelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FoundModel>() {
                    @Override
                    public void onSuccess(FoundModel data, boolean newly) {
                        // The view is notified before the cursor is updated. A more request
                        // started from inside getFindVideoListSuccess would therefore still use
                        // the previous cursor.
                        if (data.data != null){
                            mView.getFindVideoListSuccess(data.data);
                        }

                        FoundModel.Result result = data.data;
                        if (result != null){
                            String tmpPageSet = result.getPageSet();
                            // TextUtils.isEmpty treats null and the empty string alike. For
                            // example, a response with a null page set leaves mPageSet at its last
                            // value, so the next more call asks for that same page again.
                            if (!TextUtils.isEmpty(tmpPageSet)){
                                mPageSet = tmpPageSet;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFindVideoListError();
                    }
                });
    }

    @Override
    public void getFindVideoListMore(String timeTravelId) {
        // Example: with mPageSet equal to p=2 the request path ends in
        // getTimeTravelFindVideoList?p=2, and timeTravelId is passed to the model separately.
        mModel.getFindVideoList("norteNia/v1/api/timeTravel/getTimeTravelFindVideoList?" + mPageSet, timeTravelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FoundModel>() {
                    @Override
                    public void onSuccess(FoundModel data, boolean newly) {
                        if (data.data != null){
                            // Load-more results go to their own success callback so the view can
                            // tell them from a first page. The cursor handling below matches
                            // getFindVideoList.
                            mView.getFindVideoListMoreSuccess(data.data);
                        }

                        FoundModel.Result result = data.data;
                        if (result != null){
                            String tmpPageSet = result.getPageSet();
                            if (!TextUtils.isEmpty(tmpPageSet)){
                                mPageSet = tmpPageSet;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // Paging failures use getFindVideoListError, the same callback as a failed
                        // first-page load.
                        mView.getFindVideoListError();
                    }
                });
    }

    @Override
    public void openTimeTravel() {
        mModel.openTimeTravel().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<OpenTimeTravelModel>() {
                    @Override
                    public void onSuccess(OpenTimeTravelModel data, boolean newly) {
                        // A null response or data field calls neither callback, so the view
                        // receives openTimeTravelError only when the request fails.
                        if (data != null){
                            if (data.data != null){
                                mView.openTimeTravelSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.openTimeTravelError();
                    }
                });
    }
}
