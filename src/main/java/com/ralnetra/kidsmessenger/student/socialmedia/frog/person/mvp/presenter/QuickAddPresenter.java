/*
 * Loads quick-add friend suggestions, fetches more pages of them, and deletes a suggestion by
 * friend id. The first page comes from a fixed path. Later pages use a cursor kept in preferences,
 * with one key per entry point chosen by from (1 uses "page_set_quick_from_pond", 2 uses
 * "page_set_quick_from_add_friend"). Each entry point reads and writes only its own key.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.QuickAddContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.QuickAddModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuickAddPresenter  extends BasePresenter<QuickAddContract.View, QuickAddModel> implements QuickAddContract.Presenter {
    /**
     * Set by the first page, but getQuickAddListMore overwrites it from preferences before use, so
     * the first page's cursor is never used for paging.
     */
    private String quickPageSet;
    @Override
    public void getQuickAddList() {
        getModel().getQuickAddList("growAlong/v1/api/friend/quickAddList")
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<QuickAddBean>("growAlong/v1/api/friend/quickAddList") {

                    @Override
                    public void onSuccess(QuickAddBean result, boolean isCacheData) {
                        if(getView()!=null&&result!=null){
                            // The first page saves its cursor only in the field, not under either
                            // preferences key.
                            quickPageSet = result.getPageSet();
                            getView().getQuickAddListSuccess(result,true);
                        }
                    }
                });
    }

    @Override
    public void getQuickAddListMore(SmartRefreshHorizontal smartRefreshLayout, int from) {
        // The load-more spinner is stopped before the request starts, so it ends the same way
        // whether or not more data arrives.
        if(smartRefreshLayout!=null) {
            smartRefreshLayout.finishLoadMore();
        }
        // Any from value other than 1 or 2 leaves the cursor null, and that null is what
        // isLoadNextPage receives.
        String pageSet = null;
        if (from == 1) {
            pageSet = SharedPreferencesUtils.getString("page_set_quick_from_pond","");
        } else if (from == 2) {
            pageSet = SharedPreferencesUtils.getString("page_set_quick_from_add_friend","");
        }
        quickPageSet = pageSet;
        if (GAUtil.getInstance().isLoadNextPage(quickPageSet)) {
            getModel().getQuickAddList("norteNia/v1/api/friend/quickAddList?" + quickPageSet)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<QuickAddBean>() {

                        @Override
                        public void onSuccess(QuickAddBean result, boolean isCacheData) {
                            if (getView() != null&&result!=null) {
                                // The new cursor is written back to the same key it was read from,
                                // so the pond and add-friend lists advance independently.
                                quickPageSet = result.getPageSet();
                                if (from == 1) {
                                    SharedPreferencesUtils.putString("page_set_quick_from_pond",quickPageSet);
                                } else if (from == 2) {
                                    SharedPreferencesUtils.putString("page_set_quick_from_add_friend",quickPageSet);
                                }
                                getView().getQuickAddListSuccess(result, false);
                            }
                        }
                    });
        } else {
           getView().getQuickAddListNoMore();
        }
    }

    @Override
    public void delQuickAdd(String friendId) {
        // Any success, even with a null result, reports the deletion; failures get no view
        // callback here.
        getModel().delQuickAdd(friendId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<Object>() {

                    @Override
                    public void onSuccess(Object result, boolean isCacheData) {
                       if(getView()!=null){
                           getView().delQuickAddSuccess();
                       }
                    }
                });
    }
}
