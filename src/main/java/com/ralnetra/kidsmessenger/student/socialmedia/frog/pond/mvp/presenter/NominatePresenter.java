/*
 * Loads further pages of the nominated-user list for a horizontal refresh layout. The paging
 * cursor is kept in SharedPreferences under "nominate_page_set", which PondPresenter writes when
 * the pond's first page arrives, and each successful page here writes the next cursor back. A
 * request is made only when GAUtil's isLoadNextPage accepts the stored cursor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.NominateContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model.NominateModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NominatePresenter extends BasePresenter<NominateContract.View, NominateModel> implements NominateContract.Presenter {

    /**
     * Copy of the stored cursor; it is reloaded from preferences on every call, so preferences
     * hold the real paging state.
     */
    private String nominatePageSet;

    @Override
    public void getUserNominatedListMore(SmartRefreshHorizontal refreshLayout) {
        // The load-more animation is ended at once, before any request, so it also stops when
        // there is no next page.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }

        // An empty string is used when no cursor was ever stored.
        nominatePageSet = SharedPreferencesUtils.getString("nominate_page_set", "");
        // When isLoadNextPage rejects the cursor, nothing is requested and the view gets no
        // callback.
        if (GAUtil.getInstance().isLoadNextPage(nominatePageSet)) {
            getModel().getUserNominatedList("growAlong/v1/api/multiple/getUserNominatedList" + "?" + nominatePageSet)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<NominateBean>() {
                        @Override
                        public void onSuccess(NominateBean result, boolean isCache) {
                            if (getView() != null && result != null) {
                                // The next cursor is stored only when a result arrived and a view
                                // is attached; otherwise the same page is asked for again on the
                                // next call.
                                nominatePageSet = result.getPageSet();
                                SharedPreferencesUtils.putString("nominate_page_set", nominatePageSet);
                                getView().getUserNominatedListSuccess(result, false);
                            }
                        }
                    });
        }
    }
}
