/*
 * Shows FriendListFragment in R.id.contentFrame and wires it to a FriendListPresenter backed by a
 * FriendListModle. startThis launches it with no extras. initData reuses a fragment that the
 * fragment manager has restored instead of adding a second one.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.FriendListPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.FriendListModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.FriendListFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class FriendListActivity extends BaseActivity {

    private final static String TAG = FriendListActivity.class.getSimpleName();

    public static void startThis(Activity activity) {
        Intent i = new Intent(activity, FriendListActivity.class);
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
        FriendListFragment friendRequestFragment = (FriendListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment is added only when the container is empty. The presenter below is built on
        // every initData call, for a restored fragment too, and is not kept in a field.
        if (friendRequestFragment == null) {
            // FriendListFragment not created
            friendRequestFragment = FriendListFragment.newInstance("");
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), friendRequestFragment, R.id.contentFrame);
        }
        // Create the presenter
        new FriendListPresenter(friendRequestFragment,new FriendListModle());

    }
}
