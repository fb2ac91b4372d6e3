/*
 * Adds a fixed set of headers to every outgoing request before passing it on: the signed-in user's
 * id, token and sid, device and app details, a JSON bundle of phone data, and a signature. The
 * signature ties together a millisecond timestamp and a request id made from that timestamp plus
 * random digits. The same timestamp value feeds the id, the sign and the timestamp header, so all
 * three stay consistent within one request.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.Interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.phoneinfo.PhoneSystemInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.util.PhoneInfoUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.nortenia.util.util.DateUtil;
import com.nortenia.util.util.GsonUtil;
import com.nortenia.util.util.Md5Utils;
import com.nortenia.util.util.NetWorkUtil;
import com.nortenia.util.util.VersionInfoUtil;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class MyInterceptor implements Interceptor {
    private static final String TAG = "MyInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();

        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
        // Each of these three values falls back to an empty string when there is no account or the
        // field is empty, so the header always gets a non-null value.
        String userId = (accountInfo == null)? "" :TextUtils.isEmpty(accountInfo.getUserId()) ? "" : accountInfo.getUserId();
        String token = (accountInfo == null)? "" :TextUtils.isEmpty(accountInfo.token) ? "" : accountInfo.token;
        String sid = (accountInfo == null) ? "" : TextUtils.isEmpty(accountInfo.sId)?"":accountInfo.sId;
        long timestamp = System.currentTimeMillis();
        // The id is derived from the same timestamp sent below, so a receiver can rebuild the
        // signature from the headers alone.
        String id = getId(timestamp);
        // addHeader appends instead of replacing, so a header of the same name already on the
        // request is kept alongside the new one.
        Request.Builder requestBuilder = original.newBuilder().addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("caller", "app")
                .addHeader("ex", getEx())
                .addHeader("fpnv", String.valueOf(NetWorkUtil.isVPNConnected()))
                .addHeader("os", String.valueOf(Build.VERSION.SDK_INT))//用户当前的设备OS版本号 Build.VERSION.SDK_INT
                .addHeader("platform", "android")//终端标识
                .addHeader("ver", VersionInfoUtil.getVersionCode(SampleApplication.getContext()) + "")//版本号
                .addHeader("encrypt", "md5")
                .addHeader("etag", SharedPreferencesUtils.getString("device_UUid"))//设备ID
                .addHeader("id", id)
                .addHeader("sign", assignSign(timestamp, id))//签名
                .addHeader("timestamp", timestamp + "")//时间戳
                .addHeader("sid", sid)
                .addHeader("userId", userId)//当用户登录完成，这个值即为当前用户的UserId
                .addHeader("token", token)//当用户登录完成，这个值即为当前用户的token
                .addHeader("adminUserId", "")
                .addHeader("country", "2")
                .addHeader("language", "en");

        original = requestBuilder.build();
        return chain.proceed(original);
    }

    /**
     * Appends three random digits to the timestamp; Math.random() is below 1, so each cast gives 0
     * to 9. Example: timestamp 1234 with digits 4, 0 and 7 gives "1234407".
     */
    private String getId(long timestamp) {
        return new StringBuffer().append(timestamp)
                .append((int) (Math.random() * 10))
                .append((int) (Math.random() * 10))
                .append((int) (Math.random() * 10)).toString();
    }

    /**
     * 签名
     *
     * @param timestamp
     * @param id
     */
    private String assignSign(long timestamp, String id) {
        // Hashes "id:key:timestamp" with MD5; for id "1234407" and timestamp 1234 the input is
        // "1234407:" followed by the key, then ":1234".
        String sign = Md5Utils.getMD5(new StringBuffer()
                .append(id)
                .append(":")
                .append(Constants.private_key)
                .append(":")
                .append(timestamp)
                .toString());
        return sign;
    }

    private String getEx() {

        // A HashMap is used, so the key order in the resulting JSON is not fixed; mac is always
        // sent empty.
        HashMap<String, String> exParam = new HashMap<>();
        exParam.put("imei", PhoneSystemInfo.imei);
        exParam.put("mac", "");
        exParam.put("manufacturer", Build.MANUFACTURER);
        exParam.put("ch", PhoneSystemInfo.ch);
        exParam.put("ctime", DateUtil.getCurrentTimeString());
        exParam.put("locale", SharedPreferencesUtils.getString("device_locale"));
        exParam.put("sciso", PhoneInfoUtil.getInstance().getSimCountryIso());
        exParam.put("non", PhoneInfoUtil.getInstance().getNetworkOperatorName());
        exParam.put("nciso", PhoneInfoUtil.getInstance().getNetworkCountryIso());
        return GsonUtil.getInstance().objTojson(exParam);

    }
}
