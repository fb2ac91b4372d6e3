/*
 * Opens a record screen for one topic tag. startThis puts the tag id, value and name into the
 * intent, initView reads them back into fields, and initData builds a TopicRecordFragment from
 * those fields in the content frame unless one is already there. The fields must be filled before
 * initData runs, or the fragment is given nulls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BaseFrameContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment.TopicRecordFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class TopicRecordActivity extends BaseDBActivity<BaseFrameContentBinding> {
    private String tagId;
    private String tagValue;
    private String tagName;

    public static void startThis(Activity activity, String tagId, String tagValue, String tagName) {
        Intent intent = new Intent(activity, TopicRecordActivity.class);
        // These keys must match the ones initView reads back.
        intent.putExtra("tagId", tagId);
        intent.putExtra("tagValue", tagValue);
        intent.putExtra("tagName", tagName);
        activity.startActivity(intent);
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

    @Override
    protected void initView() {
        tagId = getIntent().getStringExtra("tagId");
        tagValue = getIntent().getStringExtra("tagValue");
        tagName = getIntent().getStringExtra("tagName");
    }


    @Override
    protected void initData() {
        TopicRecordFragment recordFragment = (TopicRecordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A null result means a first start; after recreation the restored fragment is reused and
        // keeps its own arguments.
        if (recordFragment == null) {
            recordFragment = TopicRecordFragment.newInstance(tagId, tagValue, tagName);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), recordFragment, R.id.contentFrame);
        }
    }
}
