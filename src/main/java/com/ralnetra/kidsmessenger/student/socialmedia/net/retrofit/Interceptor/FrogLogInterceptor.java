/*
 * Provides one shared OkHttp interceptor that reads each response body fully into a string and
 * returns a rebuilt response carrying a fresh body with the same content type and text, so callers
 * further along can still read it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.Interceptor;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

/**
 * <br>Description:网络拦截器
 */

public class FrogLogInterceptor implements Interceptor {

    private Gson gson;
    private final JsonParser jsonParser;


    public static FrogLogInterceptor getInstance() {
        return FrogLogInterceptorHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE only when getInstance first touches this holder, and class
     * initialisation guarantees a single instance even under concurrent first calls.
     */
    private static class FrogLogInterceptorHolder {
        private final static FrogLogInterceptor INSTANCE = new FrogLogInterceptor();
    }

    private FrogLogInterceptor() {
        FLog.i("创建了网络请求拦截器");
        gson = new Gson();
        jsonParser = new JsonParser();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.body();
        request.headers();
        System.nanoTime();
        Response response = chain.proceed(chain.request());
        System.nanoTime();
        // 读取响应内容
        MediaType mediaType = response.body().contentType();
        // string() consumes the original body, which is why a new response with a new body must be
        // built before returning.
        String bodyString = response.body().string();
        // Only POST requests get the end marker logged.
        if (response.request().method().endsWith("POST")) {
            FLog.e("------- end response body -------");
        }
        // 基于原响应构造新的response
        Response.Builder builder = response.newBuilder();
        // 构造新的responseBody对象
        ResponseBody responseBody = ResponseBody.create(mediaType, bodyString);
        // 将新的ResponseBody对象放入新的response中
        builder.body(responseBody);
        return builder.build();
    }
}
