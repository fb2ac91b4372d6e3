package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.ShakeUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.ShakeUserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

/**
 * The next page of the users who nudged me. The cursor is the one the record tab's first page
 * stored under "shake_user_page_set".
 */
public class ShakeUserPresenter extends BasePresenter<ShakeUserContract.View, ShakeUserModel> implements ShakeUserContract.Presenter {

    private String mPageSet;

    @Override
    public void getUserShakeRecUserInfoListMore() {
        mPageSet = SharedPreferencesUtils.getString("shake_user_page_set", "");
        if (!GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            // No further page: the view is told so and adds nothing.
            if (getView() != null) {
                getView().getUserShakeRecUserInfoListSuccess(null, true);
            }
            return;
        }
        getModel().getUserShakeRecUserInfoList("norteNia/v1/api/shake/getUserShakeRecUserInfoList?" + mPageSet)
                .subscribe(new ModelResultObserver<ShakeUserBean>() {
                    @Override
                    public void onSuccess(ShakeUserBean result, boolean isCache) {
                        if (getView() != null && result != null) {
                            mPageSet = result.getPageSet();
                            SharedPreferencesUtils.putString("shake_user_page_set", mPageSet);
                            getView().getUserShakeRecUserInfoListSuccess(result, false);
                        }
                    }
                });
    }
}
