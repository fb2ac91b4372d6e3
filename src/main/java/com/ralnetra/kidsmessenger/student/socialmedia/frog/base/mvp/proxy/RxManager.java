/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can all be disposed together
 * when the owner's lifecycle ends.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxManager,用于管理Rxjava相关代码的生命周期处理
 */
public class RxManager {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * 取消所有订阅
     */
    public void clear() {
        // dispose() also marks the container as disposed, so any Disposable passed to add()
        // afterwards is disposed immediately instead of being kept.
        compositeDisposable.dispose();//取消所有订阅
    }

}
