/*
 * Fetches the list of video cheers and saves a new cheer for a view, with one model call each and
 * the result delivered on the Android main thread. Neither call shows or hides the loading
 * indicator. The two calls share no state beyond the model and view set in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.CheerContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.CheerModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CheerPresenter implements CheerContract.Presenter {

    protected CheerContract.View mView;
    private final CheerModle mModel;

    public CheerPresenter(CheerContract.View view, CheerModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void getVideoCheerList(String token) {

        // A failure goes to getVideoCheerListError. On success, the list inside the response is
        // passed on only if it is non-null, so a null list produces no callback at all.
        mModel.getVideoCheerList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<CheerListModel>() {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getVideoCheerListError();
                    }


                    @Override
                    public void onSuccess(CheerListModel data, boolean fromCache) {

                        // An empty list is non-null, so it is still passed to the view.
                        List<CheerListModel.Result> result = data.data;

                        if (result != null){

                            mView.getVideoCheerListSuccess(result);

                        }

                    }
                });
    }

    @Override
    public void saveVideoCheer(String token) {
        // This works the same way as the list fetch: a ModelException reaches saveVideoCheerError,
        // and the inner result reaches saveVideoCheerSuccess only when it is present.
        mModel.saveVideoCheer(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<CheerModel>() {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveVideoCheerError();
                    }


                    @Override
                    public void onSuccess(CheerModel data, boolean fromCache) {

                        CheerModel.Result result = data.data;

                        if (result != null){

                            mView.saveVideoCheerSuccess(result);

                        }

                    }
                });
    }

    @Override
    public void starLoadData() {

    }

}
