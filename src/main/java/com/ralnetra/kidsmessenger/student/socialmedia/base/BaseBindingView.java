/*
 * Base for data-binding views that are built in code rather than as fragments. A constructor
 * inflates the layout from getLayoutId() without attaching it, creates and binds a ProxyViewHolder
 * for this view, then calls init() and initEvent(). Callers attach or detach the root with
 * addToParent() and removeFromParent(), and forward lifecycle calls to the empty onX hooks.
 * initData() is never called here, so the owner must call it. Click throttling goes through
 * ClickThrottle, which every other view shares.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy.ProxyViewHolder;

public abstract class BaseBindingView<DB extends ViewDataBinding> implements IBaseView {
    private    String           mTag = getClass().getSimpleName();
    protected  DB               mViewBinding;
    protected  ViewGroup        mParentView;
    protected  Context          mContext;

    private ProxyViewHolder mProxyViewHolder;

    public BaseBindingView(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        // attachToRoot is false, so the parent only supplies layout params; the root stays
        // detached until addToParent() adds it.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), mParentView, false);
        // This runs inside a superclass constructor, so subclass field initializers have not yet
        // run when init() and initEvent() execute below.
        mProxyViewHolder = createProxyFragment();
        mProxyViewHolder.bindPresenter();
        init();
        initEvent();
    }

    public BaseBindingView(Context context, ViewGroup parentView, Object... args) {
        // Arguments are parsed before any field is set, so processArguments must not read
        // mContext, mParentView or mViewBinding.
        processArguments(args);
        mContext = context;
        mParentView = parentView;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), mParentView, false);
        mProxyViewHolder = createProxyFragment();
        mProxyViewHolder.bindPresenter();
        init();
        initEvent();
    }

    private ProxyViewHolder createProxyFragment() {
        // Called only from the constructors, where the field is still null, so each view gets a
        // new holder.
        return mProxyViewHolder == null ? new ProxyViewHolder<>(this) : mProxyViewHolder;
    }

    /**
     * 解析参数,Object... args 方式传值
     */
    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    /**
     * 释放资源
     */
    public void release() {

    }

    public abstract void init();

    public abstract void initEvent();

    public abstract void initData();

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onReStart() {}

    public void onCreate() {
    }

    public void onDestroy() {
    }

    protected boolean canClick() {
        return ClickThrottle.isClickAllowed();
    }

    /**
     * 添加到容器中
     */
    public void addToParent() {
        if (mParentView != null && mViewBinding.getRoot() != null) {
            mParentView.addView(mViewBinding.getRoot());
        }
    }

    public void finishAcitivty() {
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public View getContentView() {
        return mViewBinding.getRoot();
    }

    public void removeFromParent() {
        ViewParent viewParent = mViewBinding.getRoot().getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(mViewBinding.getRoot());
        }
    }
}
