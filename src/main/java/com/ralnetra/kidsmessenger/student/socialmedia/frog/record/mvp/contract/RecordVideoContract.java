/*
 * Covers the video recording screen, which loads record data and saves videos. The Model offers
 * three separate loaders, for record info, shake-recommended users and unread counts, while the
 * View receives one ZipRecordBean, so combining those results is left to the presenter
 * implementation. Saving reports only success or error to the View.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ZipRecordBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

/**
 * 录视频界面
 */
public interface RecordVideoContract {

    interface Model{
        Observable<VideoRecordInfo> loadVideoRecordInfo();
        Observable<ShakeUserBean> getUserShakeRecUserInfoList(String now);
        Observable<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String now);

        /**
         * Differs from saveVideo below only by the extra friendIds argument, and this is the only
         * save variant the Presenter exposes.
         */
        Observable<BaseBean> newSaveVideo(String videoUrl, String coverUrl, String title, String info, String localInfo,String tagIds,String friendIds,int permission);

        Observable<BaseBean> saveVideo(String videoUrl, String coverUrl, String title, String info, String localInfo,String tagIds,int permission);
    }
    interface View extends IBaseView{
        /**
         * Takes a load-more flag even though getVideoRecordData has no paging argument.
         */
        void getVideoRecordDataSuccess(ZipRecordBean data, boolean isLoadMore);
        void saveVideoSuccess();
        void saveVideoError();
    }

    interface Presenter extends IBasePresenter{
        void getVideoRecordData();

        /**
         * 保存视频
         */
        void newSaveVideo(String videoPath, String coverPath, String title, String info, String localInfo,String tagIds,String friendIds,int permission) ;
    }


}
