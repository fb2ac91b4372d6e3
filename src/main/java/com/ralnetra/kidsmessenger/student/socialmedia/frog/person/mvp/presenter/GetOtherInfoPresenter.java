/*
 * Loads another user's profile and vlog list through the model and delivers each result to the
 * contract view on the Android main thread. A merged request can return either a StickerPondBean
 * or a UserInfoBean, and the presenter routes it by the runtime type of result.data. The vlog page
 * cursor passes from one success to the next request: the merged call and every later page save
 * the returned pageSet, and getUserVlogVideoListV2 appends it to the request path. The
 * unread-video request is separate and never reads or changes the cursor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetOtherInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.GetOtherInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for another user's profile and vlog list. It keeps the page cursor in mPageSet and
 * also stores it under "user_page_set", which is read only when this presenter holds no cursor yet.
 */
public class GetOtherInfoPresenter extends BasePresenter<GetOtherInfoContract.View, GetOtherInfoModel> implements GetOtherInfoContract.Presenter {
    /**
     * Null until a vlog page succeeds or the first getUserVlogVideoListV2 call loads it from
     * preferences. After that the preferences value is no longer read by this instance.
     */
    private String mPageSet;
    @Override
    public void getMergeFriendUserData(String friend,String userId, String tags) {
        // The vlog-list path is passed along with both ids, so one request serves both the profile
        // and the first vlog page. The observer gets this presenter, which the unread call does
        // not pass.
        getModel().getMergeData(friend,userId,"frogVideoPond/api/v1/user/video/getUserVlogVideoList",tags).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>(this) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        if(getView()!=null){
                            getView().getFriendUserError();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean result, boolean isCacheData) {
                        // A late result after the view is detached is dropped, and a null result
                        // produces no callback at all.
                        if(getView()!=null&&result!=null){
                            Object object = result.data;
                            if (object != null) {
                                // Only these two data types are handled; data of any other type
                                // leads to no view callback.
                                if (object instanceof StickerPondBean) {
                                    StickerPondBean stickerPondBean = (StickerPondBean) object;
                                    if (stickerPondBean != null) {
                                        // Saving the cursor in both the field and "user_page_set"
                                        // lets the next getUserVlogVideoListV2 continue after this
                                        // first page.
                                        mPageSet = stickerPondBean.getPageSet();
                                        SharedPreferencesUtils.putString("user_page_set", mPageSet);
                                        // true marks this as the first page, while pages from
                                        // getUserVlogVideoListV2 pass false.
                                        getView().getUserVlogVideoListV2Success(stickerPondBean, true);
                                    } else {
                                        getView().getUserVlogVideoListV2Error();
                                    }
                                } else if (object instanceof UserInfoBean) {
                                    UserInfoBean userInfo = (UserInfoBean) object;
                                    if (userInfo != null) {
                                        getView().getFriendUserSuccess(userInfo);
                                    } else {
                                        getView().getFriendUserError();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void getUserUnreadVlogVideoList(String userId) {
        FLog.e("StickerPondBean==3333="+userId);
        // No observer key or presenter is passed here, unlike the paged vlog request.
        getModel().getUserUnreadVlogVideoList("frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList",userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<StickerPondBean>() {
            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                if(getView()!=null){
                    getView().getUserVlogVideoListV2Error();
                }
            }

            @Override
            public void onSuccess(StickerPondBean stickerPondBean, boolean isCacheData) {
                // Logs the list size, or "null" when either the bean or its list is missing.
                FLog.e("StickerPondBean==2222="+(stickerPondBean == null || stickerPondBean.getFindRespVoList() == null ? "null" : stickerPondBean.getFindRespVoList().size()));
                // A null bean ends silently with neither success nor error.
                if(getView()!=null&&stickerPondBean!=null){
                    getView().getUserUnreadVlogVideoListSuccess(stickerPondBean);
                }
            }
        });

    }

    @Override
    public void getUserVlogVideoListV2(String requestUserId, String currentUserId, String tag) {
        // The cursor comes from the field, set by the merged call or by an earlier page, and falls
        // back to preferences only when the field is unset. It is appended after "?" as the
        // query string.
        if (mPageSet == null) {
            // The preferences lookup defaults to an empty string, so after this line mPageSet is
            // no longer null.
            mPageSet = SharedPreferencesUtils.getString("user_page_set","");
        }
        // GAUtil decides from the cursor whether another page exists; if not, the view is told
        // there is no more instead of sending a request.
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            // With a cursor of "p=2" the path becomes ".../getUserVlogVideoList?p=2". The observer
            // receives that same path with requestUserId appended, so different users with the
            // same cursor give different strings.
            getModel().getUserVlogVideoListV2("frogVideoPond/api/v1/user/video/getUserVlogVideoList?" + mPageSet,requestUserId,currentUserId,tag)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/user/video/getUserVlogVideoList?" + mPageSet+requestUserId) {

                @Override
                public void onFailure(ModelException e) {
                    super.onFailure(e);
                    if(getView()!=null){
                        getView().getUserVlogVideoListV2Error();
                    }
                }

                @Override
                public void onSuccess(StickerPondBean result, boolean isCacheData) {
                    if(getView()!=null&&result!=null){
                        // Advances the cursor before notifying the view, so a load-more started
                        // from the callback uses the new page.
                        mPageSet = result.getPageSet();
                        SharedPreferencesUtils.putString("user_page_set",mPageSet);
                        getView().getUserVlogVideoListV2Success(result, false);
                    }
                }
            });
        } else {
            if(getView()!=null){
                getView().getUserVlogVideoListV2NoMore();
            }
        }
    }


}
