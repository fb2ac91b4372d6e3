/*
 * Screen that hosts AddFriendFragment in its container view and adds nothing of its own. Two
 * static starters put a source code, and optionally a search text, into the intent.
 * getIntentExtras copies them into fields, and initData passes them on to the fragment as
 * arguments under the same keys.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.AddFriendFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class AddFriendActivity extends BaseDBActivity {

    private int from;
    private String searchTxt = "";

    /**
     * Omits the search text, so the receiver reads null for "searchTxt", not the field's
     * empty-string default.
     */
    public static void startThis(Context from, int source) {
        Intent intent = new Intent(from, AddFriendActivity.class);
        intent.putExtra("from", source);
        from.startActivity(intent);
    }

    public static void startThis(Context from, int source, String searchTxt) {
        Intent intent = new Intent(from, AddFriendActivity.class);
        intent.putExtra("from", source);
        intent.putExtra("searchTxt", searchTxt);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_friend_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        // Missing "from" falls back to 0; getStringExtra replaces the "" default with null when
        // the caller used the two-argument starter.
        from = intent.getIntExtra("from", 0);
        searchTxt = intent.getStringExtra("searchTxt");
    }

    @Override
    protected void initData() {
        // A fragment is created only when the container is empty, so after recreation the restored
        // fragment is kept and is not added twice.
        if ((AddFriendFragment) getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            Fragment addFriendFragment = AddFriendFragment.newInstance();
            Bundle bundle = new Bundle();
            // Uses the values stored by getIntentExtras, so those fields must already be filled
            // when this runs.
            bundle.putInt("from", from);
            bundle.putString("searchTxt", searchTxt);
            addFriendFragment.setArguments(bundle);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addFriendFragment, R.id.container);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
