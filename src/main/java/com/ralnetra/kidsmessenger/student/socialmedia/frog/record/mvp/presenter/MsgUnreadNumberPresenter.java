package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MsgUnreadNumberContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.MsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

/**
 * 未读消息数: the unread counts for one query type ("" for all).
 */
public class MsgUnreadNumberPresenter extends BasePresenter<MsgUnreadNumberContract.View, MsgUnreadNumberModel> implements MsgUnreadNumberContract.Presenter {

    @Override
    public void getIndexMsgUnreadNumber(String queryType) {
        getModel().getIndexMsgUnreadNumber(queryType)
                .subscribe(new ModelResultObserver<IndexMsgUnreadNumberBean>() {
                    @Override
                    public void onSuccess(IndexMsgUnreadNumberBean result, boolean isCache) {
                        if (getView() != null && result != null) {
                            getView().getIndexMsgUnreadNumberSuccess(result);
                        }
                    }
                });
    }
}
