/*
 * Fetches time-travel state for a view and lets the user snatch a lamp. getIndexTimeTravelInfo and
 * notifyDoorTime issue the same model request and differ only in the success callback they call,
 * which lets the view tell an initial load from a door-time refresh. snatchLamp sends its result
 * to snatchLampSuccess or, on failure, snatchLampError. In each method a reply with a null wrapper
 * or data field triggers no callback, and results are observed on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.TravelContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.TravelModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TravelPresenter implements TravelContract.Presenter {
    protected TravelContract.View mView = null;
    private final TravelModle mModel;

    private String mPageSet;
    public TravelPresenter(TravelContract.View mView, TravelModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        // The view gets its presenter as soon as the presenter is constructed, so mView must
        // already be a usable object when it is passed in.
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getIndexTimeTravelInfo() {
        mModel.getIndexTimeTravelInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TravelModel>() {
                    @Override
                    public void onSuccess(TravelModel data, boolean newly) {
                        // With these nested checks the view is only ever given a non-null data
                        // payload. An empty reply is dropped rather than reported as an error.
                        if (data != null){
                            if (data.data != null){
                                mView.getIndexTimeTravelInfoSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getIndexTimeTravelInfoError();
                    }
                });
    }

    @Override
    public void notifyDoorTime() {
        // Same model request as getIndexTimeTravelInfo, so the two can run in parallel and each
        // delivers to its own success callback.
        mModel.getIndexTimeTravelInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TravelModel>() {
                    @Override
                    public void onSuccess(TravelModel data, boolean newly) {
                        if (data != null){
                            if (data.data != null){
                                mView.notifyDoorTimeSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        // A failed refresh reaches the view through getIndexTimeTravelInfoError,
                        // the same callback a failed initial load uses.
                        mView.getIndexTimeTravelInfoError();
                    }
                });
    }

    @Override
    public void snatchLamp() {
        mModel.snatchLamp().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SnatchModel>() {
                    @Override
                    public void onSuccess(SnatchModel data, boolean newly) {
                        // snatchLampError fires only when the request fails. A successful reply
                        // with null data is ignored, so the view gets no callback for it.
                        if (data != null){
                            if (data.data != null){
                                mView.snatchLampSuccess(data.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.snatchLampError();
                    }
                });
    }
}
