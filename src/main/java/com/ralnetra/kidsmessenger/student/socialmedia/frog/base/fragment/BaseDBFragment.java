/*
 * Base fragment that builds its view from a data-binding layout and wires an MVP presenter through
 * ProxyFragment. When getLayoutRes is nonzero, onCreateView inflates the binding, binds the
 * presenter, registers with EventBus if asked, reads the arguments, records the screen size and
 * then calls initView on the root. With 0 it defers to the superclass. onDestroy unbinds the
 * presenter and undoes the EventBus registration.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy.ProxyFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDBFragment<DB extends ViewDataBinding> extends BaseFragment implements IBaseView {

    protected DB mViewBinding;

    //获取到的实际值，非设计值，如1920*1080
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected int keyHeight = 0;//软键盘高度

    private ProxyFragment mProxyFragment;

    /**
     * Reuses an existing proxy, so a repeated onCreateView on the same instance keeps the same
     * ProxyFragment.
     */
    private ProxyFragment createProxyFragment() {
        return mProxyFragment == null ? new ProxyFragment(this) : mProxyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutRes() != 0) {
            //create mvp proxy
            mViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutRes(), container, false);
            mProxyFragment = createProxyFragment();
            mProxyFragment.bindPresenter();
            // Registration and extras come before initView, so initView can rely on the arguments
            // and subscriptions already being in place.
            initEventBus();
            initExtras();

            initScreenParams();
            initView(mViewBinding.getRoot());

            return mViewBinding.getRoot();
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProxyFragment != null) {
            mProxyFragment.unbindPresenter();
        }
        // The isRegistered check avoids unregistering when the 0-layout path never registered.
        if (isBindBusHere() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initExtras() {
        Bundle extras = getArguments();
        if (null != extras) {
            getIntentExtras(extras);
        }
    }

    private void initEventBus() {
        if (isBindBusHere()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * 是否绑定事件中心
     */
    protected boolean isBindBusHere() {
        return false;
    }

    /**
     * Called only when the arguments Bundle is non-null, during view creation.
     */
    protected abstract void getIntentExtras(Bundle extras);

    public abstract int getLayoutRes();

    private void initScreenParams() {
        screenWidth = SampleApplication.getInstance().getScreenWidth();
        screenHeight = SampleApplication.getInstance().getScreenHeight();

        // The keyboard height is taken as a third of the screen height, e.g. 1920 gives 640.
        keyHeight = screenHeight / 3;
    }

    @Override
    protected int getRootView() {
        return 0;
    }

}
