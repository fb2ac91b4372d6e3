package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SaveMultiVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.SaveMultiVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;

/**
 * 多人视频: a party video's info, and saving my clip into it.
 */
public class SaveMultiVideoPresenter extends BasePresenter<SaveMultiVideoContract.View, SaveMultiVideoModel> implements SaveMultiVideoContract.Presenter {

    @Override
    public void saveVideo(String videoId, String friendUserIds, String honestMsg, String type, String proId,
                          String groupType, int videoGroupNum) {
        getModel().saveVideo(videoId, friendUserIds, honestMsg, type, proId, groupType, videoGroupNum)
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, boolean isCache) {
                        if (getView() != null) {
                            getView().saveVideoSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ModelException modelException) {
                        super.onFailure(modelException);
                        if (getView() != null) {
                            getView().saveVideoError();
                        }
                    }
                });
    }

    @Override
    public void getGroupVideoInfo(String proId) {
        getModel().getGroupVideoInfo(proId)
                .subscribe(new ModelResultObserver<GroupVideoInfoModel>() {
                    @Override
                    public void onSuccess(GroupVideoInfoModel result, boolean isCache) {
                        if (getView() == null) {
                            return;
                        }
                        if (result != null && result.data != null) {
                            getView().getGroupVideoInfoSuccess(result.data);
                        } else {
                            getView().getGroupVideoInfoError();
                        }
                    }

                    @Override
                    public void onFailure(ModelException modelException) {
                        super.onFailure(modelException);
                        if (getView() != null) {
                            getView().getGroupVideoInfoError();
                        }
                    }
                });
    }
}
