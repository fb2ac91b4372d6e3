/*
 * Handles saving a video in multi-person mode and fetching a group's video info by group id. Each
 * Presenter call has a paired success and error callback on the View.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoInfoModel;

import io.reactivex.Observable;

/**
 * 功能描述：多人模式下保存视频
 */

public interface SaveMultiVideoContract {

    interface Model {
        Observable<BaseBean> saveVideo(String video, String fileCoverUrl, String title, String info, String localInfo, String tagIds, int permission);
        /**
         * The Model yields a whole GroupVideoInfoModel, but the View's success callback takes only
         * its nested Result, so only that part reaches the View.
         */
        Observable<GroupVideoInfoModel> getGroupVideoInfo(String groupId);
    }

    interface View extends IBaseView {
        void saveVideoSuccess();
        void saveVideoError();

        void getGroupVideoInfoSuccess(GroupVideoInfoModel.Result result);
        void getGroupVideoInfoError();
    }

    interface Presenter extends IBasePresenter {
        void saveVideo(String videoUrl, String videoImageUrl, String title, String info, String localInfo,String tagIds,int permission);
        void getGroupVideoInfo(String groupId);
    }
}
