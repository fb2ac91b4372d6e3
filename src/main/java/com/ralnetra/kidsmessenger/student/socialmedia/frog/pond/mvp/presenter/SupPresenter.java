/*
 * Loads further pages of the pond's unread vlog ("sup") list. Its paging cursor lives in
 * SharedPreferences under "sup_page_set": PondPresenter writes it from the first zipped load, and
 * each successful page here replaces it. A request is made only when GAUtil's isLoadNextPage
 * accepts the stored cursor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.SupModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.SupContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SupPresenter extends BasePresenter<SupContract.View, SupModel> implements SupContract.Presenter {
    /**
     * Mirror of the stored cursor, reloaded from preferences at the start of every call.
     */
    private String supPageSet;

    @Override
    public void getSupListMore(SmartRefreshHorizontal refreshLayout) {
        // The load-more animation is ended before any request, so it stops even when nothing more
        // is fetched.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }

        // An empty string is used when PondPresenter has not stored a cursor yet.
        supPageSet = SharedPreferencesUtils.getString("sup_page_set", "");
        if (GAUtil.getInstance().isLoadNextPage(supPageSet)) {
            // The observer tag is the same string as the request path, cursor included, so each
            // page gets its own tag.
            getModel().getSupList("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList" + "?" + supPageSet)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoList" + "?" + supPageSet) {
                        @Override
                        public void onSuccess(StickerPondBean result, boolean isCache) {
                            if (getView() != null && result != null) {
                                // The cursor is advanced only for a non-null result while a view
                                // is attached, and isCache is passed on so the view can tell
                                // cached pages apart.
                                supPageSet = result.getPageSet();
                                SharedPreferencesUtils.putString("sup_page_set", supPageSet);
                                getView().getSupListSuccess(result, false, isCache);
                            }
                        }
                    });

        }
    }

}
