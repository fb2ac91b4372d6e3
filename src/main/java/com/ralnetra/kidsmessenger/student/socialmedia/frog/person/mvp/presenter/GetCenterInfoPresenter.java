/*
 * Supplies the view with account balance, user account data and a paged vlog video list, and
 * deletes videos. getMergeFriendUserData runs the user request and the first video page together
 * with Observable.zip and pairs the two into one PersonUserData. The video cursor lives in
 * mPageSet and is also saved under user_page_set in SharedPreferences. getUserVlogVideoListV2
 * reads it back from there, so paging continues from the last stored cursor even on a new
 * presenter instance. Each later page is also put into DataManager under
 * LOAD_MORE_USER_VIDEO_LIST.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.PersonUserData;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.UserAccBalanceBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetCenterInfoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.GetCenterInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.DataManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GetCenterInfoPresenter
    extends BasePresenter<GetCenterInfoContract.View, GetCenterInfoModel>
    implements GetCenterInfoContract.Presenter {

  /**
   * Video list cursor; getUserVlogVideoListV2 reloads it from SharedPreferences before paging, so
   * the stored copy is the one that counts.
   */
  private String mPageSet;

  @Override public void getUserAccBalance() {
    // The observer string includes the user id from AccountManager, read when this call is made.
    getModel().getUserAccBalance().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<UserAccBalanceBean>(
            "growAlong/v1/api/user/getUserAccBalance" + AccountManager.getUserId(
                SampleApplication.getContext())) {
          @Override public void onSuccess(UserAccBalanceBean accBalanceBean, boolean isSuccess) {
            if (getView() != null && accBalanceBean != null) {
              getView().getUserAccBalanceSuccess(accBalanceBean);
            }
          }
        });
  }

  @Override public void delVideos(String videoIds) {
    // videoIds is passed to the model as one string; the view is notified on success only while
    // attached.
    getModel().delVideos(videoIds).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>() {
          @Override public void onSuccess(Object o, boolean isSuccess) {
            if (getView() != null) {
              getView().delVideosSuccess();
            }
          }
        });
  }

  @Override public void getMergeFriendUserData() {
    // zip waits for one item from each source and emits one combined PersonUserData; if either
    // request fails, the combined stream fails and onFailure runs.
    Observable
        .zip(
            GetUserApi.get().getUser1().compose(new DefaultTransformer<AccountInfo>()),
            GetUserApi.get().getUserVlogVideoListV2(
                "frogVideoPond/api/v1/user/video/getUserVlogVideoList", null, null, null)
                .compose(new DefaultTransformer<>()),
            new BiFunction<AccountInfo, StickerPondBean, PersonUserData>() {
              @Override public PersonUserData apply(AccountInfo loginBean, StickerPondBean pondBean)
                  throws Exception {
                return new PersonUserData().setLoginBean(loginBean).setStickerPondBean(pondBean);
              }
            })
        .subscribe(
            new ModelResultObserver<PersonUserData>("norteNia/v1/api/user/getUser _ frogVideoPond/api/v1/user/video/getUserVlogVideoList") {
              // Either source failing lands here, so the view sees a video-list error even when
              // only the user request failed.
              @Override public void onFailure(ModelException exception) {
                super.onFailure(exception);
                getView().getUserVlogVideoListV2Error();
              }

              @Override public void onSuccess(PersonUserData userData, boolean isSuccess) {
                // Account and video parts are handled independently; a missing part is skipped
                // without any callback.
                if (userData != null) {
                  if (userData.getLoginBean() != null && userData.getLoginBean() instanceof AccountInfo) {
                    AccountInfo accountInfo = userData.getLoginBean();
                    if(accountInfo != null){
                      getView().getUserSuccess(accountInfo);
                    }
                  }

                  if (userData.getStickerPondBean() != null) {
                    StickerPondBean pondBean = userData.getStickerPondBean();
                    if (pondBean != null) {
                      // The first page's cursor is stored both in the field and in
                      // SharedPreferences, where getUserVlogVideoListV2 reads it.
                      mPageSet = pondBean.getPageSet();
                      SharedPreferencesUtils.putString("user_page_set",mPageSet);
                      // true marks the first page; the paging path passes false.
                      getView().getUserVlogVideoListV2Success(pondBean, true);
                    } else {
                      getView().getUserVlogVideoListV2Error();
                    }
                  }

                }
              }
            });
  }

  @Override public void getUserVlogVideoListV2() {
      // Reloads the cursor from preferences, with an empty string as fallback when none was saved,
      // and overwrites the field.
      mPageSet = SharedPreferencesUtils.getString("user_page_set", "");
      // GAUtil decides from the stored cursor whether another page exists; if not, the view gets
      // the no-more callback.
      if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
          // The path is the list endpoint with the cursor as query string; callbacks are moved to
          // the main thread.
          getModel().getUserVlogVideoListV2(
                  "frogVideoPond/api/v1/user/video/getUserVlogVideoList?" + mPageSet)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          new ModelResultObserver<StickerPondBean>() {
                              @Override
                              public void onFailure(ModelException exception) {
                                  super.onFailure(exception);
                                  if (getView() != null) {
                                      getView().getUserVlogVideoListV2Error();
                                  }
                              }
                              @Override
                              public void onSuccess(StickerPondBean stickerPondBean,
                                                       boolean isSuccess) {
                                  if (getView() != null && stickerPondBean != null) {
                                      // The new page's items go into DataManager before the view
                                      // is notified, so they are in place by the time
                                      // getUserVlogVideoListV2Success runs.
                                      DataManager.getInstance()
                                              .putData(DataManager.LOAD_MORE_USER_VIDEO_LIST,
                                                      stickerPondBean.getFindRespVoList());
                                      // The cursor advances in both the field and preferences, so
                                      // the next call fetches the following page.
                                      mPageSet = stickerPondBean.getPageSet();
                                      SharedPreferencesUtils.putString("user_page_set",mPageSet);
                                      getView().getUserVlogVideoListV2Success(stickerPondBean, false);
                                      FLog.e("dzxc","视频列表成功222");
                                  } else {
                                      // A null page with an attached view is reported as a
                                      // video-list error.
                                      if (getView() != null) {
                                          getView().getUserVlogVideoListV2Error();
                                      }
                                  }
                              }
                          });
      } else {
          // Reached when GAUtil rejects the stored cursor; getView() is not checked on this path.
          getView().getUserVlogVideoListV2NoMore();
      }
  }


}
