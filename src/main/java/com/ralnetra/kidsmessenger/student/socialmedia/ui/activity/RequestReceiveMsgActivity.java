/*
 * Shows a RequestReceiveMsgFragment for the user id passed under "userId", placed in contentFrame.
 * initData reuses the fragment the manager already holds there and builds a new one from the
 * intent's id only when none exists. When a new intent arrives, onNewIntent asks the held fragment
 * to refresh; it does not read the new intent's userId, so the fragment keeps the id it was
 * created with.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.RequestReceiveMsgFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class RequestReceiveMsgActivity extends BaseActivity{
    public static void startThis(BaseActivity activity, String userId){
        Intent intent = new Intent(activity, RequestReceiveMsgActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_friend_log;
    }

    @Override
    protected void initData() {
        String friendId = getIntent().getStringExtra("userId");
        requestMsgFragment = (RequestReceiveMsgFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (requestMsgFragment == null){
            requestMsgFragment = RequestReceiveMsgFragment.newInstance(friendId);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), requestMsgFragment, R.id.contentFrame);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (requestMsgFragment != null){
            requestMsgFragment.refreshData();
        }
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Set in initData; onNewIntent checks it for null before refreshing.
     */
    private RequestReceiveMsgFragment requestMsgFragment;
}
