/*
 * Screen showing a sub-list for one tag. The tag id and English name travel as intent extras into
 * TagSubListFragment, which fills the contentFrame view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.fragment.TagSubListFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ActivityUtils;

public class TagSubListActivity extends BaseActivity {

    private static final String TAG = TagSubListActivity.class.getSimpleName();

    /**
     * labId and labEname are stored under "tagId" and "tagTypeEName", the keys initData reads
     * back.
     */
    public static void startThis(Context context, String labId, String labEname) {
        Intent intent = new Intent(context, TagSubListActivity.class);
        intent.putExtra("tagId", labId);
        intent.putExtra("tagTypeEName", labEname);
        context.startActivity(intent);
    }

    @Override
    protected int getRootView() {
        return R.layout.activity_common_page;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing extras come back as null and are passed to the fragment unchanged.
        String tagId = intent.getStringExtra("tagId");
        String tagTypeEName = intent.getStringExtra("tagTypeEName");
        TagSubListFragment hotListFragment = (TagSubListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment is created and added only when none is in the frame. After recreation the
        // restored fragment keeps its own arguments, and the extras read here are not used.
        if (hotListFragment == null) {
            hotListFragment = TagSubListFragment.newInstance(tagId, tagTypeEName);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), hotListFragment, R.id.contentFrame);
        }
    }
}
