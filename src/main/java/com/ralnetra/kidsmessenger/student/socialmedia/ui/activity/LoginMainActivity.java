/*
 * Shows LoginMainFragment in the contentFrame container and binds an AuthLoginPresenter with an
 * AuthLoginModle to it. initData calls DBManager.close before the view is set up, and initView
 * reuses a fragment already in the container or adds a new one, then creates the presenter for it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.AuthLoginPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.AuthLoginModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.LoginMainFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.db.greenDao.DBManager;

public class LoginMainActivity extends BaseActivity {

    public static void startThis(Activity activity) {
        // A null activity is ignored and nothing is started.
        if (activity!=null){
            Intent intent = new Intent(activity, LoginMainActivity.class);
            activity.startActivity(intent);
        }

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initData() {
        DBManager.close();
    }

    @Override
    protected void initView(View view) {
        LoginMainFragment loginMainFragment = (LoginMainFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment already present in contentFrame is reused, so a recreated activity does not
        // add a second one.
        if (loginMainFragment == null) {
            loginMainFragment = LoginMainFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), loginMainFragment, R.id.contentFrame);
        }

        // A new presenter is created on every initView, including when the fragment was reused.
        new AuthLoginPresenter(loginMainFragment, new AuthLoginModle());

    }

}
