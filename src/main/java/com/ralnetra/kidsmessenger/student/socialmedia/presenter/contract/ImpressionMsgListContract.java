/*
 * Declares a cursor-paged contract for impression messages. The first load, by friendUid, yields
 * an ImpressionModel.Result. Each later page, by cursorId, yields a list of ImpressionMsgListBean
 * together with a cursorId string, and that string has the type getImpressionMsgListMore expects
 * for the following page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;

import java.util.List;

/**
 * 印象内容列表界面接口
 */
public interface ImpressionMsgListContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getImpressionMsgListSuccess(ImpressionModel.Result data);

        void getImpressionMsgListError();

        void getImpressionMsgListMoreSuccess(List<ImpressionMsgListBean> data, String cursorId);
    }

    interface Presenter extends SocialMediaCallback{
        void starLoadData();

        void getImpressionMsgList(String friendUid);

        void getImpressionMsgListMore(String cursorId);
    }
}
