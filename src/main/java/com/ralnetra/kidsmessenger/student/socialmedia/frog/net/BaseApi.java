/*
 * Base for API wrappers: each subclass names a service interface through getServerClass, and the
 * constructor has the shared BaseRetrofitClient build an implementation of it into apiServer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.net;

import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;

public abstract class BaseApi<T> {

    protected T apiServer;

    public abstract Class<T> getServerClass();

    public BaseApi() {
        if (apiServer == null) {
            apiServer = BaseRetrofitClient.getInstance().create(getServerClass());
        }
    }
}
