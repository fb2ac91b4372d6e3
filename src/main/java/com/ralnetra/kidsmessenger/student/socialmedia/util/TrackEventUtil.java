/*
 * Sends analytics events to three services: Adjust by event token, AppsFlyer with a value map plus
 * the encrypted user id, and Firebase Analytics through the instance held on the application
 * object. Callers get the one shared object from getInstance(), which uses double-checked locking
 * on a volatile field. The class holds no other state, so its methods can be called in any order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class TrackEventUtil {

    private TrackEventUtil(){
    }

    private static volatile TrackEventUtil instance;

    /**
     * The first null check skips locking once the instance exists; the second check, inside the
     * lock, stops two racing threads from each creating an instance.
     */
    public static TrackEventUtil getInstance() {
        if (instance == null) {
            synchronized(GAUtil.class) {
                if(instance == null) {
                    instance = new TrackEventUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 通过AdJust上报事件
     */
    public void trackEventByAdjust(String targetEventToken) {
        AdjustEvent adjustEvent = new AdjustEvent(targetEventToken);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * 通过AppsFlyer上报事件
     */
    public void trackEventByAppsFlyer(String eventName,Map<String, Object> eventValue){
        try {
            // Writes into the caller's map, so the caller sees the added key; if the user-id
            // lookup or the encryption throws, the exception is swallowed and the event is logged
            // without it.
            eventValue.put("af_customer_user_id",
                    AESOperator.getInstance().encrypt(AccountManager.getUserId(SampleApplication.getContext())));
        }catch (Exception e){

        }
        AppsFlyerLib.getInstance().logEvent(SampleApplication.getContext(), eventName, eventValue);
    }

    /**
     * 通过Firebase上报事件
     */
    public void trackEventByFirebase(String eventName){
        // Logs the event name with no parameter bundle.
        SampleApplication.getInstance().mFirebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * firebase计算页面次数
     * @param screenName
     * @param screenClass
     */
    public void trackScreensByFirebase(String screenName, String screenClass){
        // The standard screen name and class parameters are sent with the screen_view event, so
        // Firebase counts each call as one screen view.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        SampleApplication.getInstance().mFirebaseAnalytics
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
