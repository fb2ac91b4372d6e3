/*
 * Drives a friends view: the friend list, paged friend requests and deleting a request. getFriends
 * rebuilds one shared UserModel list from the response and sorts it before handing it over.
 * Request lists always use the fixed query type apply_add_friend. getRequests stores the first
 * page's page set, and getRequestsMore appends it to the path for each following page, so it must
 * come after getRequests.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.RequestsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.FriendsContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.FriendsModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsPresenter extends BasePresenter<FriendsContract.View, FriendsModel>
    implements FriendsContract.Presenter {

  /**
   * Paging cursor for requests; null until the first getRequests succeeds, then replaced after
   * every page.
   */
  private String requestPageSet;
  private String quickPageSet;
  /**
   * Sent with every request-list call and also appended to the first page's observer string.
   */
  private final String queryType = "apply_add_friend";
  /**
   * Reused for every getFriends result by clearing and refilling it, so the view always receives
   * this same list instance, which changes on the next successful load.
   */
  private final List<UserModel> userModelList = new ArrayList<>();

  @Override public void getFriends() {
    getModel().getFriends().subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<List<FriendsBean>>("growAlong/v1/api/friend/getFriendsList") {
          @Override public void onSuccess(List<FriendsBean> friendsBeans, boolean isSuccess) {
            if (getView() != null && friendsBeans != null) {
              // Clearing first keeps entries from the previous load out of the rebuilt list.
              userModelList.clear();
              UserModel userModel;

              for (FriendsBean friendsBean : friendsBeans) {
                // Copies eight fields of each FriendsBean into a UserModel, in the order the
                // constructor takes them.
                userModel = new UserModel(friendsBean.geteName(), friendsBean.getFriendUserId(),
                    friendsBean.getHeadImgUrl(), friendsBean.getSocial(),
                    friendsBean.getFriendType(), friendsBean.getAddFriendStatus(),
                    friendsBean.getTelPhone(), friendsBean.getAccYxId());
                userModelList.add(userModel);
              }
              //排序UserModel列表
              Collections.sort(userModelList);

              // The list arrives sorted by UserModel's natural ordering; true flags it as a full
              // load.
              getView().getFriendsSuccess(userModelList, true);
            } else if (getView() != null) {
              // A null response with an attached view is reported as an error rather than as an
              // empty list.
              getView().getFriendsError();
            }
          }
        });
  }

  @Override public void getRequests() {
    getModel().getRequests("growAlong/v1/api/index/getIndexMsgRecListV2", queryType)
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<RequestsBean>("growAlong/v1/api/index/getIndexMsgRecListV2" + queryType) {
          @Override public void onSuccess(RequestsBean requestsBean, boolean isSuccess) {
            if (getView() != null && requestsBean != null) {
              requestPageSet = requestsBean.getPageSet();
              getView().getRequestsSuccess(requestsBean, true);
            }
          }
        });
  }

  @Override public void getRequestsMore() {
    // The stored cursor decides whether another page is fetched; when GAUtil rejects it, the view
    // is told there are no more requests.
    if (GAUtil.getInstance().isLoadNextPage(requestPageSet)) {
      // Appends the cursor after '?' and keeps the same queryType; this observer is built without
      // a string.
      getModel().getRequests("norteNia/v1/api/index/getIndexMsgRecListV2?" + requestPageSet, queryType)
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe(new ModelResultObserver<RequestsBean>() {
            @Override public void onSuccess(RequestsBean requestsBean, boolean isSuccess) {
              if (getView() != null && requestsBean != null) {
                requestPageSet = requestsBean.getPageSet();
                getView().getRequestsSuccess(requestsBean, false);
              }
            }
          });
    } else {
      getView().getRequestsNoMore();
    }
  }

  @Override
  public void delAddFriendRequest(String msgId, String msgType, String friendUserId) {
    // Removes one request identified by message id, type and friend user id; the view is told only
    // while attached.
    getModel().delAddFriendRequest(msgId,msgType,friendUserId).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new ModelResultObserver<Object>("growAlong/v1/api/index/delAddFriendRequest"+ msgId+ msgType+ friendUserId) {
          @Override public void onSuccess(Object model, boolean isSuccess) {
            if (getView()!=null){
              getView().delAddFriendRequestSuccess();
            }
          }
        });
  }
}
