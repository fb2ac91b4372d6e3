/*
 * Loads the best-friend index data and sends the snatch-lamp request for a view, with one model
 * call each and the result delivered on the Android main thread. The constructor registers the
 * presenter with the view, and each request reports back only through the view's success or error
 * callbacks. The two requests share no state, and neither one shows or hides a loading indicator.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BestFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BestFriendContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BestFriendModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BestFriendPresenter implements BestFriendContract.Presenter {

    protected BestFriendContract.View mView;
    private final BestFriendModle mModel;
    private String mPageSet;

    /**
     * The presenter registers itself with the view inside the constructor, so the view can call
     * back into it as soon as construction finishes. A null view makes the setPresenter call
     * throw.
     */
    public BestFriendPresenter(BestFriendContract.View view, BestFriendModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void getIndexFriendListInfo() {
        // Results are moved to the main thread before subscribing, so both view callbacks run
        // where UI changes are allowed. A null response body goes to the same error callback as a
        // network failure, so the view has one error path to handle.
        mModel.getIndexFriendListInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BestFriendModel>("growAlong/v1/api/index/getIndexFriendListInfo") {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getIndexFriendListInfoError();
                    }


                    @Override
                    public void onSuccess(BestFriendModel data, boolean fromCache) {


                        if (data != null){

                            if (data != null){

                                mView.getIndexFriendListInfoSuccess(data);

                            }else {

                                mView.getIndexFriendListInfoError();

                            }

                        }else {
                            mView.getIndexFriendListInfoError();
                        }




                    }
                });
    }

    @Override
    public void snatchLamp() {
        // Unlike the friend-list request, a null response or a null inner result produces no view
        // callback at all. Only a ModelException reaches snatchLampError. On success the view gets
        // only the inner result, not the wrapper.
        mModel.snatchLamp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SnatchModel>("growAlong/v1/api/index/snatchLamp") {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.snatchLampError();
                    }


                    @Override
                    public void onSuccess(SnatchModel data, boolean fromCache) {


                        if (data != null){

                            SnatchModel.Result result = data.data;

                            if (result != null){

                                mView.snatchLampSuccess(result);

                            }

                        }


                    }
                });
    }

    @Override
    public void starLoadData() {

    }

}
