package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.MentionMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

/**
 * 提及消息: the videos that mention me, page by page, like SubVideoMsgPresenter.
 */
public class MentionMsgPresenter extends BasePresenter<MentionMsgContract.View, MentionMsgModel> implements MentionMsgContract.Presenter {

    private static final String MENTION_PATH = "growAlong/v2/api/mention/getUserMentionMsgPageList";

    /**
     * Paging cursor from the last response, also stored under "mention_msg_page_set".
     */
    private String mPageSet;

    @Override
    public void getUserMentionMsgPageList() {
        load(MENTION_PATH, true);
    }

    @Override
    public void getUserMentionMsgPageListMore() {
        mPageSet = SharedPreferencesUtils.getString("mention_msg_page_set", "");
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            load(MENTION_PATH + "?" + mPageSet, false);
        }
    }

    private void load(String url, boolean firstPage) {
        getModel().getUserMentionMsgPageList(url)
                .subscribe(new ModelResultObserver<MentionMsgBean>() {
                    @Override
                    public void onSuccess(MentionMsgBean result, boolean isCache) {
                        if (getView() != null && result != null) {
                            mPageSet = result.getPageSet();
                            SharedPreferencesUtils.putString("mention_msg_page_set", mPageSet);
                            getView().getUserMentionMsgPageListSuccess(result.getFindRespVoList(), firstPage);
                        } else if (getView() != null) {
                            getView().getUserMentionMsgPageListError();
                        }
                    }
                });
    }
}
