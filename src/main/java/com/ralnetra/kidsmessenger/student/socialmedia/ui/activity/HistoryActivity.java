/*
 * Shows the history of one account. startThis passes the account as an extra, and initData builds
 * HistoryFragment for it in the activity_friend_log layout and attaches a HistoryPresenter with a
 * HistoryModle. The fragment is kept in a field so that a later new Intent can ask it to refresh.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.HistoryPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.HistoryModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.HistoryFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class HistoryActivity extends BaseActivity {


    private HistoryFragment historyFragment;

    public static void startThis(Activity activity,String account) {
        Intent i = new Intent(activity, HistoryActivity.class);
        i.putExtra("account",account);
        activity.startActivity(i);

    }

    @Override
    protected int getRootView() {
        return R.layout.activity_friend_log;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {


        String account = getIntent().getStringExtra("account");

        historyFragment= (HistoryFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A restored fragment keeps the account it was created with, so the extra is only used for
        // a new one.
        if (historyFragment == null) {
            historyFragment = HistoryFragment.newInstance(account);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), historyFragment, R.id.contentFrame);
        }

        new HistoryPresenter(historyFragment,new HistoryModle());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only refreshData is called on the existing fragment; the account in the new Intent is
        // not read here.
        if (historyFragment!=null){
            historyFragment.refreshData();
        }
    }
}
