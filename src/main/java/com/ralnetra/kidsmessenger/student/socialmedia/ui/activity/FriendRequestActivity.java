/*
 * Shows FriendRequestFragment in R.id.contentFrame and wires it to a MsgFriendsPresenter backed by
 * a MsgFriendsModle. startThis launches it with no extras. initData reuses a fragment that the
 * fragment manager has restored instead of adding a second one.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.MsgFriendsPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MsgFriendsModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.FriendRequestFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class FriendRequestActivity extends BaseActivity {

    private final static String TAG = FriendRequestActivity.class.getSimpleName();

    public static void startThis(Activity activity) {
        Intent i = new Intent(activity, FriendRequestActivity.class);
        activity.startActivity(i);

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        FriendRequestFragment friendRequestFragment = (FriendRequestFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment is added only when the container is empty. The presenter below is built on
        // every initData call, for a restored fragment too, and is not kept in a field.
        if (friendRequestFragment == null) {
            // FriendRequestFragment not created
            friendRequestFragment = FriendRequestFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), friendRequestFragment, R.id.contentFrame);
        }
        // Create the presenter
        new MsgFriendsPresenter(friendRequestFragment,new MsgFriendsModle());

    }
}
