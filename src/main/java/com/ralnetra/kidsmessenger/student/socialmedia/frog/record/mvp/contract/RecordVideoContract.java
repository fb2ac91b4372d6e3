package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ZipRecordBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import h.a.l_2;

/**
 * 录视频界面
 */
public interface RecordVideoContract {

    interface Model{
        l_2<VideoRecordInfo> loadVideoRecordInfo();
        l_2<ShakeUserBean> getUserShakeRecUserInfoList(String now);
        l_2<IndexMsgUnreadNumberBean> getIndexMsgUnreadNumber(String now);

        l_2<BaseBean> newSaveVideo(String videoUrl, String coverUrl, String title, String info, String localInfo,String tagIds,String friendIds,int permission);

        l_2<BaseBean> saveVideo(String videoUrl, String coverUrl, String title, String info, String localInfo,String tagIds,int permission);
    }
    interface View extends IBaseView{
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
