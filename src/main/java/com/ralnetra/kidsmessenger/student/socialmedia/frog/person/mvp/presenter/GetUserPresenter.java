/*
 * Fetches the current user's LoginBean through the model and, on the main thread, passes its inner
 * data to the view. A response is forwarded only when both the bean and its data are non-null.
 * Failures are not overridden here, so only the observer's own handling runs and the view gets no
 * error callback.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.GetUserContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model.GetUserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GetUserPresenter extends BasePresenter<GetUserContract.View, GetUserModel> implements GetUserContract.Presenter {

    @Override
    public void getUser() {
        getModel().getUser().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<LoginBean>(this) {
                    @Override
                    public void onSuccess(LoginBean result, boolean isCacheData) {
                        if(getView()!=null&&result!=null&&result.data!=null){
                            getView().getUserSuccess(result.data);
                        }
                    }
                });
    }
}
