/*
 * Declares the quick-add suggestion list: paged loading with success, error and no-more callbacks,
 * and removing a suggested user.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.Observable;

public interface QuickAddContract {

    interface Model {
        /**
         * The page travels in the url.
         */
        Observable<QuickAddBean> getQuickAddList(String url);

        Observable<Object> delQuickAdd(String userAccId);

    }

    interface View extends IBaseView {
        void getQuickAddListSuccess(QuickAddBean data, boolean isLoadMore);
        void getQuickAddListError();
        void getQuickAddListNoMore();
        /**
         * Removal reports only success.
         */
        void delQuickAddSuccess();

    }

    interface Presenter extends IBasePresenter {
        void getQuickAddList();
        /**
         * Here the caller passes the refresh layout and the page index, so paging state comes from
         * the view rather than being held only by the presenter.
         */
        void getQuickAddListMore(SmartRefreshHorizontal refreshLayout, int pageIndex);

        void delQuickAdd(String userAccId);

    }
}
