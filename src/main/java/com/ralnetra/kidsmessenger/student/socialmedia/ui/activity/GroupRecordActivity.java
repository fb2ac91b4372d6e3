/*
 * Shows GroupRecordFragment for the channel given to startThis and closes itself when a
 * MessageEvent of type 1256 arrives on EventBus. startThis stores the team under the "channel"
 * extra and starts the screen for a result with the caller's request code, and initData reads that
 * extra back to create the fragment. The activity stays subscribed to EventBus from onStart until
 * onDestroy.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BaseFrameContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.GroupRecordFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;
import com.nortenia.util.util.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupRecordActivity extends BaseDBActivity<BaseFrameContentBinding> {

    /**
     * context must be an Activity, because it is cast in order to start for a result; any other
     * Context throws ClassCastException.
     */
    public static void startThis(Context context, int code, String team){
        Intent intent = new Intent(context, GroupRecordActivity.class);
        intent.putExtra("channel",team);
        ((Activity)context).startActivityForResult(intent,code);

    }


    @Override
    protected void initData() {

        String channel = getIntent().getStringExtra("channel");
        GroupRecordFragment groupRecordFragment =
                (GroupRecordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A restored fragment is kept, so the channel extra is only used when the container is
        // empty.
        if (groupRecordFragment == null) {
            groupRecordFragment = GroupRecordFragment.newInstance(channel);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),groupRecordFragment,R.id.contentFrame);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_record_self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Unregistering happens only in onDestroy, so onStart can run again while still
        // registered; the check avoids EventBus rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Delivered on the main thread, so finish can be called directly; null events and all
        // other types are ignored.
        if (event == null) return;
        if (event.getType() == 1256){
            finish();
        }
    }
}
