package com.ralnetra.kidsmessenger.student.socialmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.FrogBaseActivity;

/**
 * Base of the plain-layout screens: inflates getRootView(), then runs initView with the inflated
 * view and initData. Screen sizes, permissions and the shared hooks come from FrogBaseActivity.
 */
public abstract class BaseActivity extends FrogBaseActivity implements View.OnClickListener {

    protected BaseActivity mContext;

    /** Layout of the screen. */
    protected abstract int getRootView();

    /** Finds and sets up the views of the inflated layout. */
    protected abstract void initView(View view);

    /** Loads the screen's data; runs after initView. */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View rootView = LayoutInflater.from(this).inflate(getRootView(), null);
        setContentView(rootView);
        initView(rootView);
        initData();
    }

    @Override
    public void onClick(View v) {
    }
}
