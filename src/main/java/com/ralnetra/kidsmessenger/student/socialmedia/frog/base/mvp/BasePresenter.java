/*
 * Base presenter that holds its view through a soft reference and hands out a dynamic proxy of it,
 * so calls made after detachView, or after the view is collected, return null instead of reaching
 * the view. attachView also creates a fresh CompositeDisposable and builds the model from the
 * second type argument of the subclass's generic superclass. detachView disposes the subscriptions
 * and drops the reference.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public abstract class BasePresenter<V extends IBaseView, M> implements IBasePresenter {

    //软引用，在内存不足的时候会被销毁，防止内存泄漏
    private SoftReference<IBaseView> mReferenceView;
    public CompositeDisposable compositeDisposable;

    private V mProxyView;

    private M mModel;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IBaseView IbaseView) {
        mReferenceView = new SoftReference<>(IbaseView);
        compositeDisposable = new CompositeDisposable();

        //保证在调用fragment中使用到此方法警告调用到空指针，不做相应的处理
        mProxyView = (V) Proxy.newProxyInstance(IbaseView.getClass().getClassLoader(),
                IbaseView.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (mReferenceView == null || mReferenceView.get() == null) {
                    return null;
                }
                return method.invoke(mReferenceView.get(), args);
            }
        });

        // This reads the direct superclass, so the model comes from a no-arg constructor only when
        // the concrete presenter extends BasePresenter directly, e.g. a presenter extending
        // BasePresenter<LoginView, LoginModel> gets a new LoginModel.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();

        if (pt != null) {
            Type[] types = pt.getActualTypeArguments();
            try {
                mModel = (M) ((Class) types[1]).newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void detachView() {
        // After dispose, anything added to this composite is disposed at once, until the next
        // attachView creates a new composite.
        removeDisposable();
        mReferenceView.clear();
        mReferenceView = null;
    }

    protected M getModel() {
        return mModel;
    }

    public V getView() {
        return mProxyView;
    }

    /**
     * 添加订阅者
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * 移除订阅者
     */
    public void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
