/*
 * Contract for fetching video play info in two variants, getVideoPlayInfo and
 * getVideoPlayInfoNoPlay. Both take videoRefId and reqType and answer with a VoteLogModel.Result
 * through separate success callbacks, but they share one error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VoteLogModel;

public interface VideoPlayInfoContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getVideoPlayInfoSuccess(VoteLogModel.Result result);

        void getVideoPlayInfoNoPlaySuccess(VoteLogModel.Result result);

        void getVideoPlayInfoError();

        /**
         * setPresenter accepts any SocialMediaCallback rather than Presenter. Every Presenter fits
         * because Presenter extends SocialMediaCallback, but the View sees only
         * SocialMediaCallback methods unless it casts.
         */
        void setPresenter(SocialMediaCallback playInfoCallback);
    }

    interface Presenter extends SocialMediaCallback {

        void starLoadData();

        void getVideoPlayInfo(String videoRefId, String reqType);

        void getVideoPlayInfoNoPlay(String videoRefId, String reqType);
    }
}
