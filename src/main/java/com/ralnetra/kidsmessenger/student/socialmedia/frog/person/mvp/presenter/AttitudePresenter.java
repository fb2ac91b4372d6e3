/*
 * Loads a paged list of AttitudeBean results and keeps the paging cursor between calls. getGifts
 * fetches the first page and stores the returned page set in mPageSet. getGiftsMore appends that
 * page set to the request path to fetch the next page, then replaces it, so it relies on getGifts
 * having run first. getSnapVideoData only hands the model's video Observable to the caller.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.AttitudeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AttitudeContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.AttitudeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AttitudePresenter extends BasePresenter<AttitudeContract.View, AttitudeModel>
    implements AttitudeContract.Presenter {

  /**
   * Paging cursor from the latest response; null until the first successful getGifts, and
   * overwritten after every page.
   */
  private String mPageSet;

  @Override public void getGifts(String requestId, boolean isRefresh) {
    getModel().getGifts("growAlong/v1/api/index/getIndexMsgRecListV2",
        requestId)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<AttitudeBean>(
            isRefresh ? "" : "growAlong/v1/api/index/getIndexMsgRecListV2" + requestId) {
          @Override public void onSuccess(AttitudeBean attitudeBean, boolean isSuccess) {
            if (getView() != null && attitudeBean != null) {
              mPageSet = attitudeBean.getPageSet();
              // true marks this as the first-page result; getGiftsMore passes false for later
              // pages.
              getView().getGiftsSuccess(attitudeBean, true);
            }
          }
        });
  }

  @Override public void getGiftsMore(String requestId) {
    // Another page is requested only when GAUtil accepts the stored cursor; otherwise the view is
    // told there is nothing more.
    if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
      // The cursor is appended after '?', so it goes into the request as the query string.
      getModel().getGifts(
          "norteNia/v1/api/index/getIndexMsgRecListV2?" + mPageSet,requestId)
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe(new ModelResultObserver<AttitudeBean>() {
            @Override public void onSuccess(AttitudeBean attitudeBean, boolean isSuccess) {
              if (getView() != null && attitudeBean != null) {
                mPageSet = attitudeBean.getPageSet();
                getView().getGiftsSuccess(attitudeBean, false);
              }
            }
          });
    } else {
      getView().getGiftsNoMore();
    }
  }

  /**
   * Returns the model's Observable without subscribing; nothing runs until the caller subscribes.
   */
  @Override public Observable<StickerVideoBean> getSnapVideoData(String videoRecordId) {
    return  getModel().loadSnapVideoData(videoRecordId);
  }
}
