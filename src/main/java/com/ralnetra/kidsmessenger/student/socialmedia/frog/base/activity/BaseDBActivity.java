/*
 * Wraps each screen's data-bound layout inside a shared root layout whose title text appears while
 * the network is disconnected and opens the system Settings screen when tapped. onCreate inflates
 * the root, inflates the subclass layout from getLayoutRes into frameContent, binds the presenter
 * through a ProxyActivity, sets the content view, then calls initView and initData in that order.
 * onDestroy unbinds the presenter if one was bound. Helpers hide, show or detect the soft
 * keyboard.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FrameTextBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy.ProxyActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.CommonFunction;

public abstract class BaseDBActivity<DB extends ViewDataBinding> extends FrogBaseActivity implements IBaseView, View.OnClickListener {
    protected Context mContext;
    protected DB mViewBinding;
    private ProxyActivity mProxyActivity;

    protected FrameTextBaseBinding rootBinding;

    /**
     * Reuses the existing proxy if there is one, so calling it again does not replace a proxy
     * whose presenter is already bound.
     */
    private ProxyActivity createProxyActivity() {
        return mProxyActivity == null ? new ProxyActivity(this) : mProxyActivity;
    }

    /**
     * UI上绑定的布局文件
     */
    public abstract int getLayoutRes();

    /**
     * 这里初始化视图,将视图组件缓存起来,用于以后事件的操作
     */
    protected abstract void initView();

    /**
     * 在这里加数据的获取
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        rootBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base_db_layout, null, false);
        rootBinding.titleText.setOnClickListener(this);

        // When getLayoutRes returns 0 this block is skipped: mViewBinding stays null, no presenter
        // is bound and no content view is set, yet initView and initData below still run.
        if (getLayoutRes() != 0) {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(), null, false);
            // Clears whatever frameContent holds before adding the subclass root, so the content
            // frame holds only the screen's own layout.
            rootBinding.frameContent.removeAllViews();
            rootBinding.frameContent.addView(mViewBinding.getRoot());

            // The presenter is bound before initView and initData run, so subclasses can use it
            // from those methods.
            mProxyActivity = createProxyActivity();
            mProxyActivity.bindPresenter();

            setContentView(rootBinding.getRoot());
        }

        initView();
        initData();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        View focus = this.getCurrentFocus();
        // With no focused view there is no window token to pass to the input method manager, so
        // nothing is hidden.
        if (focus == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * 输入法是否弹出
     */
    protected boolean isSoftShowing(Activity activity) {
        //获取当前窗口的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取可见区域
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //可见区域底部加上虚拟按键高度仍小于窗口高度的2/3时认为输入法弹出
        screenHeight = screenHeight * 2 / 3;
        return screenHeight > rect.bottom + getSoftButtonsBarHeight(activity);
    }

    protected void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onChildNetConnected(CommonFunction.NetType type) {
        super.onChildNetConnected(type);
        // The title text doubles as the offline banner: hidden while connected, shown again in
        // onChildNetDisConnect.
        rootBinding.titleText.setVisibility(View.GONE);


    }

    @Override
    public void onChildNetDisConnect() {
        super.onChildNetDisConnect();
        rootBinding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this activity as its click listener opens the system Settings
        // screen; in this class only titleText is registered.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The proxy is null when getLayoutRes returned 0, because no presenter was bound in
        // onCreate.
        if (mProxyActivity != null)
            mProxyActivity.unbindPresenter();


    }
}
