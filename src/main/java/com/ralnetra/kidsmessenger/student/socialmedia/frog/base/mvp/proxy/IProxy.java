/*
 * Declares the two calls a proxy offers for attaching and detaching its presenter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy;

public interface IProxy {
    /**
     * 绑定Presenter
     */
    void bindPresenter();

    /**
     * 解绑Presenter
     */
    void unbindPresenter();
}
