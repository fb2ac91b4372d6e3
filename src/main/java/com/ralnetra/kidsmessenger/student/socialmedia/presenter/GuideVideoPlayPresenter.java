/*
 * Fetches the friend videos for a page type and hands a non-empty list to the view. Loading is
 * shown for the request and hidden on both success and failure, but the view gets no error
 * callback. A failure, a null body, a null list or an empty list all end with only hideLoading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.GuideVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.GuideVideoPlayContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.GuideVideoPlayModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GuideVideoPlayPresenter implements GuideVideoPlayContract.Presenter {
    protected GuideVideoPlayContract.View mView;
    private final GuideVideoPlayModle mModel;

    public GuideVideoPlayPresenter(GuideVideoPlayContract.View view, GuideVideoPlayModle model) {
        this.mView = view;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void getFriendVideo(String pageType) {
        mView.showLoading();
        // pageType is passed straight to the model, and no observer string is given.
        mModel.getFriendVideo(pageType).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<GuideVideoBean>() {
            @Override
            public void onFailure(ModelException model) {
                super.onFailure(model);
                mView.hideLoading();
            }

            @Override
            public void onSuccess(GuideVideoBean model, boolean fromDB) {
                if (model != null) {
                    List<GuideVideoBean.Result> data = model.data;
                    // Only a list with at least one entry reaches getFriendVideoSuccess; an empty
                    // list is treated like no data and leaves the view unchanged apart from
                    // hideLoading.
                    if (data != null && !data.isEmpty()&& data.size() > 0) {
                        mView.getFriendVideoSuccess(model.data);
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
