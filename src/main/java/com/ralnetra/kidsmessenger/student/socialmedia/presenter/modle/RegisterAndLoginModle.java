/*
 * Registers a user with an invite code and logs them in through a single service call. The
 * device's UTC offset is sent as a decimal-hours string.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.LoginBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.nortenia.util.util.Utils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.TimeZone;

public class RegisterAndLoginModle {


    public Observable<LoginBean> registerAndLogin(String inviteCode, String userName, String passWord, String email, String emailCode,
                                           String country, String clientType) {
        String timeZone = "";
        try {
            // Expects a short display name of the form GMT+HH:MM. For GMT+05:30, substring(4)
            // gives 05:30, and split gives 5 and 30. Utils.div(30, 60.0, 2) supplies the minute
            // part, which is added to 5. The total is negated only when index 3 holds '-'.
            String displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            String[] split = displayName.substring(4).split(":");
            double dou = Utils.div(Integer.valueOf(split[1]), 60.0, 2);
            double ut = Integer.valueOf(split[0]) + dou;
            if (displayName.charAt(3) == '-') {
                ut = -ut;
            }
            // The double is turned into text with its decimal point, so an offset of 8 hours is
            // sent as "8.0", not "8".
            timeZone = ut + "";

        } catch (Exception e) {
            // A name in another form, such as a three-letter abbreviation, makes substring or
            // Integer.valueOf throw. The offset then falls back to the string "8".
            timeZone = "8";
            e.printStackTrace();
        }
        return BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .registerAndLoginV2(inviteCode, userName, passWord, timeZone, email, emailCode,
                        country)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
