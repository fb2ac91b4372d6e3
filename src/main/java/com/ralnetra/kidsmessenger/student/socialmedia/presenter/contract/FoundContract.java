/*
 * Declares the video discovery screen's contract, which has three groups of requests. The first is
 * a tag-filtered video list and its next page, keyed by a query_more_tag string. The second is
 * saveVideoBirthday on a video by Long id, and the third loads the tag types. The first page
 * arrives as a whole FindVideoModel.Result, while later pages arrive as a bare FindVideoBean list,
 * so the View handles two shapes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.SocialMediaCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoModel;

import java.util.List;

/**
 * 视频发现界面接口
 */
public interface FoundContract {
    interface View {
        void setPresenter(Presenter presenter);

        void showLoading();

        void hideLoading();

        void getFindVideoListSuccess(FindVideoModel.Result data);

        void getFindVideoListError();

        void getFindVideoListMoreSuccess(List<FindVideoBean> data);

        void getFindVideoListMoreError();

        void saveVideoBirthdaySuccess();

        void saveVideoBirthdayError();

        void getTagTypeListSuccess(List<TagTypeModel.Result> data);

        void getTagTypeListError();
    }

    interface Presenter extends SocialMediaCallback {
        void starLoadData();

        void getFindVideoList(String tag);

        void getFindVideoListMore(String query_more_tag);

        void saveVideoBirthday(Long videoId);

        void getTagTypeList();
    }
}
