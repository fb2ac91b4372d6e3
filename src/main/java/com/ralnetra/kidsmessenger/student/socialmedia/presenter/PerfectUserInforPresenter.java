/*
 * Sends a user's profile details to the server and reports the reply to a view. perfectUserInfo
 * shows loading and passes the NetPerfectUserInfo to the model. On the Android main thread it
 * hands the BaseBean reply to perfectUserInfoSuccess and then hides loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.NetPerfectUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.PerfectUserInforContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.PerfectUserInforModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PerfectUserInforPresenter implements PerfectUserInforContract.Presenter {

    protected PerfectUserInforContract.View mView;


    private final PerfectUserInforModle mModel;

    public PerfectUserInforPresenter(PerfectUserInforContract.View view, PerfectUserInforModle modle) {
        //直接在构造方法中传入View和Model接口，并设置给presenter
        this.mView = view;
        this.mModel = modle;
        //设置完成后，直接调用view的setPresenter()方法，让view获取到presenter的引用
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void perfectUserInfo(NetPerfectUserInfo netPerfectUserInfo) {
        mView.showLoading();
        mModel.perfectUserInfo(netPerfectUserInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean, boolean fromNet) {
                        // The reply goes to the view without any check of its content, including a
                        // null check.
                        mView.perfectUserInfoSuccess(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // A failed call only hides loading after the base observer's handling; the
                        // view receives no error callback here.
                        super.onFailure(e);
                        mView.hideLoading();
                    }
                });
    }


}
