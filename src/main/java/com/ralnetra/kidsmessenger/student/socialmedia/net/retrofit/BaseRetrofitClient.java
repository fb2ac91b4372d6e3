/*
 * Builds one shared OkHttp client and Retrofit instance and hands out service interfaces from it.
 * getInstance returns the process-wide holder, and create runs init on first use, so callers need
 * no setup order. Requests pass through HttpCacheInterceptor, MyInterceptor and
 * FrogLogInterceptor, use SSLHelper's socket factory, and resolve against a base URL from the
 * backend.url system property.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit;

import com.ralnetra.kidsmessenger.student.socialmedia.app.Constants;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.Interceptor.FrogLogInterceptor;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.Interceptor.MyInterceptor;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.gsonconverter.FrogGsonConverterFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ssl.SSLHelper;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofitClient {
    private static final String[] VERIFY_HOST_NAME_ARRAY = {
            "test.service.example", "api.service.example"
    };
    /**
     * getInstance creates this lazily, and the private constructor leaves it as the only way to
     * get an instance.
     */
    private static BaseRetrofitClient sInstance;
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;

    private BaseRetrofitClient() {
    }

    public static BaseRetrofitClient getInstance() {
        // The outer test skips locking once the instance exists; the inner test stops two threads
        // that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (BaseRetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new BaseRetrofitClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized makes the null check and init run once even when threads ask for services at
     * the same time; every later service shares that Retrofit and OkHttp client.
     */
    public synchronized <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            init();
        }
        return mRetrofit.create(service);
    }

    /**
     * Calling init again replaces both mOkHttpClient and mRetrofit, while services already created
     * keep the old ones.
     */
    public void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);

        //设置缓存
        builder.cache(new Cache(new File(Constants.PATH_CACHE), 50 * 1024 * 1024));
        //重连
        builder.retryOnConnectionFailure(true);
        //证书验证
        builder.sslSocketFactory(SSLHelper.getInstance().getSSLCertifcation(), SSLHelper.getInstance().getX509TrustManager());

        // As a network interceptor it sees responses before OkHttp stores them in the 50 * 1024 *
        // 1024 = 52,428,800-byte cache, so the Cache-Control it writes decides caching.
        builder.addNetworkInterceptor(new HttpCacheInterceptor());//添加离线缓存
        // Application interceptors run in the order added and before the cache lookup, so
        // MyInterceptor sees each call before FrogLogInterceptor.
        builder.addInterceptor(new MyInterceptor());
        //添加拦截器
        builder.addInterceptor(FrogLogInterceptor.getInstance());

        //主机名校验
        builder.hostnameVerifier(new HostnameVerifier() {
            // Every hostname, listed in VERIFY_HOST_NAME_ARRAY or not, goes to the platform's
            // default verifier.
            @Override
            public boolean verify(String hostname, SSLSession sslSession) {
                /**
                 * 如果校验的是预设host，同样使用系统默认校验。
                 */
                if (Arrays.asList(VERIFY_HOST_NAME_ARRAY).contains(hostname)) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
                }
                //如果校验的不是预设host，校验逻辑通过HttpsURLConnection获取系统默认host
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        });
        mOkHttpClient = builder.build();

        // the backend; the setting backend.url points the app at another host (the replacement in stubs/server)
        String url = System.getProperty("backend.url", "https://hello.service.example");
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(FrogGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .callFactory(mOkHttpClient)
                .build();
    }

}
