/*
 * Contract for an ordered tag subscription list. getTagSubList and getTagSubListMore both take an
 * int orderType. The first answers with a whole TagSubModel.Result and the second with only a list
 * of TagSubBean items, and each has its own error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubModel;

import java.util.List;

public interface TagSubContract {

    interface View {

        void showLoading();

        void hideLoading();

        void getTagSubListSuccess(TagSubModel.Result tagSubResult);

        void getTagSubListError();

        void getTagSubListMoreSuccess(List<TagSubBean> tagSubBeanList);

        void getTagSubListMoreError();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getTagSubList(int orderType);

        void getTagSubListMore(int orderType);
    }
}
