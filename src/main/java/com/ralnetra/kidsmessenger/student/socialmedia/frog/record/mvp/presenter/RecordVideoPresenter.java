package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ZipRecordBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.RecordVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.RecordVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.Observable;

/**
 * 录制页: what the record tab shows (record info, the first page of nudges, unread counts) in one
 * go, and saving a party video.
 */
public class RecordVideoPresenter extends BasePresenter<RecordVideoContract.View, RecordVideoModel> implements RecordVideoContract.Presenter {

    @Override
    public void getVideoRecordData() {
        Observable.zip(getModel().loadVideoRecordInfo(),
                getModel().getUserShakeRecUserInfoList("growAlong/v1/api/shake/getUserShakeRecUserInfoList"),
                getModel().getIndexMsgUnreadNumber(""),
                (VideoRecordInfo info, ShakeUserBean shakeUser, IndexMsgUnreadNumberBean unread) -> {
                    shakeUser.setFirst(true);
                    return new ZipRecordBean().setVideoRecordInfo(info).setShakeUserBean(shakeUser)
                            .setIndexMsgUnreadNumberBean(unread);
                })
                .subscribe(new ModelResultObserver<ZipRecordBean>() {
                    @Override
                    public void onSuccess(ZipRecordBean result, boolean isCache) {
                        if (getView() != null && result != null) {
                            // The nudge list's later pages continue from this cursor.
                            SharedPreferencesUtils.putString("shake_user_page_set", result.getShakeUserBean().getPageSet());
                            getView().getVideoRecordDataSuccess(result, false);
                        }
                    }
                });
    }

    @Override
    public void newSaveVideo(String videoId, String friendUserIds, String honestMsg, String type, String proId,
                             String groupType, String gameSticker, int videoGroupNum) {
        getModel().newSaveVideo(videoId, friendUserIds, honestMsg, type, proId, groupType, gameSticker, videoGroupNum)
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
}
