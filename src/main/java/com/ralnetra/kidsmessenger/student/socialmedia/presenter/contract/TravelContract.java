/*
 * Contract for a time-travel home screen. getIndexTimeTravelInfo and notifyDoorTime both answer
 * with a TravelModel.Result, through different View callbacks, while snatchLamp answers with a
 * SnatchModel.Result or snatchLampError.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TravelModel;

public interface TravelContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getIndexTimeTravelInfoSuccess(TravelModel.Result result);

        void getIndexTimeTravelInfoError();

        void snatchLampSuccess(SnatchModel.Result result);

        void snatchLampError();

        void notifyDoorTimeSuccess(TravelModel.Result result);

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getIndexTimeTravelInfo();

        void snatchLamp();

        /**
         * notifyDoorTime has only a success callback in View, so a failure of this call has no
         * dedicated callback to reach the screen.
         */
        void notifyDoorTime();
    }
}
