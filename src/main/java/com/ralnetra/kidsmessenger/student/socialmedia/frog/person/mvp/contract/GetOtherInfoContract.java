/*
 * Declares another user's profile screen. It covers merged profile data delivered as UserInfoBean,
 * that user's unread vlog list, and a paged list of their vlogs with success, error and no-more
 * callbacks.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

public interface GetOtherInfoContract {

    interface Model {
        //获取好友人界面所有信息
        Observable<BaseBean<?>> getMergeData(String userAccid, String pageNum, String pageSize, String videoId);

        //好友上传的vlog未读列表
        Observable<StickerPondBean> getUserUnreadVlogVideoList(String userAccid, String pageNum);

        //获取用户vlog作品list
        Observable<StickerPondBean> getUserVlogVideoListV2(String userAccid, String type, String pageNum, String videoId);
    }

    interface View extends IBaseView {
        void getFriendUserSuccess(UserInfoBean data);
        void getFriendUserError();
        void getUserVlogVideoListV2Success(StickerPondBean data, boolean isLoadMore);
        void getUserVlogVideoListV2Error();
        void getUserVlogVideoListV2NoMore();
        /**
         * The unread list has only a success callback.
         */
        void getUserUnreadVlogVideoListSuccess(StickerPondBean data);
    }

    interface Presenter extends IBasePresenter {
        //获取好友界面所有信息
        void getMergeFriendUserData(String videoId, String userAccid, String videoType);

        //好友上传的vlog未读列表
        void getUserUnreadVlogVideoList(String userAccid);

        //获取好友vlog作品list
        void getUserVlogVideoListV2(String userAccid, String videoType, String nextPageKey);
    }
}
