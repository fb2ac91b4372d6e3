/*
 * Proxy for activities; it only hands the activity's view to the shared ProxyImpl constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

/**
 * 代理Activity
 */
public class ProxyActivity<V extends IBaseView> extends ProxyImpl {

    public ProxyActivity(V view) {
        super(view);
    }
}
