/*
 * Pairs a search screen's View with its Presenter. The Presenter loads and saves friend entries
 * through getFriendOLK and saveFriendOLK and runs name searches, and the View receives each result
 * through the callback named after the call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;

import java.util.List;

public interface SearchContract {
    interface View {

        void showLoading();

        void hideLoading();

        void getFriendOLKSuccess(List<TLPListModel.Result> friends);

        void saveFriendOLKSuccess(List<TLPListModel.Result> friends);

        void getUserENameListSuccess(List<UserSearchBean> users);

        void getUserENameMoreSuccess(List<UserSearchBean> users);

        void getUserENameListError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getFriendOLK();

        void saveFriendOLK(String eName);

        /**
         * getUserENameList has both a success and an error callback in View, while
         * getUserENameMore, which takes the same eName argument, has only getUserENameMoreSuccess.
         */
        void getUserENameList(String eName);

        void getUserENameMore(String eName);
    }
}
