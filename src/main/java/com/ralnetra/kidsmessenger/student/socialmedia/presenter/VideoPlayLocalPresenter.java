/*
 * Fetches the help video list for the fixed key "self_intro", sized for the current screen, and
 * passes it to the view when the list has entries. Loading is shown before the request and hidden
 * after it whatever the result, and the response is observed on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HelpVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.VideoPlayLocalContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.VideoPlayLocalModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.PhoneInfoUtil;
import com.nortenia.util.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoPlayLocalPresenter implements VideoPlayLocalContract.Presenter {

    protected VideoPlayLocalContract.View mView;

    private final VideoPlayLocalModle mModel;

    public VideoPlayLocalPresenter(VideoPlayLocalContract.View v, VideoPlayLocalModle model) {
        this.mView = v;
        this.mModel = model;
        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getHelpVideo(){
        mView.showLoading();
        // The pixel argument is the screen width and height from PhoneInfoUtil passed through
        // Utils.multiply, then turned into a string by the concatenation with the empty string.
        String mPixels = "" + Utils.multiply(PhoneInfoUtil.getInstance().getScreenPixWidth(SampleApplication.getContext()),PhoneInfoUtil.getInstance().getScreenPixHeight(SampleApplication.getContext()));
        mModel.getHelpVideo("self_intro",mPixels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<HelpVideoBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        // Failure only hides loading. The view gets no error call, so it keeps
                        // whatever it showed before.
                        super.onFailure(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(HelpVideoBean data, boolean fromCache) {
                        if (data != null ) {
                            // A null response, a null list or an empty list also ends with no view
                            // callback, only hideLoading.
                            if (data.data != null&& !data.data.isEmpty()&&data.data.size()>0) {
                                mView.getHelpVideoSuccess(data.data);
                            }
                        }
                        mView.hideLoading();
                    }
                });
    }

}
