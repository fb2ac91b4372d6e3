/*
 * Declares the history screen's contract on top of the IM SDK's IMMessage type. Both loads start
 * from an anchor message: the first takes an int location and the next takes an int limit.
 * sendLookHistoryTip takes an IM account string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 历史记录界面接口
 */
public interface HistoryContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getHistoryListSuccess(List<IMMessage> list);

        void getHistoryListListError();

        void getHistoryMoreListSuccess(List<IMMessage> list);
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getHistoryList(IMMessage mHistoryMessage, int location);

        void getHistoryMoreList(IMMessage mHistoryMessage,int limit);

        void sendLookHistoryTip(String imAccount);
    }
}
