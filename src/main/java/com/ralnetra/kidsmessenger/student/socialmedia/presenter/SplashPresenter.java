/*
 * Refreshes the signed-in user's profile from the server and sends a usage statistic without
 * acting on its result. getUser merges the fetched profile with session fields held by
 * AccountManager and saves it. It then tags Firebase Crashlytics with the user id and Firebase
 * Analytics with age and verification status. Neither method touches the view or its loading
 * state, and results are observed on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SplashContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SplashModle;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nortenia.util.util.DateUtil;
import com.nortenia.util.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashPresenter implements SplashContract.Presenter {
    protected SplashContract.View mView = null;
    private final SplashModle mModel;

    public SplashPresenter(SplashContract.View mView, SplashModle mModel){
        this.mView = mView;
        this.mModel = mModel;

        mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getUser() {
        // No showLoading is issued here, so both success and failure complete without any view
        // callback.
        mModel.getUser().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, boolean newly) {
                        if (data != null && data.data != null){
                            // sId, token and registration time are copied from the locally stored
                            // account into the fetched record before it is saved. The saved
                            // account therefore keeps the local values for these fields rather
                            // than whatever the response held.
                            AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                            data.data.setsId(accountInfo.getsId());
                            data.data.setToken(accountInfo.getToken());
                            data.data.setReg_time(accountInfo.getReg_time());


                            // The online-pop flag is stored on its own under the preference key
                            // show_online_pop, alongside the full account save.
                            SharedPreferencesUtils.putString("show_online_pop", data.data.getOnlinePopFlag());
                            AccountManager.getInstance().saveAccountInfoFormModel(data.data);

                            //set user id
                            FirebaseCrashlytics.getInstance().setUserId(accountInfo.getUserId());
                            // The birthday string is parsed with Long.valueOf, so it must hold a
                            // numeric timestamp. It is formatted as yyyy-MM-dd and then passed to
                            // Utils.getAge.
                            final String birthday = accountInfo.getBirthday();
                            if (!TextUtils.isEmpty(birthday)) {
                                // A non-numeric birthday makes Long.valueOf throw
                                // NumberFormatException. The catch only prints the trace and skips
                                // the age property, so the verification status below is still
                                // sent.
                                try {
                                    int userAge = Utils.getAge(DateUtil.longToDate(Long.valueOf(birthday), "yyyy-MM-dd"));
                                    SampleApplication.getInstance().mFirebaseAnalytics.setUserProperty(" UserAge", userAge + "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // This line runs whether or not a birthday was present or parsed.
                            SampleApplication.getInstance().mFirebaseAnalytics.setUserProperty(" VerifiedStatus", accountInfo.authenticationStatus);
                        }
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void userRecStatsSave(String operationManual, String operationRemark) {
        // The result is subscribed to only so the request runs. Both callbacks do nothing beyond
        // the base observer's handling, so no caller learns the outcome.
        mModel.userRecStatsSave(operationManual, operationRemark).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data, boolean newly) {

                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }
                });
    }
}
