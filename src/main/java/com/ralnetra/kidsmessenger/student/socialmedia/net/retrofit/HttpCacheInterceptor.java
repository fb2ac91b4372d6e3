/*
 * Rewrites cache headers so the OkHttp cache can serve stored data while the device is offline.
 * Before passing the request on, it marks it FORCE_CACHE if NetWorkUtil reports no connection.
 * After the response returns, it sets a zero max-age when online and a long stale allowance when
 * offline.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.nortenia.util.util.NetWorkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            // An exception from the connectivity check is printed and swallowed, leaving the
            // request unchanged; exceptions from proceed below are not caught.
            if (!NetWorkUtil.isNetworkConnected(SampleApplication.getInstance())) {
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                request = requestBuilder.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Response response = chain.proceed(request);
        // Connectivity is checked again here, so if it changes during the call, the request branch
        // and the response branch can disagree.
        if (NetWorkUtil.isNetworkConnected(SampleApplication.getInstance())) {
            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
            // header replaces any Cache-Control from the server, while addHeader appends
            // Content-Type beside existing values; max-age=0 makes the stored copy stale at once.
            responseBuilder.header("Cache-Control", "public," + " max-age=" + 0);
            responseBuilder.removeHeader("Pragma");
            response = responseBuilder.build();
        } else {
            // maxTime is 60 * 60 * 24 * 28 = 2,419,200 seconds, the value written into max-stale
            // below.
            int maxTime = 60 * 60 * 24 * 28;

            // 无网络时，设置超时为4周
            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
            responseBuilder.header("Cache-Control", "public" + ", only-if-cached" + ", max-stale=" + maxTime);
            responseBuilder.removeHeader("Pragma");
            response = responseBuilder.build();
        }
        return response;
    }
}
