/*
 * Sends the video-start request through SendVideoStartModel and reports back to the view, with
 * results delivered on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.model.SendVideoStartModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SendVideoStartPresenter extends BasePresenter<SendVideoStartContract.View, SendVideoStartModel> implements SendVideoStartContract.Presenter {

    @Override
    public void sendVideoStart(String videoUrl, String threadTag, String convId) {
        // Moving delivery to the main thread before subscribing lets the callbacks touch the view
        // directly.
        getModel().sendVideoStart(videoUrl, threadTag, convId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<Object>(
                        "growAlong/v1/api/video/sendVideoStart" + videoUrl + threadTag + convId) {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(ModelException e) {

                    }

                    @Override
                    public void onSuccess(Object bean, boolean isCache) {

                        // A null result is skipped, so sendVideoStartSuccess runs only for a
                        // non-null result.
                        if (bean != null) {

                            getView().sendVideoStartSuccess();

                        }

                    }

                });
    }

}
