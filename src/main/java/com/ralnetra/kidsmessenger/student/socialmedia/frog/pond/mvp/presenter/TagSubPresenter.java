/*
 * Loads the sub-tag list for one video tag and pages through it. getTagSubList fetches the first
 * page and stores its cursor in mPageSet; getTagSubListMore uses that cursor for the next path and
 * replaces it with each new page's cursor. The view gets true for the first page and false for
 * later pages, an error callback when the list is missing, and a no-more callback once
 * isLoadNextPage rejects the cursor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.TagSubListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.TagSubContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model.TagSubModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TagSubPresenter extends BasePresenter<TagSubContract.View, TagSubModel> implements TagSubContract.Presenter {
    /**
     * Paging cursor kept in memory only, so it is lost along with this presenter.
     */
    private String mPageSet;

    @Override
    public void getTagSubList(String strTagId) {
        // The observer tag joins the path and the tag id, so each tag id gets its own tag.
        getModel().getTagSubList("growAlong/v1/api/videoTag/getTagSubList", strTagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagSubListBean>("growAlong/v1/api/videoTag/getTagSubList" + strTagId) {
                    @Override
                    public void onFailure(ModelException exception) {
                        super.onFailure(exception);
                        if (getView() != null) {
                            getView().getTagSubListError();
                        }
                    }

                    @Override
                    public void onSuccess(TagSubListBean result, boolean isCache) {
                        // The cursor is replaced before the list check, so the next page can still
                        // be asked for when this page's list is null.
                        if (getView() != null && result != null) {
                            mPageSet = result.getPageSet();
                            List<TagSubBean> findVideoTagList = result.getFindVideoTagList();
                            // A null tag list is reported as an error, while an empty list still
                            // counts as success.
                            if (findVideoTagList != null) {
                                getView().getTagSubListSuccess(findVideoTagList, true);
                            } else {
                                getView().getTagSubListError();
                            }
                        }
                    }
                });
    }

    @Override
    public void getTagSubListMore(String strTagId) {
        // mPageSet is null until a first page has loaded; the shown code then depends on how
        // isLoadNextPage treats null.
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            // The next-page path is the base path plus "?" and the cursor, e.g. cursor "X" gives
            // "growAlong/v1/api/videoTag/getTagSubList?X".
            getModel().getTagSubList("growAlong/v1/api/videoTag/getTagSubList" + "?" + mPageSet, strTagId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<TagSubListBean>("growAlong/v1/api/videoTag/getTagSubList" + "?" + mPageSet + strTagId) {
                        @Override
                        public void onFailure(ModelException exception) {
                            super.onFailure(exception);
                            if (getView() != null) {
                                getView().getTagSubListError();
                            }
                        }

                        @Override
                        public void onSuccess(TagSubListBean result, boolean isCache) {
                            if (getView() != null && result != null) {
                                // Each page's cursor replaces the previous one, so calls must
                                // follow one another for pages to come in order.
                                mPageSet = result.getPageSet();
                                List<TagSubBean> findVideoTagList = result.getFindVideoTagList();
                                if (findVideoTagList != null) {
                                    // false marks this as an extra page, to be added to the list
                                    // the view already shows.
                                    getView().getTagSubListSuccess(findVideoTagList, false);
                                } else {
                                    getView().getTagSubListError();
                                }
                            }

                        }
                    });
        } else {
            // Unlike the other callbacks, this branch uses getView() without first checking for
            // null.
            getView().getTagSubListNoMore();
        }
    }
}
