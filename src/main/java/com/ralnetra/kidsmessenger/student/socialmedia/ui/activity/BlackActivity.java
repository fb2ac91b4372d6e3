/*
 * Acts as a full-screen entry point with no screen of its own: it reads link and notification data
 * from the launching intent and then hands off to SplashActivity. initView starts an asynchronous
 * Firebase dynamic-link lookup, whose success callback stores the link in shared preferences and
 * uploads it through saveFireBaseLinkUri. It also decrypts an "fParams" query parameter to record
 * a friend user id on the application object. An "fcmFrogData" extra is turned into a string map
 * by resolve and dispatched to ClickRouter. Finally, the splash screen starts only when this
 * activity is the root of its task, and the activity finishes in both cases.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.H5ParamsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.router.ClickRouter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlackActivity extends BaseActivity {
    /**
     * Log tag for the splash hand-off messages.
     */
    private static final String TAG = BlackActivity.class.getSimpleName();

    @Override
    protected int getRootView() {
        return R.layout.activity_black_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void initView(View view) {
        //get firebase shorturl for share link
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // The result is null when the intent carries no dynamic link, and then
                        // nothing is stored or uploaded.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            // Saved locally before the upload starts, so the stored copy does not
                            // depend on the server call.
                            SharedPreferencesUtils.putString("firebase_dynamic_link", deepLink.toString());
                            saveFireBaseLinkUri(deepLink.toString());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        FLog.d("FirebaseDynamicLinks", "getDynamicLink:onFailure", e);
                    }
                });
        //open a friend's profile from the encrypted link parameters
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String fParams = uri.getQueryParameter("fParams");
                if (fParams != null) {
                    FLog.d("jsjidsisdids", fParams);
                    // Query decoding turns "+" into spaces, so they are put back before the text
                    // is decrypted.
                    fParams = fParams.replace(" ", "+");
                    String fParams2 = AESOperator.getInstance().decrypt(fParams);
                    H5ParamsBean h5ParamsBean = null;
                    // A parse failure is caught and leaves the bean null, so no friend id is
                    // recorded.
                    try {
                        h5ParamsBean = GsonUtils.fromJson(fParams2, H5ParamsBean.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (h5ParamsBean != null) {
                        // Only the "userInfo" click type is acted on; its friend id is kept on the
                        // application object.
                        if ("userInfo".equals(h5ParamsBean.getClickType())) {
                            FLog.d("jsjidsisdids", h5ParamsBean.getFriendUserId());
                            SampleApplication.getInstance().openFriendUserId = h5ParamsBean.getFriendUserId();
                        }
                    }
                }

            }
        }
        // A notification payload arrives as a JSON string under "fcmFrogData".
        if (intent.getExtras() != null) {
            String data = getIntent().getExtras().getString("fcmFrogData");
            if (data != null) {
                Map<String, String> stringStringMap = resolve(data);
                // An empty map, from an empty JSON object, is not dispatched.
                if (stringStringMap != null && stringStringMap.size() > 0) {
                    ClickRouter.getInstance().dispatchClick(stringStringMap, false);
                }
            }
        }

        //start splash
        if (!isTaskRoot()) {
            // When other activities already sit below this one in its task, the splash screen is
            // skipped and the user stays on the existing screens.
            GALogger.d(TAG, "not root, finish");
            finish();
            return;
        }
        GALogger.d(TAG, "start Splash");
        SplashActivity.startThis(this, 2);
        finish();
    }

    /**
     * Turns JSON text into a map of string values. "data" is serialized back to JSON text, strings
     * and nulls are kept as they are, and other values become JSON text. For example,
     * {"type":"chat","data":{"a":"b"}} gives type "chat" and data "{\"a\":\"b\"}". A null or empty
     * path returns null.
     */
    @Override
    public Map<String, String> resolve(String path) {
        Map<String, String> map = null;
        if (path != null && path.length() != 0) {
            Map serverBean = GsonUtil.getInstance().getServerBean(path, HashMap.class);
            map = new HashMap();
            Iterator iterator = serverBean.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = (Map.Entry <String, Object>) iterator.next();
                if (entry.getKey().equals("data")) {
                    String objTojson = GsonUtil.getInstance().objTojson(serverBean.get("data"));
                    map.put(entry.getKey(), objTojson);
                } else if (entry.getValue() == null || entry.getValue() instanceof String) {
                    map.put((String) entry.getKey(), (String) entry.getValue());
                } else {
                    // A number, boolean or object is kept as its JSON text, as "data" is
                    map.put(entry.getKey(), GsonUtil.getInstance().objTojson(entry.getValue()));
                }
            }
        }
        return map;


    }

    /**
     * Skips empty links. The request runs on an IO thread and its result is observed on the main
     * thread. Errors pass through the two exception maps to ModelResultObserver, and a success is
     * ignored.
     */
    private void saveFireBaseLinkUri(String uri) {
        if (TextUtils.isEmpty(uri))
            return;

        BaseRetrofitClient.getInstance().create(GetUserApi.APIServer.class)
                .userRegFriendreceiveFirebaseDynamicSave(uri, "").subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>()).onErrorResumeNext(new ModelExceptionMap()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result, boolean isCache) {

                    }
                });
    }
}
