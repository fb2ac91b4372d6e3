/*
 * Uploads a string of phone numbers through the model and turns the returned FriendsBean list into
 * sorted UserModel entries for the view. The flag isFirst decides whether the response is shown at
 * all. The same list instance is cleared, refilled, sorted and handed to the view on each
 * displayed response.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SyncContactContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.SyncContactModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SyncContactPresenter extends BasePresenter<SyncContactContract.View, SyncContactModel> implements SyncContactContract.Presenter {
    /**
     * Reused across calls, so the list the view received last time is cleared and refilled by the
     * next displayed response.
     */
    private final List<UserModel> userModelList = new ArrayList<>();

    @Override
    public void saveUserPhoneBookList(String phoneNumbers, boolean isFirst) {
        getModel().saveUserPhoneBookList(phoneNumbers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<List<FriendsBean>>(this) {


                    @Override
                    public void onSuccess(List<FriendsBean> result, boolean isCacheData) {
                        if (getView() != null && result != null){
                            // When isFirst is true, the upload still happens but its response is
                            // discarded and the view gets no callback.
                            if(!isFirst) {
                                userModelList.clear();
                                for (FriendsBean friendsBean : result) {
                                    // Copies eight fields into the UserModel constructor in this
                                    // order; changing either side's field order breaks the
                                    // mapping.
                                    UserModel userModel = new UserModel(friendsBean.geteName(), friendsBean.getFriendUserId()
                                            , friendsBean.getHeadImgUrl(), friendsBean.getSocial(), friendsBean.getFriendType(), friendsBean.getAddFriendStatus(), friendsBean.getTelPhone(), friendsBean.getAccYxId());
                                    userModelList.add(userModel);
                                }
                                // Sorts by UserModel's own natural ordering, so the displayed
                                // order is set by its compareTo.
                                Collections.sort(userModelList);
                                getView().saveUserPhoneBookListSuccess(userModelList);
                            }
                        }
                    }
                });
    }
}
