/*
 * Loads the friend list for a view, turns each entry into a UserModel and hands over the sorted
 * result. The presenter owns a single list that every successful load clears and refills, so the
 * view receives the same list instance each time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.FriendListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.FriendListModle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FriendListPresenter implements FriendListContract.Presenter {

    protected FriendListContract.View mView;
    private final FriendListModle mModel;

    /**
     * This list is reused across loads rather than replaced. A view that keeps the reference will
     * see its contents cleared and rebuilt by the next successful load.
     */
    private final List<UserModel> userModelList = new ArrayList<>();

    public FriendListPresenter(FriendListContract.View view, FriendListModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFriendList(String token) {

        mModel.getMsgInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendListModel>("growAlong/v1/api/user/getFriendList" + token) {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFriendListError();
                    }


                    @Override
                    public void onSuccess(FriendListModel data, boolean fromCache) {

                        if (data != null) {

                            List<FriendListModel.Result> result = data.data;

                            if (result != null) {

                                // Clearing first stops a reload from adding onto the previous
                                // friends. Each entry in the response becomes one UserModel, so
                                // duplicate entries stay duplicated. An empty response still
                                // reaches getFriendListSuccess, with an empty list.
                                userModelList.clear();

                                for (FriendListModel.Result result1 : result) {

                                    UserModel userModel = new UserModel(result1.geteName(),result1.getFriendUserId(),result1.getHeadImgUrl(),result1.getSocial());

                                    userModelList.add(userModel);

                                }

                                // The list is sorted by UserModel's natural ordering, which
                                // Collections.sort requires the class to define. The view
                                // therefore receives the list already sorted.
                                Collections.sort(userModelList);

                                mView.getFriendListSuccess(userModelList);



                            } else {
                                mView.getFriendListError();

                            }

                        } else {

                            mView.getFriendListError();
                        }



                    }
                });
    }

    @Override
    public void starLoadData() {

    }

}
