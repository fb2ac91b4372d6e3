/*
 * Proxy for view holders; it only hands an IBaseView straight to the shared ProxyImpl constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;

/**
 * 代理ViewHolder
 */
public class ProxyViewHolder<V extends IBaseView> extends ProxyImpl {

    public ProxyViewHolder(IBaseView view) {
        super(view);
    }
}
