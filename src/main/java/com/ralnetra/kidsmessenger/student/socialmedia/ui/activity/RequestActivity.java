/*
 * Hosts a RequestFragment in contentFrame and attaches a RequesPresenter built with a
 * RequestModle. initData reuses any fragment already in that container, such as one the fragment
 * manager restored, and creates and adds a new one with an empty argument only when none is found,
 * so a restored fragment is not added twice. Every initData call creates a presenter, whether or
 * not the fragment is new.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.RequesPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.RequestModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RequestFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class RequestActivity extends BaseActivity {

    private static final String TAG = RequestActivity.class.getSimpleName();

    public static void startThis(Activity context) {
        context.startActivity(new Intent(context, RequestActivity.class));
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initData() {
        RequestFragment requestFragment = (RequestFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (requestFragment == null) {
            requestFragment = RequestFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), requestFragment, R.id.contentFrame);
        }
        // Create the presenter
        new RequesPresenter(requestFragment, new RequestModle());
    }

    @Override
    protected void initView(View view) {

    }

}
