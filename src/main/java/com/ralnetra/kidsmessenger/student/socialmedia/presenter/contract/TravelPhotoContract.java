/*
 * Contract for a video feed with a time-travel switch. getFindVideoList starts from a videoRefId
 * and getFindVideoListMore takes a lastTime string, and both answer with FoundModel.Result.
 * openTimeTravel has success and error callbacks, while closeTimeTravel has no View callback at
 * all.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OpenTimeTravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FoundModel;

public interface TravelPhotoContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getFindVideoListSuccess(FoundModel.Result result);

        void getFindVideoListError();

        void getFindVideoListMoreSuccess(FoundModel.Result result);

        void openTimeTravelSuccess(OpenTimeTravelModel.Result result);

        void openTimeTravelError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void closeTimeTravel();

        void getFindVideoList(String videoRefId);

        /**
         * lastTime is a String passed as the only input for the next load, and the View declares
         * no error callback for this call.
         */
        void getFindVideoListMore(String lastTime);

        void openTimeTravel();
    }
}
