/*
 * Declares the Model, View and Presenter roles for loading a tag-type selection list, where the
 * Model produces a TagTypeSelectModel.Result stream and the View accepts the same Result type
 * along with two paging flags.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;

import io.reactivex.Observable;

public interface HashTagContract {

    interface Model{
        /**
         * Only the Model takes a videoId; neither Presenter method carries one.
         */
        Observable<TagTypeSelectModel.Result> getTagTypeSelectList(String shortName, String videoId);
    }

    interface View extends IBaseView {
        void getTagTypeSelectListSuccess(TagTypeSelectModel.Result result, boolean isLoadMore,boolean isMoreAll);
    }

    interface Presenter extends IBasePresenter{
        void getTagTypeSelectList(String shortName, boolean isLoadMore);
        void getTagTypeSelectListMore(String shortName, boolean isMoreAll);
    }
}
