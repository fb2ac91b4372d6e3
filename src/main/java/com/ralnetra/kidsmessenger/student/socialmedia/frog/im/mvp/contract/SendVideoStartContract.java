/*
 * Groups the view, model and presenter interfaces for sending a video-start request: the presenter
 * takes a video URL, thread tag and conversation id, the model returns an Observable for that
 * request, and the view receives a success or error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

import io.reactivex.Observable;

public interface SendVideoStartContract {

    interface View extends IBaseView {
        void sendVideoStartSuccess();

        void sendVideoStartError();

    }

    interface Model {
        Observable<Object> sendVideoStart(String videoUrl, String threadTag, String convId);

    }

    interface Presenter extends IBasePresenter {
        void sendVideoStart(String videoUrl, String threadTag, String convId);

    }
}
