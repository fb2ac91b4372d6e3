package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.Interceptor;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;

import m.a0;
import m.e0;
import m.g0;
import m.h0;
import m.z;

/**
 * <br>Description:网络拦截器
 */

public class FrogLogInterceptor implements z {

    private Gson gson;
    private final JsonParser jsonParser;


    /**
     * The holder class is initialised on first use, which makes this a lazily created single
     * instance.
     */
    public static FrogLogInterceptor getInstance() {
        return FrogLogInterceptorHolder.INSTANCE;
    }

    private static class FrogLogInterceptorHolder {
        private final static FrogLogInterceptor INSTANCE = new FrogLogInterceptor();
    }

    private FrogLogInterceptor() {
        FLog.i("创建了网络请求拦截器");
        gson = new Gson();
        jsonParser = new JsonParser();
    }

    @Override
    public g0 intercept(z.a chain) throws IOException {
        e0 request = chain.request();
        request.a();
        request.f();
        System.nanoTime();
        g0 response = chain.a(chain.request());
        System.nanoTime();
        // 读取响应内容
        a0 mediaType = response.b().contentType();
        // Reading the body as a string consumes it and buffers the whole body in memory. That is
        // why a new body is rebuilt from the same string below, so later readers still get the
        // content.
        String bodyString = response.b().string();
        if (response.s0().h().endsWith("POST")) {
            FLog.e("------- end response body -------");
        }
        // 基于原响应构造新的response
        g0.a builder = response.o0();
        // 构造新的responseBody对象
        h0 responseBody = h0.create(mediaType, bodyString);
        // 将新的ResponseBody对象放入新的response中
        builder.b(responseBody);
        return builder.c();
    }
}
