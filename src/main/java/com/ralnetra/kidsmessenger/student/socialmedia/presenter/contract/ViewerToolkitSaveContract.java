/*
 * Contract for saving and deleting toolkit text entries. saveToolkitTxt and saveToolkitTxtUrl take
 * the same six String parameters yet report through separate success and error callbacks, while
 * delToolkitTxt reports only success.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;

public interface ViewerToolkitSaveContract {

    interface View {

        void showLoading();

        void hideLoading();

        void saveToolkitTxtSuccess();

        void saveToolkitTxtError();

        void saveToolkitTxtUrlSuccess();

        void saveToolkitTxtUrlError();

        void delToolkitTxtSuccess();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        /**
         * All six parameters, including num and shareableFlag, are Strings, so a caller holding a
         * number or a boolean must format it before the call.
         */
        void saveToolkitTxt(String flowerRefId, String title, String linkItem, String num, String address, String shareableFlag);

        void saveToolkitTxtUrl(String flowerRefId, String title, String linkItem, String num, String address, String shareableFlag);

        void delToolkitTxt(String flowerId, String flowerType);
    }
}
