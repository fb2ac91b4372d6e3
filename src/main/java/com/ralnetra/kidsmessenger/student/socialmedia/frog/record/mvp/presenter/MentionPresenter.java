package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.MentionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendUserMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

/**
 * 提及: the friends a video can mention.
 */
public class MentionPresenter extends BasePresenter<MentionContract.View, MentionModel> implements MentionContract.Presenter {

    @Override
    public void getFriendMsgUserList() {
        getModel().getFriendMsgUserList()
                .subscribe(new ModelResultObserver<FriendUserMsgModel.Result>() {
                    @Override
                    public void onSuccess(FriendUserMsgModel.Result result, boolean isCache) {
                        if (getView() != null) {
                            getView().getFriendMsgUserListSuccess(result, false);
                        }
                    }
                });
    }
}
