/*
 * Declares saving and deleting an auto-reply text. Presenter and Model methods share names and
 * parameters, and the View hears only whether each call succeeded.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

import io.reactivex.Observable;

public interface AutoReplyEditContract {

    interface Model {
        /**
         * Returns Observable<?>, so callers can use only completion or failure, not a typed
         * result; every value, including range and is_use, is passed as a String.
         */
        Observable<?> saveToolkitTxt(String name, String range, String content, String keyword, String is_use, String toolkitTxtId);

        /**
         * Same parameters in the same order as saveToolkitTxt, so a caller can switch between the
         * two without reordering arguments.
         */
        Observable<?> saveToolkitTxtUrl(String name, String range, String content, String keyword, String is_use, String toolkitTxtId);

        Observable<?> delToolkitTxt(String toolkit_txt_id, String toolkit_id);

    }

    /**
     * Saving has success and error callbacks; deleting has only success.
     */
    interface View extends IBaseView {
        void saveToolkitTxtSuccess();
        void saveToolkitTxtError();
        void delToolkitTxtSuccess();
    }

    interface Presenter extends IBasePresenter {
        void saveToolkitTxt(String name, String range, String content, String keyword, String is_use, String toolkitTxtId);


        void saveToolkitTxtUrl(String name, String range, String content, String keyword, String is_use, String toolkitTxtId);

        void delToolkitTxt(String toolkit_txt_id, String toolkit_id);
    }
}
