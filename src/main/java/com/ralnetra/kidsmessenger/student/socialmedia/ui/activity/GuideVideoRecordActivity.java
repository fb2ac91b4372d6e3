/*
 * Hosts GuideVideoRecordFragment on a screen that the back key cannot close. The startThis
 * overloads put a channel and, in the fullest form, an id array, a size and an isResigt flag into
 * the Intent. initView copies those extras into fields, and initData passes them to
 * GuideVideoRecordFragment.newInstance when the container holds no fragment yet.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BaseFrameContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.GuideVideoRecordFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class GuideVideoRecordActivity extends BaseDBActivity<BaseFrameContentBinding> {


    /**
     * Starts with no extras, so the fragment gets a null channel, null ids, size 0 and isResigt
     * false.
     */
    public static void startThis(BaseActivity activity) {
        Intent intent = new Intent(activity, GuideVideoRecordActivity.class);
        activity.startActivity(intent);
    }

    public static void startThis(BaseActivity activity,String channel) {
        Intent intent = new Intent(activity, GuideVideoRecordActivity.class);
        intent.putExtra("channel",channel);
        activity.startActivity(intent);
    }

    /**
     * The only overload that sets ids, size and isResigt and that applies the slide transition,
     * which Android requires to follow startActivity.
     */
    public static void startThis(Activity activity, String channel, String[] ids, int size, boolean isResigt) {
        Intent intent = new Intent(activity, GuideVideoRecordActivity.class);
        intent.putExtra("channel",channel);
        intent.putExtra("ids", ids);
        intent.putExtra("size", size);
        intent.putExtra("isResigt", isResigt);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_come_slide_in , R.anim.activity_come_slide_out);
    }

    private String[] ids;
    private int size;
    private boolean isResigt;
    private String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void initData() {
        GuideVideoRecordFragment guideVideoRecordFragment = (GuideVideoRecordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (guideVideoRecordFragment == null) {
            // Uses the fields filled from the Intent in initView; a restored fragment keeps the
            // values it was first created with.
            guideVideoRecordFragment = GuideVideoRecordFragment.newInstance(channel,ids,size,isResigt);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),guideVideoRecordFragment,R.id.contentFrame);
        }

    }

    @Override
    protected void initView() {
        channel = getIntent().getStringExtra("channel");
        ids = getIntent().getStringArrayExtra("ids");
        size = getIntent().getIntExtra("size", 0);
        isResigt = getIntent().getBooleanExtra("isResigt", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing, so this screen closes only when some code calls
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_record_self;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
