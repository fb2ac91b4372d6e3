/*
 * Loads pages of shake-user records using a cursor kept in SharedPreferences under
 * shake_user_page_set. Each call reads that cursor and asks GAUtil whether to load. It then
 * requests the API path with the cursor as its query string. On success, while a view is attached,
 * it saves the returned cursor and hands the bean and the isDownWard flag to the view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.mvp;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

public class WydRecordPresenter extends BasePresenter<WydRecordContract.View, WydRecordModel> implements WydRecordContract.Presenter {

    /**
     * This field mirrors the last cursor read or received, but each request builds its URL from
     * the SharedPreferences copy.
     */
    private String mPageSet;

    @Override
    public void getRecordList(boolean isDownWard) {
        // The page cursor is persisted so the next request continues from the last one
        String pageSet = mPageSet = SharedPreferencesUtils.getString("shake_user_page_set", "");
        if(GAUtil.getInstance().isLoadNextPage(mPageSet)){
            getModel().getUserShakeRecUserInfoList("norteNia/v1/api/shake/getUserShakeRecUserInfoList?" + pageSet).subscribe(new ModelResultObserver<ShakeUserBean>() {
                @Override
                public void onSuccess(ShakeUserBean result, boolean cache) {

                    // With no view attached, the cursor is not saved, so the next call requests
                    // the same page again.
                    if (getView() != null) {
                        mPageSet = result.getPageSet();
                        SharedPreferencesUtils.putString("shake_user_page_set", mPageSet);
                        getView().getVideoRecordDataSuccess(result, isDownWard);
                    }
                }
            });
        }
    }

}
