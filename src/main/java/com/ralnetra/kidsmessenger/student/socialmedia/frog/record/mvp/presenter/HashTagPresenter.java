package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.HashTagModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

/**
 * 话题标签: the hashtag list of one tag type, page by page.
 */
public class HashTagPresenter extends BasePresenter<HashTagContract.View, HashTagModel> implements HashTagContract.Presenter {

    private static final String TAG_LIST_PATH = "growAlong/v1/api/videoTag/getTagTypeSelectList";

    /**
     * Paging cursor of the last page loaded.
     */
    private String mPageSet;

    /**
     * First page of a tag type (null: the default type). isSame keeps the dialog's type tabs.
     */
    @Override
    public void getTagTypeSelectList(String tagTypeId, boolean isSame) {
        getModel().getTagTypeSelectList(TAG_LIST_PATH, tagTypeId)
                .subscribe(new ModelResultObserver<TagTypeSelectModel.Result>() {
                    @Override
                    public void onSuccess(TagTypeSelectModel.Result result, boolean isCache) {
                        if (getView() != null && result != null) {
                            mPageSet = result.getTagSubListMap() == null ? null : result.getTagSubListMap().getPageSet();
                            getView().getTagTypeSelectListSuccess(result, true, isSame);
                        }
                    }
                });
    }

    /**
     * The next page after the last one, when the cursor says there is one; rows are appended.
     */
    @Override
    public void getTagTypeSelectListMore(String tagTypeId, boolean isMoreAll) {
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            getModel().getTagTypeSelectList("norteNia/v1/api/videoTag/getTagTypeSelectList?" + mPageSet, tagTypeId)
                    .subscribe(new ModelResultObserver<TagTypeSelectModel.Result>() {
                        @Override
                        public void onSuccess(TagTypeSelectModel.Result result, boolean isCache) {
                            if (getView() != null && result != null) {
                                mPageSet = result.getTagSubListMap() == null ? null : result.getTagSubListMap().getPageSet();
                                getView().getTagTypeSelectListSuccess(result, false, isMoreAll);
                            }
                        }
                    });
        }
    }
}
